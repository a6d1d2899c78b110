/*
 * Single callback carrying a Boolean result named rated.
 */
package app.rate

interface RateListener {
    fun onRateResult(rated: Boolean)
}
