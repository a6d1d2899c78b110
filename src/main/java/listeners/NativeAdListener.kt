/*
 * Subclasses AdManager so that clearAdContainer removes every child of the preview's frameLayout
 * in mDataBinding.
 */
package listeners

import ads.AdManager
import com.raldanix.recorder.voicerecorder.ui.fragments.preview.PreviewActivity

/** The preview's native ad: when none loads, its slot is emptied. */
class NativeAdListener(private val activity: PreviewActivity) : AdManager() {
    override fun clearAdContainer() {
        activity.mDataBinding.frameLayout.removeAllViews()
    }
}
