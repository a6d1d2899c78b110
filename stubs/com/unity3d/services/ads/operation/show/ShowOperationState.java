// Stand-in for Unity Ads internals (not served here): app.dispatch.DispatchTask names it in a branch the app never takes.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void b(ShowOperationState target, String value) {
    }
}
