// Stand-in for SDK storage internals (not served here): app.tasks.SwitchCallable names it in a branch the app never takes.
package storage;

import android.content.Context;

public class Writer {
    public Handle handle;

    public static class Handle {
        public Context context;
        public String name;
    }
}
