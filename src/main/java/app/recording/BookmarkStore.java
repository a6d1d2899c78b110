/*
 * Bundles the shared database's ScheduledDao with a serial background executor and a main-thread
 * executor, so callers run DAO work on the first and post results on the second.
 */
package app.recording;

import app.support.BackgroundExecutor;
import app.support.ExecutorProvider;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

import dao.ScheduledDao;

import java.util.ArrayList;

/**
 * The recordings repository: the DAO of saved and scheduled recordings, the executor that runs
 * database work and the executors that hand results back.
 */
public final class BookmarkStore {
    /** Opened once by di.AppComponent when the application starts; every store shares it. */
    public static AppDatabaseYakin database;

    /**
     * The field reads the static database when a store is built, so database must be assigned
     * first or construction throws NullPointerException.
     */
    public final ScheduledDao dao = database.scheduledDao();
    /** Database work, one task at a time in submission order ({@code executors.executor}). */
    public final BackgroundExecutor executors = new BackgroundExecutor();
    /** Results for the screen run on the main thread ({@code appExecutors.mainExecutor}). */
    public final ExecutorProvider appExecutors = new ExecutorProvider();

    /** Every saved recording, newest first. */
    public ArrayList<Item> getAllRecords() {
        return dao.getAllRecordings();
    }
}
