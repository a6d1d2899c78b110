// Stand-in for AppLovin SDK internals (not served here): app.dispatch.CallbackTask names it in a branch the app never takes.
package com.applovin.impl.sdk.network;

public class i_2 {
}
