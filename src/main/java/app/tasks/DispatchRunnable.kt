/*
 * A single Runnable whose behaviour is picked by the integer kind given at construction. Each
 * branch casts target to the type that kind expects, so a mismatched pair fails with
 * ClassCastException when run. Kind 0 sends a PulseDrawable snapshot to its sink and posts a
 * redraw to the main thread through a SwitchRunnable. Kind 7 saves a SharedPreferencesQueue, kind
 * 8 opens a latch and kind 9 scrolls a permission sheet. The remaining kinds forward to a method
 * on the target.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import messaging.SharedPreferencesQueue
import com.ironsource.environment.thread.IronSourceThreadManager
import com.vungle.ads.h_2
import ui.permission.PermissionBottomSheet
import java.util.concurrent.CountDownLatch

internal class DispatchRunnable(
        private val target: Any,
        private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pulseDrawable = target as PulseDrawable
                val gate = pulseDrawable.gate
                val sink = pulseDrawable.sink
                // Without a sink, nothing is sent and the redraw is skipped as well.
                if (sink != null) {
                    try {
                        // Acquiring the gate keeps this snapshot-and-send step from running at the
                        // same time as other holders of the gate.
                        gate.acquire()
                        sink.send(pulseDrawable.source.snapshot())
                        if (PulseDrawable.ENABLED && pulseDrawable.attached) {
                            // The main-thread handler and its SwitchRunnable kind 0 refresher are
                            // created on the first redraw and reused after that.
                            if (pulseDrawable.handler == null) {
                                pulseDrawable.handler = Handler(Looper.getMainLooper())
                                pulseDrawable.refresher = SwitchRunnable(pulseDrawable, 0)
                            }
                            val handler = pulseDrawable.handler
                            val refresher = pulseDrawable.refresher
                            // The refresher runs on the main thread and invalidates the drawable
                            // through its callback.
                            handler!!.post(refresher)
                        }
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting for the gate; this update is skipped.
                    } finally {
                        gate.release()
                    }
                }
            }
            1 -> {
                target as com.applovin.impl.adview.activity.b.e_2
                target.tj()
            }
            2 -> com.applovin.impl.adview.activity.b.g_2.n(target as com.applovin.impl.adview.activity.b.g_2)
            3 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
            4 -> com.applovin.impl.sdk.a.b_2.d(target as com.applovin.impl.sdk.a.b_2)
            5 -> com.applovin.impl.sdk.j_2.g(target as com.applovin.impl.sdk.j_2)
            6 -> MaxNativeAdView.c(target as MaxNativeAdView)
            7 -> {
                val queue = target as SharedPreferencesQueue
                // Locking internalQueue stops other code that takes the same lock from changing
                // the queue while it is written out.
                synchronized(queue.internalQueue) {
                    val editor = queue.sharedPreferences.edit()
                    val builder = StringBuilder()
                    // Each item is followed by the separator. For example, items a and b with ","
                    // are stored as "a,b,", with a trailing separator.
                    for (item in queue.internalQueue) {
                        builder.append(item)
                        builder.append(queue.itemSeparator)
                    }
                    // commit() writes synchronously and blocks this thread until the write ends.
                    editor.putString(queue.queueName, builder.toString()).commit()
                }
            }
            8 -> {
                val countDownLatch = target as CountDownLatch
                val ironSourceThreadManager = IronSourceThreadManager.INSTANCE
                // Releases any thread waiting on this latch.
                countDownLatch.countDown()
            }
            9 -> {
                val permissionBottomSheet = target as PermissionBottomSheet
                // Scrolls the view horizontally to the x position of tvStorage and sets the
                // vertical scroll to 0.
                permissionBottomSheet.scrollView.scrollTo(permissionBottomSheet.tvStorage.x.toInt(), 0)
            }
            else -> h_2.a.a(target as h_2)
        }
    }

}
