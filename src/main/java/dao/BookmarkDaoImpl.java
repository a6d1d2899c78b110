/*
 * Each write runs in its own transaction: the work, then setTransactionSuccessful, then
 * endTransaction in finally, so a thrown error skips the success mark and rolls back. The two
 * shared statements are acquired, bound, run and released for reuse, while the insert and update
 * adapters bind every column through bindAll. Reads take a pooled query, map rows by column name,
 * and free both the cursor and the query in finally.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.recording.Bookmark;
import app.recording.BookmarkDao;

import java.util.ArrayList;

/** The bookmark table of bookmark.db, shaped like the code room-compiler generates. */
public final class BookmarkDaoImpl implements BookmarkDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<Bookmark> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<Bookmark> updateAdapter;
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement updateTagStatement;

    public BookmarkDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<Bookmark>(db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite picks a new id; OR ABORT makes a
                // conflict throw.
                return "INSERT OR ABORT INTO `bookmark` (`id`,`id_record`,`tag`,`time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Bookmark bookmark) {
                bindAll(statement, bookmark);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Bookmark>(db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `bookmark` SET `id` = ?,`id_record` = ?,`tag` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Bookmark bookmark) {
                bindAll(statement, bookmark);
                // Parameter 5 is the WHERE id; the SET rewrites id with the same value.
                statement.bindLong(5, bookmark.id);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM bookmark WHERE id = ?";
            }
        };
        this.updateTagStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // Renames the tag on every bookmark that has it, whatever its record.
                return "UPDATE bookmark SET tag = ? WHERE tag = ?";
            }
        };
    }

    /**
     * The order must match the column lists above: id, id_record, tag, time.
     */
    private static void bindAll(SupportSQLiteStatement statement, Bookmark bookmark) {
        statement.bindLong(1, bookmark.id);
        statement.bindLong(2, bookmark.idRecord);
        statement.bindString(3, bookmark.tag);
        statement.bindDouble(4, bookmark.time);
    }

    @Override
    public void insertBookmark(Bookmark bookmark) {
        // Room's guard for blocking calls made while a coroutine transaction is open.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(bookmark);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteBookmark(int idBookmark) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, idBookmark);
        run(deleteStatement, statement);
    }

    @Override
    public void updateTag(String oldTag, String newTag) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateTagStatement.acquire();
        // SET takes the new tag first and WHERE the old one; equal tags change nothing.
        statement.bindString(1, newTag);
        statement.bindString(2, oldTag);
        run(updateTagStatement, statement);
    }

    private void run(SharedSQLiteStatement holder, SupportSQLiteStatement statement) {
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after the transaction ends, in finally, so the statement returns even when
            // the update throws.
            holder.release(statement);
        }
    }

    @Override
    public void updateBookmark(Bookmark bookmark) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            updateAdapter.handle(bookmark);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ArrayList<Bookmark> getBookmarks(int idRecord) {
        // No ORDER BY, so rows come in whatever order SQLite returns; no match gives an empty
        // list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmark WHERE id_record = ?", 1);
        query.bindLong(1, idRecord);
        db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory and has no cancellation signal.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // A missing column throws here, before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int record = CursorUtil.getColumnIndexOrThrow(cursor, "id_record");
            int tag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            ArrayList<Bookmark> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor order is id, record, tag, time; time is read back as a float.
                result.add(new Bookmark(cursor.getInt(id), cursor.getInt(record), cursor.getString(tag), cursor.getFloat(time)));
            }
            return result;
        } finally {
            cursor.close();
            // The cursor closes first, then the query goes back to Room's pool.
            query.release();
        }
    }
}
