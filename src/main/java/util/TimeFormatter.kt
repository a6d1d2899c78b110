/*
 * Minutes do not wrap at an hour: 3720000 gives "62:00".
 */
package util

object TimeFormatter {
    /** Milliseconds as mm:ss, e.g. 75000 gives "01:15". */
    fun format(millis: Long) = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)
}
