/*
 * One amplitude sample with flags marking a bookmark and color view.
 */
package recording

data class Amplitude(
    val amplitude: Float,
    val isBookmark: Boolean,
    val isColorView: Boolean
)
