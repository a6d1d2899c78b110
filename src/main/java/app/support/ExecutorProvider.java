/*
 * Bundles three executors: a single-thread one for disk work, a three-thread pool for network
 * work, and one that posts to the main thread's Handler. Each instance creates its own worker
 * threads, so every extra ExecutorProvider adds four more threads.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    public final Executor diskExecutor;
    public final Executor networkExecutor;
    public final Executor mainExecutor;

    public ExecutorProvider() {
        BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
        // Up to three network tasks run in parallel; further tasks wait in the pool's queue.
        ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(3);
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        this.diskExecutor = backgroundExecutor;
        this.networkExecutor = executorServiceNewFixedThreadPool;
        this.mainExecutor = mainThreadExecutor;
    }

    public static final class MainThreadExecutor implements Executor {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public final void execute(@NonNull Runnable runnable) {
            // post queues the runnable on the main looper, so it runs later even when execute is
            // itself called on the main thread.
            this.mainHandler.post(runnable);
        }
    }
}
