/*
 * Runs the Play in-app update check as soon as it is constructed, and tells the screen through
 * InstallUpdateListener when it may continue. The install-state listener is registered before any
 * check, so a failed install reaches onStateUpdate. startUpdate is also called by
 * UpdateResultHandler to bring back an update that is already running.
 */
package app.support

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Checks the store for an update. Without the force flag the screen goes on at once; with it, an
 * available update is installed in the immediate flow and the screen goes on only when there is none
 * or the check itself fails.
 */
class InAppUpdateManager(
    val activity: Activity,
    forceUpdate: Boolean,
    val callback: InstallUpdateListener
) : InstallStateUpdatedListener {
    /**
     * Request code sent with the immediate flow; the activity's result for that flow comes back
     * under it.
     */
    val requestCode = 1001
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    init {
        appUpdateManager.registerListener(this)
        if (!forceUpdate) {
            callback.onUpdateReady()
        } else {
            // The update info arrives asynchronously, so the screen only continues once one of
            // these listeners fires.
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { info ->
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    ) {
                        // In this branch onUpdateReady is not called; the immediate flow takes
                        // over the screen instead.
                        startUpdate(info)
                    } else {
                        callback.onUpdateReady()
                    }
                }
                .addOnFailureListener { callback.onUpdateReady() }
        }
    }

    fun startUpdate(info: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, requestCode)
    }

    override fun onStateUpdate(state: InstallState) {
        // Only the FAILED state is reported; every other install state is ignored.
        if (state.installStatus() == InstallStatus.FAILED) callback.onUpdateFailed()
    }
}
