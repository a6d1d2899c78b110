// Stand-in for Vungle internals (not served here): app.dispatch.CallbackTask names it in a branch the app never takes.
package com.vungle.ads.internal.downloader;

public class a_2 {
    public static class a_3 {
    }
}
