// Stand-in for decoder output-buffer internals that callback.CallbackHolder's SDK branch uses.
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
