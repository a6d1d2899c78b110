// Stand-in for decoder output-buffer internals that callback.CallbackHolder's SDK branch uses.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
