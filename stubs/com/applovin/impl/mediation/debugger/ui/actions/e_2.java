// Stand-in for AppLovin SDK internals (a click target of the merged listener d_2); does nothing.
package com.applovin.impl.mediation.debugger.ui.actions;

import android.view.View;

public class e_2 {
    public static void a(e_2 target, View view) {
    }
}
