// Stand-in for decoder internals that callback.CallbackHolder's SDK branch calls.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void releaseOutputBuffer(k_2 buffer) {
    }
}
