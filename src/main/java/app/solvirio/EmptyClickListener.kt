/*
 * Consumes a click by doing nothing; setting any click listener also makes the view clickable.
 */
package app.solvirio

import android.view.View

/** Swallows taps on the saving overlay so the screen below it takes none. */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
