// Stand-in for Vungle internals (not served here): app.dispatch.CallbackTask names it in a branch the app never takes.
package com.vungle.ads.internal.load;

public class c_2 {
}
