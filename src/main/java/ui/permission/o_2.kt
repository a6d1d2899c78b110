/*
 * A Runnable that branches on `a`. Tags 0 to 3 and any tag above 5 delegate to a static or
 * instance method of the wrapped object. Tag 4 swaps views in TestSuiteActivity, and tag 5 starts
 * the storage permission request for PermissionBottomSheet.
 */
package ui.permission

import android.os.Build
import android.widget.RelativeLayout
import com.appsflyer.internal.AFa1cSDK
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.vungle.ads.f0_2
import ui.permission.PermissionBottomSheet

// `a` selects which action runs for the wrapped target `b_5`.
class o_2(@JvmField val b_5: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> f_2.n(b_5 as f_2)
            1 -> com.applovin.impl.sdk.a.g_2.r(b_5 as com.applovin.impl.sdk.a.g_2)
            2 -> com.applovin.impl.sdk.e.f_2.a(b_5 as com.applovin.impl.sdk.e.f_2)
            3 -> (b_5 as AFa1cSDK).run()
            4 -> {
                val activity = b_5 as TestSuiteActivity
                // The parent check makes the swap happen only once. `activity.b.b` is removed from
                // `activity.a`, and `activity.b.c` is added at MATCH_PARENT (-1) in both
                // dimensions before `activity.b.a()` runs.
                if (activity.b.c.parent == null) {
                    activity.a.removeView(activity.b.b)
                    activity.a.addView(activity.b.c, RelativeLayout.LayoutParams(-1, -1))
                    activity.b.a()
                }
            }
            5 -> {
                val sheet = b_5 as PermissionBottomSheet
                // From API 33, media access uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO in place
                // of the external-storage pair. The launcher's callback in PermissionBottomSheet
                // receives the grant results.
                sheet.permissionLauncher.launch(
                    if (Build.VERSION.SDK_INT >= 33)
                        arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                    else
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                )
            }
            else -> f0_2.b.c(b_5 as f0_2)
        }
    }

}
