// Stand-in for an ad SDK's test-suite internals (not served here): the merged class j_2 names it in a branch the app never takes.
package com.ironsource.mediationsdk.testSuite;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class a_2 {
    public WeakReference<TestSuiteActivity> a = new WeakReference<>(null);
    public ViewGroup c;
    public android.view.View b;

    public void a() {
    }
}
