package com.raldanix.recorder.voicerecorder.database;

import app.dispatch.e0_2;

import dao.ScheduledDao;

public abstract class AppDatabaseYakin extends e0_2 {
    /**
     * AppDatabaseYakin_Impl supplies one lazily created RecordingDaoImpl per database instance.
     */
    public abstract ScheduledDao scheduledDao();
}
