/*
 * Sets a plain click listener that calls action on each click; it replaces any listener the view
 * had.
 */
package extensions

import android.view.View

/** Runs [action] when [view] is clicked. */
fun clickOrTouchWithAnimator(view: View, action: () -> Unit) {
    view.setOnClickListener { action() }
}
