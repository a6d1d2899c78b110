/*
 * Executor that sends every runnable to one background thread, so submitted tasks run one at a
 * time in the order they were submitted.
 */
package app.support;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BackgroundExecutor() {
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        this.executor.execute(runnable);
    }
}
