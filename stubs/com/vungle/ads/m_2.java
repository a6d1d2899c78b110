// Stand-in for an ad SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package com.vungle.ads;

public class m_2 {
    public static void a(m_2 target) {
    }
}
