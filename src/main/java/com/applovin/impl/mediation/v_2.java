/*
 * Runs one DAO delete for the schedule held in c, on whichever thread executes this Runnable. b
 * must be a BookmarkStore and c a RecordingTime, or the casts throw ClassCastException.
 */
package com.applovin.impl.mediation;

import app.recording.BookmarkStore;
import app.recording.RecordingTime;

/** Merged app task; kind 4: removes the scheduled recording that has just been started from the store. */
public final class v_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public v_2(int a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        ((BookmarkStore) b).dao.deleteSchedule((RecordingTime) c);
    }
}
