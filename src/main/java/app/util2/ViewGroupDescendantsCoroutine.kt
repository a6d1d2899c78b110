/*
 * Lazily walks the subtree depth-first in pre-order, yielding each child before that child's own
 * descendants. The receiver itself is never yielded.
 */
package app.util2

import android.view.View
import android.view.ViewGroup

fun ViewGroup.descendants(): Sequence<View> = sequence {
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants())
        }
    }
}
