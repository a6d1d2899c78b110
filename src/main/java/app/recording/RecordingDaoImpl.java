/*
 * Implements ScheduledDao over Room for two tables: saved_recordings, whose rows map to Item, and
 * scheduled_recordings, whose rows map to RecordingTime. Writes follow one pattern: take a
 * statement from its adapter, bind it, run it inside a transaction, mark the transaction
 * successful, then end the transaction and release the statement. An exception skips the success
 * mark, so endTransaction rolls the work back. Reads acquire a RoomSQLiteQuery, copy the cursor
 * rows into new objects, and close the cursor and release the query on every path; each method
 * blocks the calling thread until the database returns.
 */
package app.recording;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ScheduledDao;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RecordingDaoImpl implements ScheduledDao {
    /**
     * Every method opens its transactions and queries on this one database, and every adapter and
     * statement below is built from it.
     */
    public final RoomDatabase database;
    /**
     * Entity adapters that bind a whole Item or RecordingTime. The insert ones are driven through
     * acquire, bind and executeInsert; the update and delete ones go through handle.
     */
    public final InsertRecordingAdapter insertRecordingAdapter;
    public final InsertScheduleAdapter insertScheduleAdapter;
    public final DeleteRecordingAdapter deleteRecordingAdapter;
    public final DeleteScheduleAdapter deleteScheduleAdapter;
    public final UpdateRecordingAdapter updateRecordingAdapter;
    public final DeleteSchedulesAdapter deleteSchedulesAdapter;
    /**
     * Fixed-SQL statements bound by position. A SharedSQLiteStatement hands out a reusable
     * compiled statement, so each acquire below is matched by a release.
     */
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

    /**
     * Deletes each given schedule with one reused statement inside a single transaction and
     * returns the sum of the per-item counts; e.g. three schedules, one already gone, give 1+1+0 =
     * 2. An empty array commits an empty transaction and returns 0. If any delete throws, the
     * statement is released, the exception propagates, and endTransaction rolls back the earlier
     * deletes of this call.
     */
    @Override
    public final int deleteSchedules(RecordingTime... recordingTimes) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            DeleteSchedulesAdapter deleteSchedulesAdapter = this.deleteSchedulesAdapter;
            SupportSQLiteStatement acquire = deleteSchedulesAdapter.acquire();
            try {
                int total = 0;
                for (RecordingTime recordingTime : recordingTimes) {
                    deleteSchedulesAdapter.bind(acquire, recordingTime);
                    total += acquire.executeUpdateDelete();
                }
                // The statement is released here on success and in the catch on failure, so each
                // path releases it exactly once.
                deleteSchedulesAdapter.release(acquire);
                int result = total + 0;
                roomDatabase.setTransactionSuccessful();
                return result;
            } catch (Throwable th) {
                deleteSchedulesAdapter.release(acquire);
                throw th;
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Runs UpdateFlagsStatement with first bound to placeholder 1 and second to placeholder 2, in
     * its own transaction. The affected row count is discarded, so callers cannot tell whether any
     * row changed.
     */
    @Override
    public final void updateFlags(int first, int second) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        UpdateFlagsStatement updateFlagsStatement = this.updateFlagsStatement;
        SupportSQLiteStatement acquire = updateFlagsStatement.acquire();
        acquire.bindLong(1, first);
        acquire.bindLong(2, second);
        // The values are bound before the transaction starts. The finally ends the transaction
        // before releasing the statement, so the statement is returned even when the update
        // throws.
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            updateFlagsStatement.release(acquire);
        }
    }

    /**
     * Deletes one schedule through the entity adapter in its own transaction and returns the
     * adapter's count unchanged.
     */
    @Override
    public final int deleteSchedule(RecordingTime recordingTime) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            int handle = this.deleteScheduleAdapter.handle(recordingTime);
            roomDatabase.setTransactionSuccessful();
            return handle + 0;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Same shape as deleteSchedule, but for one saved recording through the recording adapter.
     */
    @Override
    public final int deleteRecording(Item item) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            int handle = this.deleteRecordingAdapter.handle(item);
            roomDatabase.setTransactionSuccessful();
            return handle + 0;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Deletes every schedule whose start_time is strictly below time and returns how many rows
     * were removed; e.g. with starts at 100, 200 and 300 and time 200, only the row at 100 goes
     * and 1 is returned.
     */
    @Override
    public final int deleteSchedulesStartedBefore(long time) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        DeleteOldSchedulesQuery deleteOldSchedulesQuery = this.deleteOldSchedulesStatement;
        SupportSQLiteStatement acquire = deleteOldSchedulesQuery.acquire();
        acquire.bindLong(1, time);
        roomDatabase.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            roomDatabase.endTransaction();
            deleteOldSchedulesQuery.release(acquire);
        }
    }

    /**
     * A null argument binds SQL NULL instead of throwing. The update runs in its own transaction,
     * and its row count is discarded.
     */
    @Override
    public final void updateRecordingPath(String first, String second) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        UpdateFilePathStatement updateFilePathStatement = this.updateFilePathStatement;
        SupportSQLiteStatement acquire = updateFilePathStatement.acquire();
        // The second argument fills the first placeholder, the first argument the second one
        if (second == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, second);
        }
        if (first == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, first);
        }
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            updateFilePathStatement.release(acquire);
        }
    }

    /**
     * Inserts one schedule in its own transaction and returns the row id from executeInsert, which
     * Android's SQLite gives as -1 when the insert does not succeed.
     */
    @Override
    public final long insertSchedule(RecordingTime recordingTime) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            InsertScheduleAdapter insertScheduleAdapter = this.insertScheduleAdapter;
            SupportSQLiteStatement acquire = insertScheduleAdapter.acquire();
            try {
                insertScheduleAdapter.bind(acquire, recordingTime);
                long executeInsert = acquire.executeInsert();
                insertScheduleAdapter.release(acquire);
                roomDatabase.setTransactionSuccessful();
                return executeInsert;
            } catch (Throwable th) {
                insertScheduleAdapter.release(acquire);
                throw th;
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns recordings with fav = 1 as Item objects, newest time_added first. An empty result
     * gives an empty list, never null.
     */
    @Override
    public final ArrayList getFavorites() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM saved_recordings WHERE fav = 1 ORDER BY time_added DESC", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        try {
            // Column positions are looked up by name once, so the column order of SELECT * does
            // not matter. A missing column throws before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "recording_name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "file_path");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "length");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "time_added");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "fav");
            // The list is presized to the cursor's row count. The three text columns turn SQL NULL
            // into null, while id, length, time_added and fav are read directly as numbers.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Item(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.getLong(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7)));
            }
            // Close and release appear on both the normal path and the catch path, and the catch
            // rethrows so the caller still sees the failure.
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Uses the same row mapping as getFavorites, filtered by exact category and newest first. A
     * null category binds NULL, and because = NULL is never true in SQL, the result is then an
     * empty list.
     */
    @Override
    public final ArrayList getRecordingsByCategoryOrdered(String category) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM saved_recordings WHERE category = ? ORDER BY time_added DESC", 1);
        if (category == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, category);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "recording_name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "file_path");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "length");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "time_added");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "fav");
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

    /**
     * Returns the schedule with the given id, or null when no row has it; only the first row is
     * read. The finally closes the cursor and releases the query whether the method returns or
     * throws.
     */
    @Override
    public final RecordingTime getScheduleById(long id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM scheduled_recordings WHERE id = ?", 1);
        acquire.bindLong(1, id);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "start_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "end_time");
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

    /**
     * Updates the row the adapter matches from item, in its own transaction, and returns the
     * adapter's count. MoveRecordingFileTask and MoveRecordingFileUiTask pass this count on to
     * their main-thread callbacks.
     */
    @Override
    public final int updateRecording(Item item) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            int handle = this.updateRecordingAdapter.handle(item);
            roomDatabase.setTransactionSuccessful();
            return handle + 0;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Deletes by path in its own transaction; a null path binds NULL. The row count is discarded,
     * so callers get no signal of whether a row was removed.
     */
    @Override
    public final void deleteRecordingByPath(String path) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        DeleteRecordingByPathStatement deleteRecordingByPathStatement = this.deleteRecordingByPathStatement;
        SupportSQLiteStatement acquire = deleteRecordingByPathStatement.acquire();
        if (path == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, path);
        }
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            deleteRecordingByPathStatement.release(acquire);
        }
    }

    /**
     * Same shape as insertSchedule: one transaction, statement released on both paths, and the row
     * id from executeInsert returned.
     */
    @Override
    public final long insertRecording(Item item) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            InsertRecordingAdapter insertRecordingAdapter = this.insertRecordingAdapter;
            SupportSQLiteStatement acquire = insertRecordingAdapter.acquire();
            try {
                insertRecordingAdapter.bind(acquire, item);
                long executeInsert = acquire.executeInsert();
                insertRecordingAdapter.release(acquire);
                roomDatabase.setTransactionSuccessful();
                return executeInsert;
            } catch (Throwable th) {
                insertRecordingAdapter.release(acquire);
                throw th;
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Returns the schedule with the smallest start_time, or null when the table is empty. When two
     * schedules share the earliest start, which one comes back depends on SQLite's row order.
     */
    @Override
    public final RecordingTime getNextSchedule() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM scheduled_recordings ORDER BY start_time LIMIT 1", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "start_time");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "end_time");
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

    /**
     * Returns every saved recording, newest time_added first, with the same row mapping as
     * getFavorites.
     */
    @Override
    public final ArrayList getAllRecordings() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM saved_recordings ORDER BY time_added DESC", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "recording_name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "file_path");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "length");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "time_added");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "fav");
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

    /**
     * Counts schedules other than excludeId that overlap the inclusive range startTime..endTime. A
     * row matches when the new start lies inside it, when the new end lies inside it, or when the
     * new range strictly encloses it. E.g. against a row 100–200: 150–250 matches by its start,
     * 200–300 matches because its start touches 200, 50–300 matches by enclosing it, and 250–300
     * matches none.
     */
    @Override
    public final int countOverlappingSchedules(long startTime, long endTime, long excludeId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM scheduled_recordings WHERE ((? >= start_time AND ? <= end_time) OR (? >= start_time AND ? <= end_time) OR (? < start_time AND ? > end_time)) AND ? != id", 7);
        // The seven placeholders are filled in SQL order: the start twice for the first clause,
        // the end twice for the second, the start and end for the enclosing clause, then the id to
        // skip.
        acquire.bindLong(1, startTime);
        acquire.bindLong(2, startTime);
        acquire.bindLong(3, endTime);
        acquire.bindLong(4, endTime);
        acquire.bindLong(5, startTime);
        acquire.bindLong(6, endTime);
        acquire.bindLong(7, excludeId);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        try {
            int count = 0;
            // COUNT(*) returns a single row, so the count is read from column 0 of the first row.
            if (query.moveToFirst()) {
                count = query.getInt(0);
            }
            return count;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same as getRecordingsByCategoryOrdered, including the empty result for a null category, but
     * with no ORDER BY, so the list comes back in SQLite's row order.
     */
    @Override
    public final ArrayList getRecordingsByCategory(String category) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM saved_recordings WHERE category = ?", 1);
        if (category == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, category);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "recording_name");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "file_path");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "length");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "time_added");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "fav");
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
