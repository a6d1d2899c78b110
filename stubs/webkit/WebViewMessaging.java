// Stand-in for WebView messaging internals (not served here): app.util2.CallbackAdapter names it in a branch the app never takes.
package webkit;

import android.net.Uri;
import android.webkit.WebView;

import webkit.impl.ReplyProxy;

public final class WebViewMessaging {
    public interface MessageListener {
        void onMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
