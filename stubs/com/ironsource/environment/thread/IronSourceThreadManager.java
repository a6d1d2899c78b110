// Stand-in for IronSource SDK internals (not served here): app.tasks.DispatchRunnable names it in a branch the app never takes.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();
}
