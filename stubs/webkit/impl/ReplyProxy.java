// Stand-in for WebView messaging internals (not served here): app.util2.CallbackAdapter names it in a branch the app never takes.
package webkit.impl;

public class ReplyProxy {
}
