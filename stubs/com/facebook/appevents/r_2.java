// Stand-in for Facebook SDK internals (not served here): app.dispatch.DispatchRunnable names it in a branch the app never takes.
package com.facebook.appevents;

public class r_2 {
}
