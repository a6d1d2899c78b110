package app.recording;

import android.database.Cursor;

import app.dispatch.e0_2;
import app.dispatch.h0_2;

import c2.b_2;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

import e2.f_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every write opens a transaction and commits only after the statement succeeds, so a throw leaves
 * nothing half applied. Statements are handed back to their holder on both the success and the
 * failure path.
 */
public final class RecordingDaoImpl implements RecordingDao {
    public final e0_2 database;
    public final InsertRecordingAdapter insertRecordingAdapter;
    public final InsertScheduleAdapter insertScheduleAdapter;
    public final DeleteRecordingAdapter deleteRecordingAdapter;
    public final DeleteScheduleAdapter deleteScheduleAdapter;
    public final UpdateRecordingAdapter updateRecordingAdapter;
    public final DeleteSchedulesAdapter deleteSchedulesAdapter;
    public final DeleteOldSchedulesQuery deleteOldSchedulesStatement;
    public final UpdateFlagsStatement updateFlagsStatement;
    public final DeleteRecordingByPathStatement deleteRecordingByPathStatement;
    public final UpdateFilePathStatement updateFilePathStatement;

    public RecordingDaoImpl(AppDatabaseYakin appDatabase) {
        this.database = appDatabase;
        this.insertRecordingAdapter = new InsertRecordingAdapter(appDatabase);
        this.insertScheduleAdapter = new InsertScheduleAdapter(appDatabase);
        this.deleteRecordingAdapter = new DeleteRecordingAdapter(appDatabase);
        this.deleteScheduleAdapter = new DeleteScheduleAdapter(appDatabase);
        this.updateRecordingAdapter = new UpdateRecordingAdapter(appDatabase);
        this.deleteSchedulesAdapter = new DeleteSchedulesAdapter(appDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteOldSchedulesStatement = new DeleteOldSchedulesQuery(appDatabase);
        this.updateFlagsStatement = new UpdateFlagsStatement(appDatabase);
        this.deleteRecordingByPathStatement = new DeleteRecordingByPathStatement(appDatabase);
        this.updateFilePathStatement = new UpdateFilePathStatement(appDatabase);
    }

    @Override
    public final int deleteSchedules(RecordingTime... recordingTimes) {
        e0_2 roomDatabase = this.database;
        // Checked before the transaction opens, so a call in a disallowed context fails without
        // starting one.
        roomDatabase.b();
        roomDatabase.c();
        try {
            DeleteSchedulesAdapter deleteSchedulesAdapter = this.deleteSchedulesAdapter;
            f_2 acquire = deleteSchedulesAdapter.a();
            try {
                int total = 0;
                // An empty argument list runs no delete and returns zero, though the transaction
                // is still opened and committed.
                for (RecordingTime recordingTime : recordingTimes) {
                    deleteSchedulesAdapter.d(acquire, recordingTime);
                    // The affected row counts are summed across calls on one reused statement, so
                    // three matching schedules give three.
                    total += acquire.F();
                }
                deleteSchedulesAdapter.c(acquire);
                int result = total + 0;
                // Only reached when every delete succeeded; otherwise the finally block ends the
                // transaction without this mark, and all of the deletes are undone.
                roomDatabase.l();
                return result;
            } catch (Throwable th) {
                deleteSchedulesAdapter.c(acquire);
                throw th;
            }
        } finally {
            roomDatabase.i();
        }
    }

    @Override
    public final void updateFlags(int first, int second) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        UpdateFlagsStatement updateFlagsStatement = this.updateFlagsStatement;
        f_2 acquire = updateFlagsStatement.a();
        // Positions follow the placeholder order in the statement text, not the parameter names.
        acquire.S(1, first);
        acquire.S(2, second);
        roomDatabase.c();
        try {
            acquire.F();
            roomDatabase.l();
        } finally {
            roomDatabase.i();
            updateFlagsStatement.c(acquire);
        }
    }

