/*
 * Creates a preferences DataStore lazily on the first property read from a Context, then returns
 * that same store on every later read from this delegate. It uses double-checked locking: a
 * volatile read without the lock first, then a recheck under a private lock, so threads racing on
 * the first read build only one store. The file name comes from the delegate's name through
 * DataStoreFileProducer.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.Volatile
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferencesDataStoreDelegate internal constructor(
    internal val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
){
    private val lock = Any()

    @Volatile
    private var dataStore: DataStore<Preferences>? = null

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        dataStore ?: synchronized(lock) {
            // Rechecked under the lock because another thread may have created the store after the
            // unlocked read.
            if (dataStore == null) {
                // The application context is used so the store does not hold the calling Context.
                val applicationContext = thisRef.applicationContext
                dataStore =
                    PreferenceDataStoreFactory.create(
                        corruptionHandler = corruptionHandler,
                        migrations = produceMigrations(applicationContext),
                        scope = scope,
                        produceFile = DataStoreFileProducer(applicationContext, this)
                    )
            }
            dataStore!!
        }

}
