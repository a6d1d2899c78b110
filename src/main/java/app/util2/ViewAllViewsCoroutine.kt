/*
 * Lazily yields the view itself and then, for a ViewGroup, every descendant.
 */
package app.util2

import android.view.View
import android.view.ViewGroup

fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        yieldAll(descendants())
    }
}
