// Stand-in for Firebase Messaging's SharedPreferencesQueue (package-private in the served library): app.tasks.DispatchRunnable names it in a branch the app never takes.
package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class SharedPreferencesQueue {
    public SharedPreferences sharedPreferences;
    public String queueName;
    public String itemSeparator;
    public final ArrayDeque<String> internalQueue = new ArrayDeque<>();
}
