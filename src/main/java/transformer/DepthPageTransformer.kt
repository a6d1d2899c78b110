/*
 * ViewPager2 calls transformPage for every attached page with its offset from the centered page,
 * negative to the left and positive to the right; the when sorts that offset into off-screen,
 * leaving and entering pages.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pages leaving to the left slide away; the page coming from the right fades in and grows from
 * 75% while it stays in place.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 || position > 1 -> page.alpha = 0f
            position <= 0 -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                page.alpha = 1 - position
                page.translationX = page.width * -position
                // Example: at position 0.5 the page has alpha 0.5, is moved back by half its width
                // and is scaled to 0.875; at 1 it reaches 0.75.
                val scale = 0.75f + 0.25f * (1 - abs(position))
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }
}
