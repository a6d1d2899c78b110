/*
 * Saves a chosen language code in the "data" preferences and applies the stored code to a
 * Context's resources. applyLanguage reads KEY_LANGUAGE, builds a Locale from it and writes the
 * code back. It then makes that Locale the JVM default and pushes it into the resources
 * configuration.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleHelper {
    public static Locale currentLocale;

    public static void saveLanguage(Context context, String str) {
        // A null code returns at once, leaving any stored code in place.
        if (str == null || str == "") {
            return;
        }
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("data", 0).edit();
        editorEdit.putString("KEY_LANGUAGE", str);
        editorEdit.apply();
    }

    public static void applyLanguage(Context context) {
        // With nothing stored this yields "en", so the first run applies English.
        String string = context.getSharedPreferences("data", 0).getString("KEY_LANGUAGE", "en");
        // A stored empty string falls back to the device's default locale instead of building a
        // Locale from it.
        if (string.equals("")) {
            Configuration configuration = new Configuration();
            Locale locale = Locale.getDefault();
            Locale.setDefault(locale);
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            return;
        }
        if (string.equalsIgnoreCase("")) {
            return;
        }
        currentLocale = new Locale(string);
        // For example, a stored "fr" gives new Locale("fr"), is saved back unchanged, and becomes
        // the default below.
        saveLanguage(context, string);
        Locale.setDefault(currentLocale);
        Configuration configuration2 = new Configuration();
        configuration2.locale = currentLocale;
        // Strings loaded from this Context's resources after this call use the new locale.
        context.getResources().updateConfiguration(configuration2, context.getResources().getDisplayMetrics());
    }
}
