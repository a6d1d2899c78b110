// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package concurrency;

import java.util.concurrent.CountDownLatch;

public class LatchTask implements Runnable {
    private final CountDownLatch latch;

    public LatchTask(CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    public void run() {
        latch.countDown();
    }
}
