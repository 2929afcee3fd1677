/*
 * Checks that an edit through DelegatingDataStore reaches the underlying preferences store and
 * hands back preferences that can no longer be changed.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.intPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DelegatingDataStoreTest {

    @get:Rule val folder = TemporaryFolder()

    @Test
    fun editStoresTheChangeAndHandsBackAFrozenSnapshot() = runBlocking<Unit> {
        val count = intPreferencesKey("count")
        val store = DelegatingDataStore(PreferenceDataStoreFactory.create { File(folder.root, "p.preferences_pb") })
        edit(store) { this[count] = 1 }
        val result = edit(store) { this[count] = this[count]!! + 1 }
        assertEquals(2, store.data.first()[count])
        // The cast to the mutable type succeeds, yet a write to it throws IllegalStateException:
        // the snapshot is frozen once the edit is done.
        assertThrows(IllegalStateException::class.java) { (result as MutablePreferences)[count] = 9 }
    }
}
