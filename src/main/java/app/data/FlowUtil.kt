/*
 * Edits a preferences DataStore in place: the block mutates a mutable copy of the current
 * preferences inside one updateData call.
 */
package app.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun edit(dataStore: DataStore<Preferences>, block: suspend MutablePreferences.() -> Unit): Preferences =
    dataStore.updateData {
        val builder: MutablePreferences = it.toMutablePreferences()
        builder.block()
        builder
    }
