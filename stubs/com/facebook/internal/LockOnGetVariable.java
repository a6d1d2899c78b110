// Stand-in for Facebook SDK internals (not served here): app.tasks.SwitchCallable names it in a branch the app never takes.
package com.facebook.internal;

import java.util.concurrent.CountDownLatch;

public class LockOnGetVariable<T> {
    public T storedValue;
    public CountDownLatch initLatch;
}
