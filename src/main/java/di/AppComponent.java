package di;

import androidx.room.Room;

import app.recording.BookmarkStore;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

import javax.inject.Provider;

/**
 * The application's object graph, built by hand in MyApp.onCreate: it opens the recordings database
 * and hands out the one shared BookmarkStore.
 */
public final class AppComponent {
    public final Provider<BookmarkStore> bookmarkStoreProvider;

    public AppComponent(AppModule appModule, ServiceModule serviceModule) {
        // Screens query on the main thread too, as with bookmark.db and category.db.
        BookmarkStore.database = Room.databaseBuilder(appModule.application, AppDatabaseYakin.class, "recordings.db")
                .allowMainThreadQueries()
                .build();
        BookmarkStore store = new BookmarkStore();
        bookmarkStoreProvider = () -> store;
    }
}
