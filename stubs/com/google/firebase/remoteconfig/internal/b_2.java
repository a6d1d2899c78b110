// Stand-in for Firebase Remote Config internals (not served here): app.task.callbacks.CallbackDispatcher and PaidEventListener name it in a branch the app never takes.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class b_2 {
    public static int[] k;
    public c_2 h;

    public Task b(long minimumFetchIntervalSeconds, Task task, Map metadata) {
        return null;
    }
}
