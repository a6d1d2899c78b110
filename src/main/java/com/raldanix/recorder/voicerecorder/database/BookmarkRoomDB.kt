/*
 * Room database that keeps Bookmark rows in bookmark.db and shares one lazily built instance
 * through getInstance, with rows reached via bookmarkDao.
 */
package com.raldanix.recorder.voicerecorder.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.recording.Bookmark
import app.recording.BookmarkDao

@Database(
    entities = [Bookmark::class],
    version = 1,
    exportSchema = false
)
abstract class BookmarkRoomDB : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao

    companion object {
        var instance: BookmarkRoomDB? = null

        /**
         * Synchronized so that two first calls cannot both see null and build two databases. The
         * application context keeps the cached instance from holding an Activity, and DAO calls
         * may run on the main thread.
         */
        @Synchronized
        fun getInstance(context: Context): BookmarkRoomDB {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext, BookmarkRoomDB::class.java,
                    "bookmark.db"
                )
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
