// Stand-in for Facebook SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package com.facebook.appevents;

public class p_2 {
}
