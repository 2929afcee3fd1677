package app.data

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class DelegatingDataStore(private val delegate: DataStore<Preferences>) : DataStore<Preferences> {
    // The transformed result is frozen so it cannot be changed after the update.
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        delegate.updateData { transform(it).also { (it as MutablePreferences).freeze() } }

    override val data: Flow<Preferences>
        get() = delegate.data
}
