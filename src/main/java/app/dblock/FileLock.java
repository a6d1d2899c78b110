/*
 * Builds a lock-file path from a directory and a name plus ".lck", and pairs it with an in-process
 * ReentrantLock. The lock comes from a static map keyed by the file's absolute path, so every
 * FileLock for the same path gets the same Lock object. unlock closes the channel field if it is
 * set, then releases that shared lock.
 */
package app.dblock;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;

public final class FileLock {
    /**
     * Keyed by absolute path string. Entries are added here but never removed, and access is
     * guarded by synchronizing on the map itself.
     */
    public static final HashMap lockMap = new HashMap();
    public FileChannel channel;

    public final boolean exclusive;
    public final File lockFile;
    public final Lock threadLock;

    public FileLock(@NonNull File file, @NonNull String str, boolean z) {
        this.lockFile = new File(file, str + ".lck");
        String absolutePath = this.lockFile.getAbsolutePath();
        // Holding the map's monitor makes the get-then-put atomic, so two threads building a
        // FileLock for the same path cannot each create a separate lock.
        synchronized (lockMap) {
            Lock tmp = (Lock)lockMap.get(absolutePath);
            if (tmp == null) {
                tmp = new java.util.concurrent.locks.ReentrantLock();
                lockMap.put(absolutePath, tmp);
            }

            this.threadLock = tmp;
            this.exclusive = z;
        }
    }

    public final void unlock() {
        FileChannel channel1 = channel;
        if (channel1 != null) {
            try {
                // A failed close is swallowed, so the thread lock below is still released.
                channel1.close();
            }
            catch (IOException ignored) {}
        }

        // The calling thread must hold threadLock at this point, because ReentrantLock.unlock
        // throws IllegalMonitorStateException otherwise.
        threadLock.unlock();
    }
}
