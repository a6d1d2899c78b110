/*
 * Room database that keeps Category rows in category.db, handed out as one lazily created shared
 * instance whose rows are read and written through categoryDao.
 */
package com.raldanix.recorder.voicerecorder.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.recording.Category
import app.recording.CategoryDao

@Database(
    entities = [Category::class],
    version = 1,
    exportSchema = false
)
abstract class CategoryRoomDB : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao

    companion object {
        var instance: CategoryRoomDB? = null

        /**
         * The lock keeps concurrent first calls from building two databases. Building from the
         * application context avoids pinning an Activity, and main-thread queries are allowed,
         * which MainActivity relies on.
         */
        @Synchronized
        fun getInstance(context: Context): CategoryRoomDB {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext, CategoryRoomDB::class.java,
                    "category.db"
                )
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
