// Stand-in for AppLovin SDK internals (a click target of the merged listener d_2); does nothing.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 target, View view) {
    }
}
