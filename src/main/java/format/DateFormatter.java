/*
 * Formats epoch milliseconds in the device's time zone and locale. A new formatter is made on each
 * call, so no SimpleDateFormat state is shared between threads.
 */
package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The date a recording was added, as the player shows it. */
public final class DateFormatter {
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
