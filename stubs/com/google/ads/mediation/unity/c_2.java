// Stand-in for Unity adapter internals (not served here): app.dispatch.FeatureAdapter names it in a branch the app never takes.
package com.google.ads.mediation.unity;

public class c_2 {
    public static boolean a;
}
