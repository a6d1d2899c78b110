/*
 * Supplies the DataStore file as filesDir/datastore/<delegate name>.preferences_pb, resolved
 * through the application context.
 */
package app.datastore

import android.content.Context
import java.io.File

internal class DataStoreFileProducer(
    private val context: Context,
    private val holder: PreferencesDataStoreDelegate
) : () -> File {
    override fun invoke(): File = File(context.applicationContext.filesDir, "datastore/" + holder.name + ".preferences_pb")
}
