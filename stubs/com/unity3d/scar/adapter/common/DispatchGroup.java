// Stand-in for Unity Ads SCAR internals (not served here): app.ads.bidding.QueryInfoCallback names it in a branch the app never takes.
package com.unity3d.scar.adapter.common;

public class DispatchGroup {
    public int a;
    public Runnable b;
}
