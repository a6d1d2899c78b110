// Stand-in for Vungle internals (not served here): app.dispatch.CallbackTask names it in a branch the app never takes.
package com.vungle.ads.internal.load;

public class c_2$c {
    public static void a(com.vungle.ads.internal.downloader.c_2 downloader, c_2 loader,
            com.vungle.ads.internal.downloader.a_2.a_3 request) {
    }
}
