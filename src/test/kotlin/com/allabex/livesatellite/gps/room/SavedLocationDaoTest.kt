/*
 * Checks the saved location DAO and the view model's downloaded map calls against a fresh database
 * in each test. The DAO comes from the database built for the test application after
 * LocationScreens.setUp has dropped any earlier instance.
 */
package com.allabex.livesatellite.gps.room

import android.os.Looper
import com.allabex.livesatellite.gps.fragment.LocationScreens
import com.allabex.livesatellite.gps.fragment.LocationScreens.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedLocationDaoTest {
    private lateinit var dao: SavedLocation.SavedLocationDao

    @Before
    fun setUp() {
        LocationScreens.setUp()
        dao = AppDatabase.Companion.getDatabase(app).savedLocationDao
    }

    @Test
    fun queriesFindByNameAndLeaveHomeAndOfficeOutOfTheList() {
        dao.insert(SavedLocation("Default_Home", "1 Home St", 1.0, 2.0))
        dao.insert(SavedLocation("Default_Office", "2 Work Rd", 3.0, 4.0))
        dao.insert(SavedLocation("Gym", "3 Fit Ave", 5.0, 6.0))
        // Two rows share the name Gym: the name is not unique and both are kept.
        dao.insert(SavedLocation("Gym", "4 Later Ave", 7.0, 8.0))

        // Excluding the office and home names leaves both Gym rows, in insert order.
        assertEquals(listOf("3 Fit Ave", "4 Later Ave"), dao.getLocationsExcept("Default_Office", "Default_Home").map { it.locationAddress })
        // the first row of a name is the one found
        assertEquals("3 Fit Ave", dao.findByName("Gym")!!.locationAddress)
        assertNull(dao.findByName("Park"))

        dao.delete(dao.findByName("Default_Home")!!)
        assertNull(dao.findByName("Default_Home"))
        // Names that match no row exclude nothing, so all three rows left after home is deleted
        // come back.
        assertEquals(3, dao.getLocationsExcept("x", "y").size)
    }

    @Test
    fun viewModelSavesAndDeletesDownloadedMaps() {
        val viewModel = SavedLocationViewModel(app)
        viewModel.saveDownloadedMap(DownloadedMap("Centre", "District,City"))
        // Runs the main looper so the work the save queued is done before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val saved = viewModel.getDownloadedMaps()!!
        assertEquals(listOf(DownloadedMap("Centre", "District,City")), saved)

        viewModel.deleteDownloadedMap(saved[0])
        shadowOf(Looper.getMainLooper()).idle()
        // After the delete the list is empty, not null.
        assertEquals(emptyList<DownloadedMap>(), viewModel.getDownloadedMaps())
    }
}
