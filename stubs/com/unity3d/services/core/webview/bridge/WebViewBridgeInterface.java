// Stand-in for Unity Ads internals (not served here): app.util2.CallbackAdapter names it in a branch the app never takes.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import webkit.WebMessage;
import webkit.impl.ReplyProxy;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) {
    }
}
