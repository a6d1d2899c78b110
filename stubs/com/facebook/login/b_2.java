// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.d.a0_2 names it in a branch the app never takes.
package com.facebook.login;

import android.os.Bundle;

import fbcore.FbException;

public class b_2 {
    public void v(Bundle values, q.d_2 request) {
    }

    public void A(q.d_2 request, Bundle values, FbException error) {
    }
}
