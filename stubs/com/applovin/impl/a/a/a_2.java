// Stand-in for AppLovin SDK internals: the merged click class b_2 kind 0 names it.
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {
    public static void e(a_2 target, View view) {
    }
}
