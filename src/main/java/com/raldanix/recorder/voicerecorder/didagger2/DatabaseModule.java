/*
 * Builds the Room database named recordings.db once per component, and lets its queries run on the
 * main thread.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import android.content.Context;
import androidx.room.Room;
import app.recording.BookmarkStore;
import app.support.ExecutorProvider;
import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;
import dagger.Module;
import dagger.Provides;
import dao.ScheduledDao;
import javax.inject.Singleton;

/** The recordings database, its DAO, the executors and the repository, for the Dagger graph. */
@Module
public class DatabaseModule {
    @Provides @Singleton
    AppDatabaseYakin provideAppDatabase(Context context) {
        // The repository reads its DAO from this static database, as di.AppComponent sets it.
        return BookmarkStore.database = Room.databaseBuilder(context, AppDatabaseYakin.class, "recordings.db")
                .allowMainThreadQueries().build();
    }

    @Provides @Singleton
    ExecutorProvider provideAppExecutors() {
        return new ExecutorProvider();
    }

    /**
     * Needing the database here makes Dagger build it first, and with it the static
     * BookmarkStore.database.
     */
    @Provides @Singleton
    ScheduledDao provideRecordingsDao(AppDatabaseYakin database) {
        return database.scheduledDao();
    }

    /**
     * Asking for the DAO makes the database exist before the store is made.
     */
    @Provides @Singleton
    BookmarkStore provideRecordingsRepository(ExecutorProvider executors, ScheduledDao dao) {
        return new BookmarkStore();
    }
}
