/*
 * Drives the offline maps screen under Robolectric against a local stub server, starting from a
 * saved last position. Helpers open the screen and wait for its first marker, pick a search
 * category by list position, submit a name search, and tap a marker where the map draws it. The
 * tests cover category and name searches with their widening radius, the download of the visible
 * area into the tile cache, and the sheet of downloaded maps with its filter and delete.
 */
package com.allabex.livesatellite.gps.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.DownloadedMapsAdapter
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.fragment.LocationScreens.app
import com.allabex.livesatellite.gps.fragment.LocationScreens.idle
import com.allabex.livesatellite.gps.fragment.LocationScreens.idleUntil
import com.allabex.livesatellite.gps.fragment.LocationScreens.screen
import com.allabex.livesatellite.gps.room.DownloadedMap
import mapui.SatellitePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OfflineMapsFragmentTest {
    @Before
    fun setUp() {
        // Resets the database, repository and view model factory so nothing carries over from an
        // earlier test, then starts the stub server whose answers the expected pins, names and
        // tiles below come from.
        LocationScreens.setUp()
        StubServer.start()
        // Sets the saved last position the map starts at; the place named at the centre in the
        // download test depends on it.
        SatellitePrefs.instance.setLastSavedLat(app, 48.8584f)
        SatellitePrefs.instance.setLastSavedLong(app, 2.2945f)
    }

    /** The screen, once the position from the IP-location service (no permission granted) is marked. */
    private fun open(): OfflineMapsFragment {
        // idleUntil gives up after five seconds without failing, so a screen that never marks its
        // position shows up only in later assertions.
        val screen = LocationScreens.openAt(R.id.offlineMapsFragment).screen() as OfflineMapsFragment
        idleUntil { screen.markers().isNotEmpty() }
        return screen
    }

    private val OfflineMapsFragment.map get() = requireView().findViewById<MapView>(R.id.map)

    /**
     * Keeps only Marker overlays, skipping any other overlay kinds on the map, in the order they
     * were added.
     */
    private fun OfflineMapsFragment.markers() = map.overlays.filterIsInstance<Marker>()

    /** The result pins (after the my-location marker), as rounded lat/lon pairs. */
    private fun OfflineMapsFragment.pins() = markers().drop(1).map { "%.4f,%.4f".format(Locale.ROOT, it.position.latitude, it.position.longitude) }

    /**
     * The list is scrolled and the looper run first because a RecyclerView has view holders only
     * for laid-out rows; for any other position findViewHolderForAdapterPosition returns null and
     * the !! throws.
     */
    private fun OfflineMapsFragment.category(position: Int) {
        val list = requireView().findViewById<RecyclerView>(R.id.searchItemsRv)
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Sends the search editor action as the keyboard's search key would, so the field's own editor
     * action handling runs.
     */
    private fun OfflineMapsFragment.searchName(text: String) {
        val field = requireView().findViewById<EditText>(R.id.searchEditText)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** A tap on the marker's icon, drawn where the map shows it. */
    private fun OfflineMapsFragment.tap(marker: Marker) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the fit to the results animates
        // Draws the map once into an offscreen bitmap so its projection is up to date before the
        // marker's position is turned into pixels.
        map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
        val at = map.projection.toPixels(marker.position, null)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down then up at one point and instant make a single tap; y is 20 pixels less than
            // the projected position, which is higher on screen, where the icon sits.
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.x.toFloat(), at.y - 20f, 0))
        }
        // Runs the clock past the double-tap timeout so the gesture detection stops waiting for a
        // second tap and treats this one as a single tap.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 10L, TimeUnit.MILLISECONDS)
    }

    @Test
    fun categorySearchPinsThePlacesAroundTheMapWithTheirLabels() {
        val screen = open()
        screen.category(13) // Bank: amenity:bank and amenity:atm
        // Two pins are expected, one per tag the Bank category covers.
        idleUntil { screen.pins().size == 2 }
        assertEquals("Bank", screen.requireView().findViewById<EditText>(R.id.searchEditText).text.toString())
        assertEquals(listOf("48.8565,2.2975", "48.8550,2.2950"), screen.pins())
        // the cash machine has no name: its label is its street
        screen.tap(screen.markers()[2])
        // single fails unless exactly one info window is open on this map, so the tap must have
        // opened just this marker's.
        val label = InfoWindow.getOpenedInfoWindowsOn(screen.map).single().view.findViewById<TextView>(R.id.markerName)
        assertEquals("Avenue de Suffren", label.text.toString())

        // Closing the search removes every result pin, leaves only the device marker, and empties
        // the field.
        screen.requireView().findViewById<View>(R.id.closeSearchIV).performClick()
        assertEquals(emptyList<String>(), screen.pins())
        assertEquals(1, screen.markers().size)
        assertEquals("", screen.requireView().findViewById<EditText>(R.id.searchEditText).text.toString())
    }

    @Test
    fun emptyResultsWidenTheRadiusFrom3To21Km() {
        val screen = open()
        screen.category(9) // Gas: the only station is 8.5 km away, found at 9 km
        idleUntil { screen.pins().isNotEmpty() }
        assertEquals(listOf("48.8637,2.4100"), screen.pins())
        // The gas search needed 9 km, yet the radius reads 3 afterwards: a search that finds
        // results leaves it at its starting value.
        assertEquals(3, OfflineMapsFragment.getSearchRadius(screen))

        screen.category(12) // Police: none within 21 km; the search stops there, silently
        // Waits on the radius rather than on pins, since the police search never yields any.
        idleUntil { OfflineMapsFragment.getSearchRadius(screen) == 21 }
        // One more idle lets any work queued after the last radius change run, so a toast posted
        // at the end would be caught below.
        idle()
        assertEquals(21, OfflineMapsFragment.getSearchRadius(screen))
        assertEquals(emptyList<String>(), screen.pins())
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun nameSearchWidensTheBoxAndAFailedSearchSaysSo() {
        val screen = open()
        screen.searchName("Sacré-Cœur") // 4.8 km away: outside the 3 km box, inside the 5 km one
        idleUntil { screen.pins().isNotEmpty() }
        assertEquals(listOf("48.8867,2.3431"), screen.pins())

        screen.searchName("") // the geocoder refuses an empty query
        // Waits on the toast itself, since the answer is not there straight after the search
        // action.
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.no_search_result), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadCachesTheVisibleAreaAndRecordsTheMap() {
        val screen = open()
        screen.requireView().findViewById<View>(R.id.downloadMap).performClick()
        // The download button opens a dialog naming the place at the map's centre; it is read as
        // the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog()
        // the geocoder's place at the map's centre, the Eiffel Tower (stubs/server/data/photon/places.txt)
        assertEquals("Île-de-France", dialog.findViewById<TextView>(R.id.cityNameTv).text.toString())
        // Confirms the download; the tiles and the saved record both come later, off this call.
        dialog.findViewById<View>(R.id.downloadButtonTv).performClick()

        val viewModel = OfflineMapsFragment.getViewModelOf(screen)
        // 80 tiles from the local server: this may take longer than one screen answer
        val end = System.currentTimeMillis() + 60_000
        // Repeats five-second idleUntil rounds up to a minute in all, since one round gives up
        // silently; it stops as soon as a map is recorded.
        while (viewModel.getDownloadedMaps()!!.isEmpty() && System.currentTimeMillis() < end) idleUntil { viewModel.getDownloadedMaps()!!.isNotEmpty() }
        // By the time the record appears, the dialog has closed and the success toast has been
        // shown.
        assertEquals(listOf(DownloadedMap("7e Arrondissement", "Paris,Île-de-France")), viewModel.getDownloadedMaps())
        assertFalse(dialog.isShowing)
        assertEquals(app.getString(R.string.map_successfuly_downloaded), ShadowToast.getTextOfLatestToast())
        val cache = CacheManager(screen.map)
        // Coverage of the current bounding box over zooms 4 to 19 comes to 80 tiles at this view
        // size, and each must already be in the cache.
        val tiles = CacheManager.getTilesCoverage(screen.map.boundingBox, 4, 19)
        assertEquals(80, tiles.size)
        assertTrue(tiles.all { cache.checkTile(it) })
    }

    @Test
    fun downloadedMapsAreFilteredAndDeleted() {
        val screen = open()
        val viewModel = OfflineMapsFragment.getViewModelOf(screen)
        // Two records are saved straight through the view model, so the sheet has something to
        // list without a download.
        viewModel.saveDownloadedMap(DownloadedMap("Gros-Caillou", "7e Arrondissement,Paris"))
        viewModel.saveDownloadedMap(DownloadedMap("Montmartre", "18e Arrondissement,Paris"))
        screen.requireView().findViewById<View>(R.id.downloadedMapsIV).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.downloadedMapsRv)
        val adapter = list.adapter as DownloadedMapsAdapter
        // Reads the adapter's current list, so it reflects the filter rather than the rows laid
        // out.
        fun names() = adapter.currentList.map { it.mapName }
        val filter = sheet.findViewById<EditText>(R.id.searchET)
        filter.setText("mo") // under three letters: no filter yet
        idle()
        assertEquals(listOf("Gros-Caillou", "Montmartre"), names())
        filter.setText("18E ARR") // matches the address, whatever the case
        idleUntil { names().size == 1 }
        assertEquals(listOf("Montmartre"), names())
        // Clearing the filter brings back both records.
        filter.setText("")
        idleUntil { names().size == 2 }

        // Each round deletes the first row and confirms in the dialog; left is what should remain,
        // first only Montmartre, then nothing.
        for (left in listOf(listOf("Montmartre"), emptyList())) {
            // Idles before reaching for row 0 so the list has laid out its rows again after the
            // previous delete.
            idle()
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteButton).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteTv).performClick()
            idleUntil { names() == left }
            // The view model's list must match the shown one, so the deletion is in its data and
            // not only on screen.
            assertEquals(left, viewModel.getDownloadedMaps()!!.map { it.mapName })
        }
        // With no records left, the empty layout is shown in place of the list.
        assertTrue(sheet.findViewById<View>(R.id.emptyLayout).isShown)
        assertFalse(list.isShown)
    }
}
