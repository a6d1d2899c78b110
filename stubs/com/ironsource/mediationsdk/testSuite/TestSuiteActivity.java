// Stand-in for an ad SDK's test-suite screen (not served here): merged classes name it in branches the app never takes.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

public class TestSuiteActivity extends Activity {
    public ViewGroup a;
    public a_2 b;

    public ViewGroup getContainer() {
        return (ViewGroup) getWindow().getDecorView();
    }
}
