// Stand-in for App Check internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package gb;

public class d_2 {
    public static class Storage {
        public com.google.firebase.components.Lazy<android.content.SharedPreferences> a;
    }

    public Storage d;
}
