/*
 * Turns recording lengths and timestamps into display text in the device's default locale.
 */
package app.format;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/** Text formats of a recording row. */
public final class Formatters {
    /** Milliseconds as mm:ss. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // Minutes are not wrapped into hours and the remainder is truncated: 3725400 ms gives 3725
        // s, shown as "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Epoch milliseconds as a medium date and short time. */
    public static String formatDate(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }
}
