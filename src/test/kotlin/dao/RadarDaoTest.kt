/*
 * Opens the database bundled with the app and checks getNearestRadars against a point in Lyon,
 * with latitude first.
 */
package dao

import org.greenrobot.radarmap.database.RadarDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadarDaoTest {
    @Test
    fun nearestCamerasOfTheShippedDatabaseComeFirst() {
        val dao = RadarDatabase.getDatabase(RuntimeEnvironment.getApplication()).getRadarPoiDao()
        val near = dao.getNearestRadars(45.7600, 4.8400)
        // the shipped table holds 26 cameras, fewer than the 50 asked for: the two in Lyon lead
        assertEquals(26, near.size)
        // Pairs are written x to y, so each pair is longitude then latitude, the reverse of the
        // query's argument order.
        assertEquals(listOf(4.835 to 45.764, 4.86 to 45.748), near.take(2).map { it.x to it.y })
        assertEquals(listOf(50, 70), near.take(2).map { it.speedLimit })
    }
}
