/*
 * Executor that queues every submitted task onto one private background thread, so tasks run one
 * at a time in submission order.
 */
package com.raldanix.recorder.voicerecorder.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DiskIOThreadExecutorYakin implements Executor {

    private final Executor mDiskIO;

    public DiskIOThreadExecutorYakin() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(Runnable command) {
        mDiskIO.execute(command);
    }
}
