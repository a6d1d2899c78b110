package listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import base.BaseFragment

/**
 * Touch listener that never consumes the event.
 * [kind]: 0 → marks CuttedActivityYakin as touched,
 * else → BaseFragment hides the soft keyboard for the focused view.
 */
class HideKeyboardTouchListener(val target: Any, val kind: Int) :
    android.view.View.OnTouchListener {

    /**
     * kind 0 needs a CuttedActivityYakin target; any other kind needs a BaseFragment.
     */
    override fun onTouch(view: android.view.View, event: android.view.MotionEvent): Boolean {
        when (kind) {
            0 -> (target as com.raldanix.recorder.voicerecorder.ui.activities.CuttedActivityYakin).paused = true
            else -> {
                val fragment = target as BaseFragment<*>
                // With no focused view or no attached activity, nothing is hidden.
                fragment.activity?.currentFocus?.let { v ->
                    val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // Returning false lets the view keep handling the touch normally.
        return false
    }
}
