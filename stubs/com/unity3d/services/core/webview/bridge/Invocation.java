// Stand-in for Unity Ads internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
