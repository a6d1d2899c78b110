// Stand-in for Vungle SDK internals (not served here): app.listeners.FailureHandler names it in a branch the app never takes.
package com.vungle.ads;

public class l_2 {
}
