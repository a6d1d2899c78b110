/*
 * Declares a Room database whose one accessor returns the scheduled-recordings DAO.
 */
package com.raldanix.recorder.voicerecorder.database;

import androidx.room.RoomDatabase;

import dao.ScheduledDao;

public abstract class AppDatabaseYakin extends RoomDatabase {
    public abstract ScheduledDao scheduledDao();
}
