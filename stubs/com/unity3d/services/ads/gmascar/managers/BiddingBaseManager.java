// Stand-in for an ad SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager target) {
    }
}