    @Override
    public final int deleteSchedule(RecordingTime recordingTime) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            int handle = this.deleteScheduleAdapter.e(recordingTime);
            roomDatabase.l();
            return handle + 0;
        } finally {
            roomDatabase.i();
        }
    }

    @Override
    public final int deleteRecording(Item item) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            int handle = this.deleteRecordingAdapter.e(item);
            roomDatabase.l();
            return handle + 0;
        } finally {
            roomDatabase.i();
        }
    }

    @Override
    public final int deleteSchedulesStartedBefore(long time) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        DeleteOldSchedulesQuery deleteOldSchedulesQuery = this.deleteOldSchedulesStatement;
        f_2 acquire = deleteOldSchedulesQuery.a();
        // Rows whose start_time equals this value are kept, because the comparison is strict.
        acquire.S(1, time);
        roomDatabase.c();
        try {
            int executeUpdateDelete = acquire.F();
            roomDatabase.l();
            return executeUpdateDelete;
        } finally {
            roomDatabase.i();
            // The statement is released after the transaction ends, whether or not the delete
            // threw.
            deleteOldSchedulesQuery.c(acquire);
        }
    }

    @Override
    public final void updateRecordingPath(String first, String second) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        UpdateFilePathStatement updateFilePathStatement = this.updateFilePathStatement;
        f_2 acquire = updateFilePathStatement.a();
        // The second argument fills the first placeholder, the first argument the second one
        if (second == null) {
            // A null value binds SQL NULL, and NULL never equals anything, so a null argument
            // updates no rows.
            acquire.a0(1);
        } else {
            acquire.x(1, second);
        }
        if (first == null) {
            acquire.a0(2);
        } else {
            acquire.x(2, first);
        }
        roomDatabase.c();
        try {
            acquire.F();
            roomDatabase.l();
        } finally {
            roomDatabase.i();
            updateFilePathStatement.c(acquire);
        }
    }

    @Override
    public final long insertSchedule(RecordingTime recordingTime) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            InsertScheduleAdapter insertScheduleAdapter = this.insertScheduleAdapter;
            f_2 acquire = insertScheduleAdapter.a();
            try {
                insertScheduleAdapter.d(acquire, recordingTime);
                // Returns the row id of the new schedule.
                long executeInsert = acquire.P();
                insertScheduleAdapter.c(acquire);
                roomDatabase.l();
                return executeInsert;
            } catch (Throwable th) {
                insertScheduleAdapter.c(acquire);
                throw th;
            }
        } finally {
            roomDatabase.i();
        }
    }

    @Override
    public final ArrayList getFavorites() {
        h0_2 acquire = h0_2.d(0, "SELECT * FROM saved_recordings WHERE fav = 1 ORDER BY time_added DESC");
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        // Read queries run outside a transaction and close the cursor and release the query on
        // both paths.
        Cursor query = roomDatabase.k(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "recording_name");
            int columnIndex3 = b_2.a(query, "file_path");
            int columnIndex4 = b_2.a(query, "category");
            int columnIndex5 = b_2.a(query, "length");
            int columnIndex6 = b_2.a(query, "time_added");
            int columnIndex7 = b_2.a(query, "fav");
            // The capacity hint comes from the row count, so an empty table gives an empty list
            // and never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Text columns may be null and are read as null; numeric columns read a stored
                // NULL as zero.
                arrayList.add(new Item(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7)));
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getRecordingsByCategoryOrdered(String category) {
        h0_2 acquire = h0_2.d(1, "SELECT * FROM saved_recordings WHERE category = ? ORDER BY time_added DESC");
        // A null category binds NULL, and equality with NULL matches no row, so the result is
        // empty and never the uncategorised recordings.
        if (category == null) {
            acquire.a0(1);
        } else {
            acquire.x(1, category);
        }
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = roomDatabase.k(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "recording_name");
            int columnIndex3 = b_2.a(query, "file_path");
            int columnIndex4 = b_2.a(query, "category");
            int columnIndex5 = b_2.a(query, "length");
            int columnIndex6 = b_2.a(query, "time_added");
            int columnIndex7 = b_2.a(query, "fav");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Item(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7)));
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public final RecordingTime getScheduleById(long id) {
        h0_2 acquire = h0_2.d(1, "SELECT * FROM scheduled_recordings WHERE id = ?");
        acquire.S(1, id);
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = roomDatabase.k(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "start_time");
            int columnIndex3 = b_2.a(query, "end_time");
            RecordingTime recordingTime = null;
            // An unknown id gives null rather than an exception.
            if (query.moveToFirst()) {
                recordingTime = new RecordingTime(query.getInt(columnIndex), query.getLong(columnIndex2), query.getLong(columnIndex3));
            }
            return recordingTime;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int updateRecording(Item item) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            int handle = this.updateRecordingAdapter.e(item);
            roomDatabase.l();
            return handle + 0;
        } finally {
            roomDatabase.i();
        }
    }

    @Override
    public final void deleteRecordingByPath(String path) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        DeleteRecordingByPathStatement deleteRecordingByPathStatement = this.deleteRecordingByPathStatement;
        f_2 acquire = deleteRecordingByPathStatement.a();
        if (path == null) {
            acquire.a0(1);
        } else {
            acquire.x(1, path);
        }
        roomDatabase.c();
        try {
            acquire.F();
            roomDatabase.l();
        } finally {
            roomDatabase.i();
            deleteRecordingByPathStatement.c(acquire);
        }
    }

    @Override
    public final long insertRecording(Item item) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            InsertRecordingAdapter insertRecordingAdapter = this.insertRecordingAdapter;
            f_2 acquire = insertRecordingAdapter.a();
            try {
                insertRecordingAdapter.d(acquire, item);
                long executeInsert = acquire.P();
                insertRecordingAdapter.c(acquire);
                roomDatabase.l();
                return executeInsert;
            } catch (Throwable th) {
                insertRecordingAdapter.c(acquire);
                throw th;
            }
        } finally {
            roomDatabase.i();
        }
    }

    @Override
    public final RecordingTime getNextSchedule() {
        // The earliest start comes first, including any that are already in the past; an empty
        // table gives null.
        h0_2 acquire = h0_2.d(0, "SELECT * FROM scheduled_recordings ORDER BY start_time LIMIT 1");
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = roomDatabase.k(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "start_time");
            int columnIndex3 = b_2.a(query, "end_time");
            RecordingTime recordingTime = null;
            if (query.moveToFirst()) {
                recordingTime = new RecordingTime(query.getInt(columnIndex), query.getLong(columnIndex2), query.getLong(columnIndex3));
            }
            return recordingTime;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getAllRecordings() {
        h0_2 acquire = h0_2.d(0, "SELECT * FROM saved_recordings ORDER BY time_added DESC");
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = roomDatabase.k(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "recording_name");
            int columnIndex3 = b_2.a(query, "file_path");
            int columnIndex4 = b_2.a(query, "category");
            int columnIndex5 = b_2.a(query, "length");
            int columnIndex6 = b_2.a(query, "time_added");
            int columnIndex7 = b_2.a(query, "fav");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Item(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7)));
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public final int countOverlappingSchedules(long startTime, long endTime, long excludeId) {
        // A stored schedule counts when it holds the new start, holds the new end, or lies
        // strictly inside the new range. Each value is bound once per placeholder, so seven
        // bindings are needed.
        h0_2 acquire = h0_2.d(7, "SELECT COUNT(*) FROM scheduled_recordings WHERE ((? >= start_time AND ? <= end_time) OR (? >= start_time AND ? <= end_time) OR (? < start_time AND ? > end_time)) AND ? != id");
        // For example, a new range of 10 to 20 against a stored 5 to 12 matches on the first test,
        // and against a stored 12 to 15 on the third; a stored 20 to 30 also counts, because the
        // bounds are inclusive.
        acquire.S(1, startTime);
        acquire.S(2, startTime);
        acquire.S(3, endTime);
        acquire.S(4, endTime);
        acquire.S(5, startTime);
        acquire.S(6, endTime);
        // Passing the id of the schedule being edited keeps it from counting against itself; a new
        // schedule can pass an id no row has.
        acquire.S(7, excludeId);
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = roomDatabase.k(acquire);
        try {
            int count = 0;
            if (query.moveToFirst()) {
                // COUNT always yields one row, so the zero default only covers a cursor with no
                // rows.
                count = query.getInt(0);
            }
            return count;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getRecordingsByCategory(String category) {
        h0_2 acquire = h0_2.d(1, "SELECT * FROM saved_recordings WHERE category = ?");
        if (category == null) {
            acquire.a0(1);
        } else {
            acquire.x(1, category);
        }
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = roomDatabase.k(acquire);
        try {
            int columnIndex = b_2.a(query, "id");
            int columnIndex2 = b_2.a(query, "recording_name");
            int columnIndex3 = b_2.a(query, "file_path");
            int columnIndex4 = b_2.a(query, "category");
            int columnIndex5 = b_2.a(query, "length");
            int columnIndex6 = b_2.a(query, "time_added");
            int columnIndex7 = b_2.a(query, "fav");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Item(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7)));
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }
}
