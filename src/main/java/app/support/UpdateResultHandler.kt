/*
 * Success listener for an update-info query. It restarts the immediate flow through
 * InAppUpdateManager.startUpdate only when an update is already in progress, and ignores every
 * other availability state.
 */
package app.support

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

/** On resume: an immediate update that was left running is brought back to the front. */
class UpdateResultHandler(private val manager: InAppUpdateManager) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            manager.startUpdate(info)
        }
    }
}
