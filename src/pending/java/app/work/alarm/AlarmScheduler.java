/*
 * Schedules and cancels exact AlarmManager alarms for work spec ids. Each work spec id maps to an
 * integer system id stored through AlarmIdDaoImpl, and that id is the request code of the
 * PendingIntent. Because the request code matches, cancelAlarm can find an alarm that setAlarm
 * registered. setAlarm reuses a stored id after cancelling its old alarm. Otherwise it draws a new
 * id from a counter kept in the key-value table, records the mapping, and registers the alarm.
 */
package app.work.alarm;

import app.dispatch.e0_2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import workdata.AlarmIdDaoImpl;
import workdata.AlarmIdRecord;
import workdata.KeyValueDao;
import workdata.KeyValueDaoImpl;
import workdata.KeyValueEntry;

import workimpl.WorkManagerRuntime;

import workutil.IdAllocator;

public final class AlarmScheduler {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("Alarms");
    }

    /**
     * Rebuilds the intent for workSpecId and looks it up under the same request code. When no
     * matching PendingIntent exists the lookup returns null and nothing is cancelled. A missing
     * AlarmManager also skips the cancel.
     */
    public static void cancelAlarm(@NonNull Context context,
                                   int systemId, @NonNull String workSpecId) {
        PendingIntent pendingIntent;
        String format;
        Intent intent = CommandHandler.a(context, workSpecId);
        AlarmManager alarmManager = (AlarmManager)
                context.getSystemService("alarm");
        // FLAG_NO_CREATE | FLAG_IMMUTABLE: only look up an already registered alarm
        pendingIntent =
                PendingIntent.getService(
                        context,
                        systemId,
                        intent,
                        603979776);
        if (pendingIntent != null) {
            if (alarmManager != null) {
                format =
                        String.format(
                                "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                                workSpecId, Integer.valueOf(systemId));
                Logger.get()
                        .a(TAG, format, new Throwable[0]);
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    /**
     * duration is passed straight to setExact as its trigger time, not added to the current time
     * here.
     */
    public static void setAlarm(@NonNull Context context, @NonNull WorkManagerRuntime workerID,
                                @NonNull String workSpecId,
                                long duration) {
        int systemId;
        AlarmIdRecord systemIdInfo;
        PendingIntent pendingIntent;
        WorkDatabase workDatabase =
                workerID.workDatabase;
        AlarmIdDaoImpl workerDao =
                (AlarmIdDaoImpl) workDatabase.p();
        systemIdInfo =
                workerDao.findByWorkSpecId(workSpecId);
        if (systemIdInfo != null) {
            // Cancelling first clears any alarm still pending for this work spec. The same system
            // id is then reused, so the stored mapping stays valid.
            cancelAlarm(context, systemIdInfo.systemId, workSpecId);
            systemId = systemIdInfo.systemId;
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            pendingIntent =
                    PendingIntent.getService(
                            context,
                            systemId,
                            CommandHandler.a(context, workSpecId),
                            201326592);
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService("alarm");
            if (alarmManager != null) {
                alarmManager.setExact(0, duration, pendingIntent);
            }
        } else {
            // Take the stored alarm id and persist the next one, wrapping to 0 after Integer.MAX_VALUE
            synchronized (IdAllocator.class) {
                // The lock on IdAllocator.class serialises this read, increment and write, so two
                // callers in this process that take this lock cannot read the same stored value.
                workDatabase.c();
                try {
                    Long storedId = ((KeyValueDaoImpl) workDatabase.o()).getLong("next_alarm_manager_id");
                    if (storedId != null) {
                        systemId = storedId.intValue();
                    } else {
                        // With no stored value, the first id handed out is 0.
                        systemId = 0;
                    }
                    // For example, a stored 41 gives systemId 41 and stores 42. A stored
                    // Integer.MAX_VALUE is used as is and 0 is stored, so ids repeat after the
                    // wrap.
                    int nextId = systemId == Integer.MAX_VALUE ? 0 : systemId + 1;
                    KeyValueDao keyValueDao = workDatabase.o();
                    KeyValueEntry entry = new KeyValueEntry("next_alarm_manager_id", nextId);
                    ((KeyValueDaoImpl) keyValueDao).insert(entry);
                    workDatabase.l();
                } finally {
                    // i() sits in finally, so it runs even when the read or the insert throws,
                    // before the lock is released.
                    workDatabase.i();
                }
            }
            // The new mapping is saved before the alarm is registered, so a later setAlarm or
            // cancelAlarm for this work spec finds the same systemId.
            systemIdInfo =
                    new AlarmIdRecord(workSpecId, systemId);
            e0_2 workerDatabase =
                    workerDao.database;
            workerDatabase.b();
            workerDatabase.c();
            try {
                workerDao.insertAdapter.f(systemIdInfo);
                workerDatabase.l();
            } finally {
                // As with the id counter, i() runs in finally even if the insert throws.
                workerDatabase.i();
            }
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService("alarm");
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            pendingIntent =
                    PendingIntent.getService(
                            context,
                            systemId,
                            CommandHandler.a(context, workSpecId),
                            201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, duration, pendingIntent);
            }
        }
    }
}
