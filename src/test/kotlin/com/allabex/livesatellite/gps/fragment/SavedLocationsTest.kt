/*
 * Exercises the saved locations and add location screens under Robolectric, with location
 * permissions granted, fed device fixes and, where addresses matter, the local stub server. saveAt
 * walks the add flow from the opening button through map moves, pins or searches to the save
 * dialog, and rows waits for the list to settle. The tests cover home, office and named places,
 * where a saved address comes from, searches that do not block the screen, the row menu's copy,
 * share and delete, and refusal of an empty name.
 */
package com.allabex.livesatellite.gps.fragment

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.allabex.livesatellite.gps.MainActivity
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.fragment.LocationScreens.app
import com.allabex.livesatellite.gps.fragment.LocationScreens.feedFix
import com.allabex.livesatellite.gps.fragment.LocationScreens.idle
import com.allabex.livesatellite.gps.fragment.LocationScreens.idleUntil
import com.allabex.livesatellite.gps.fragment.LocationScreens.screen
import com.allabex.livesatellite.gps.room.SavedLocation
import com.allabex.livesatellite.gps.room.SavedLocationRepository
import mapui.SatellitePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SavedLocationsTest {
    @Before
    fun setUp() {
        LocationScreens.setUp()
        // Both permissions are in place before any screen opens, so every test starts with access
        // already given.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The list's rows, once it shows the given number (its list is worked out off the main thread). */
    private fun rows(saved: View, count: Int): List<View> {
        val list = saved.findViewById<RecyclerView>(R.id.savedLocationsList)
        // Waits for both the adapter count and the laid-out children to reach count, since items
        // can be in the adapter before they are laid out as rows.
        idleUntil { list.adapter!!.itemCount == count && list.childCount == count }
        // Asserted again because idleUntil gives up after five seconds without failing.
        assertEquals(count, list.childCount)
        // Child views are read in layout order, which is the list's order while no row has
        // scrolled off.
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * Counts the markers on the add screen's map; saveAt's search waits on this number rising.
     */
    private fun AddLocationFragment.markers() = requireView().findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>().size

    private fun AddLocationFragment.search(text: String) =
        requireView().findViewById<EditText>(R.id.searchEt).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

    /**
     * With the device at lat, lon: the button that opens add location (if any), the map moved to a point (if any),
     * a pin dropped or an address searched for, then its save dialog with the given name typed in (or the one it offers).
     */
    private fun saveAt(main: ActivityController<MainActivity>, button: Int?, lat: Double, lon: Double, name: String? = null, dropPin: Boolean = false, search: String? = null, moveMap: GeoPoint? = null): AlertDialog {
        // Each call feeds its fix before anything else, even when the add screen is already open.
        feedFix(lat, lon)
        button?.let {
            main.screen().requireView().findViewById<View>(it).performClick()
            idle()
        }
        // Whatever opened it, the shown screen must now be AddLocationFragment, or the cast
        // throws.
        val add = main.screen() as AddLocationFragment
        moveMap?.let { add.requireView().findViewById<MapView>(R.id.map).controller.setCenter(it) }
        if (dropPin) add.requireView().findViewById<View>(R.id.addPinButton).performClick()
        search?.let {
            // Counts markers before searching, so the wait below ends on the search result's pin
            // and not on a marker already there.
            val markers = add.markers()
            add.search(it)
            idleUntil { add.markers() > markers }
        }
        add.requireView().findViewById<View>(R.id.addLocationButton).performClick()
        // The cast holds only if the add button opened an AlertDialog; it is returned after save
        // so callers can check the name it offered or whether it stayed open.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // An empty string still replaces the offered name, which is how the no-name test gets an
        // empty field.
        name?.let { dialog.findViewById<EditText>(R.id.nameET)!!.setText(it) }
        dialog.findViewById<View>(R.id.saveButton)!!.performClick()
        idle()
        return dialog
    }

    @Test
    fun homeOfficeAndANamedPlaceSavedThroughAddLocationShowOnTheSavedScreen() {
        StubServer.start()
        val main = LocationScreens.openAt(R.id.savedLocationsFragment)
        // Before anything is saved, the home details are hidden.
        assertEquals(View.GONE, main.screen().requireView().findViewById<View>(R.id.homeDetailLL).visibility)

        // Home is saved with no name given, so the dialog keeps the name it offers, Home, checked
        // next.
        val home = saveAt(main, R.id.homeSetButton, 48.8738, 2.2950)
        assertEquals("Home", home.findViewById<EditText>(R.id.nameET)!!.text.toString())
        assertEquals(app.getString(R.string.location_added), ShadowToast.getTextOfLatestToast())

        // The office is saved with the device in New York, yet its address and longitude 2.348
        // come from the place searched for, not from the fix.
        saveAt(main, R.id.officeSetButton, 40.7128, -74.0061, name = "My desk", search = "grand rex")
        // Only this place appears as a list row below; home and office show in their own panels.
        saveAt(main, R.id.addLocationButton, 48.8584, 2.2944, name = "Gym", dropPin = true)

        val saved = main.screen().requireView()
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.homeDetailLL).visibility)
        // addresses from the geocoder's places (stubs/server/data/photon/places.txt): the fix's, the one searched for
        assertEquals("Arc de Triomphe, Place Charles de Gaulle, Paris", saved.text(R.id.homeAddressTV))
        // Coordinates are shown to three decimals: 48.8738 reads 48.874 and 2.2950 reads 2.295.
        assertEquals("48.874", saved.text(R.id.homeLatTv))
        assertEquals("2.295", saved.text(R.id.homeLongTv))
        assertEquals("Le Grand Rex, Boulevard Poissonnière, Paris", saved.text(R.id.officeAddressTv))
        assertEquals("2.348", saved.text(R.id.officeLongTv))
        val gym = rows(saved, 1).single()
        assertEquals("Gym", gym.text(R.id.locationName))
        // the dropped pin, 0.0003 degrees north of the fix, is the place saved
        assertEquals("48.859, 2.294", gym.text(R.id.locationLatLong))
    }

    @Test
    fun theUsersPinIsSavedWithItsOwnAddress() {
        StubServer.start()
        SatellitePrefs.instance.setLastSavedLat(app, 48.8864f) // the map opens where it was last: Sacré-Cœur
        SatellitePrefs.instance.setLastSavedLong(app, 2.3431f)
        val main = LocationScreens.openAt(R.id.savedLocationsFragment)
        // Opens add location before any fix has been fed, so only the saved last position is
        // known.
        main.screen().requireView().findViewById<View>(R.id.addLocationButton).performClick()
        idle()
        // the pin is dropped before the device has its fix; the fix, at the Eiffel Tower, comes after it
        (main.screen() as AddLocationFragment).requireView().findViewById<View>(R.id.addPinButton).performClick()
        // button is null because the add screen is already open; this call feeds the fix and saves
        // the pin dropped earlier under the given name.
        saveAt(main, null, 48.8584, 2.2945, name = "Sacré-Cœur")
        // with the fix shown, the map moved out to sea: the pin dropped there has no address, not the fix's
        saveAt(main, R.id.addLocationButton, 48.8584, 2.2945, name = "Sea", dropPin = true, moveMap = GeoPoint(45.0, -30.0))

        // Rows come in the order saved: the Sacré-Cœur pin, then the sea one.
        val (pin, sea) = rows(main.screen().requireView(), 2)
        // The pin keeps the point where it was dropped, 48.8864, 2.3431 shown as 48.887, 2.343,
        // and that point's address, not the later fix's.
        assertEquals("Basilique du Sacré-Cœur, Parvis du Sacré-Cœur, Paris", pin.text(R.id.locationAddress))
        assertEquals("48.887, 2.343", pin.text(R.id.locationLatLong))
        assertEquals("", sea.text(R.id.locationAddress))
        // Coordinates are rounded, not padded: 45.0 stays 45.0.
        assertEquals("45.0, -30.0", sea.text(R.id.locationLatLong))
    }

    @Test
    fun anAddressIsLookedUpWhileTheScreenGoesOn() {
        StubServer.start()
        // Opens add location directly with page_type New as its argument, without passing through
        // the saved screen.
        val main = LocationScreens.openAt(R.id.addLocationFragment, bundleOf("page_type" to "New"))
        feedFix(48.8584, 2.2945)
        val add = main.screen() as AddLocationFragment
        val markers = add.markers()
        add.search("grand rex")
        // the geocoder goes over the network off the main thread: nothing waits for it, its pin comes with its answer
        assertEquals(markers, add.markers())
        idleUntil { add.markers() > markers }
        // Once the answer arrives the map is centred on it: latitude 48.8707 rather than the fix's
        // 48.8584.
        assertEquals(48.8707, add.requireView().findViewById<MapView>(R.id.map).mapCenter.latitude, 1e-4)
    }

    @Test
    fun theMenuCopiesSharesAndDeletesAPlace() {
        // Inserted through the repository before the screen opens: Default_Home fills the home
        // panel, and Gym is the only list row.
        val repository = SavedLocationRepository.getInstance(app as Application)
        repository.insertSavedLocation(SavedLocation("Default_Home", "1 Home St", 1.0, 2.0))
        repository.insertSavedLocation(SavedLocation("Gym", "3 Fit Ave", 5.0, 6.0))
        val main = LocationScreens.openAt(R.id.savedLocationsFragment)
        val saved = main.screen().requireView()
        assertEquals("1 Home St", saved.text(R.id.homeAddressTV))

        rows(saved, 1).single().findViewById<View>(R.id.dotsButton).performClick()
        // The dots button shows a popup window whose content holds the copy, share and delete
        // buttons used below.
        val menu = shadowOf(app).latestPopupWindow.contentView
        menu.findViewById<View>(R.id.copyButton).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the address, not the name, on the clipboard.
        assertEquals("3 Fit Ave", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.adress_copied), ShadowToast.getTextOfLatestToast())

        menu.findViewById<View>(R.id.shareButton).performClick()
        // Share starts a chooser wrapping an intent whose text is the address.
        val chooser = shadowOf(main.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("3 Fit Ave", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        menu.findViewById<View>(R.id.deleteButton).performClick()
        // With a count of 0, rows waits until the list is empty and returns no views.
        rows(saved, 0)

        // Home has its own popup from its set button; its delete hides the home panel and removes
        // the Default_Home row.
        saved.findViewById<View>(R.id.homeSetButton).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.deleteButton).performClick()
        idle()
        assertEquals(View.GONE, saved.findViewById<View>(R.id.homeDetailLL).visibility)
        assertEquals(null, repository.getSavedLocation("Default_Home"))
    }

    @Test
    fun aPlaceWithNoNameIsNotSaved() {
        val main = LocationScreens.openAt(R.id.addLocationFragment, bundleOf("page_type" to "New"))
        val dialog = saveAt(main, null, 41.0082, 28.9784, name = "")
        assertEquals(app.getString(R.string.please_add_name), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // The screen stays on add location, so a refused save does not navigate away.
        assertTrue(main.screen() is AddLocationFragment)
        assertEquals(0, SavedLocationRepository.getInstance(app as Application).getSavedLocationsExcept("", "").size)
    }
}
