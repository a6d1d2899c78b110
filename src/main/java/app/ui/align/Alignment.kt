/*
 * Vertical alignment choices, declared in top, center, bottom ordinal order.
 */
package app.ui.align

enum class Alignment {
    TOP,
    CENTER,
    BOTTOM
}
