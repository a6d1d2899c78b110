// Stand-in for Firebase Remote Config internals (not served here): app.listeners.SuccessHandler, app.task.callbacks.CallbackDispatcher and PaidEventListener name it in branches the app never takes.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class b_2 {
    public static int[] k;
    public c_2 h;

    public Task b(long minimumFetchIntervalSeconds, Task task, Map metadata) {
        return null;
    }

    public static class a_2 {
    }
}
