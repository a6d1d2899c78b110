// Stand-in for AppLovin SDK internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public interface a_2 {
        boolean evaluate(int first, int second, int third, int fourth, int fifth);
    }

    public static boolean d(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
