/*
 * Insert, update and delete go through Room adapters, each inside a transaction that rolls back if
 * the call throws; update and delete share one helper. getCategories maps every row by column name
 * and frees the cursor and pooled query in finally.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.recording.Category;
import app.recording.CategoryDao;

import java.util.ArrayList;

/** The category table of category.db, shaped like the code room-compiler generates. */
public final class CategoryDaoImpl implements CategoryDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<Category> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<Category> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<Category> deleteAdapter;

    public CategoryDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<Category>(db) {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL, so SQLite assigns one; the name is bound as given.
                return "INSERT OR ABORT INTO `category` (`id`,`name_category`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Category category) {
                statement.bindLong(1, category.getId());
                statement.bindString(2, category.getNameCategory());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Category>(db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `category` SET `id` = ?,`name_category` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Category category) {
                statement.bindLong(1, category.getId());
                statement.bindString(2, category.getNameCategory());
                // The third parameter is the WHERE id, so only that row changes and it keeps its
                // id.
                statement.bindLong(3, category.getId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Category>(db) {
            @Override
            protected String createQuery() {
                // Only the id is bound; the name plays no part in the delete.
                return "DELETE FROM `category` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Category category) {
                statement.bindLong(1, category.getId());
            }
        };
    }

    @Override
    public void insertCategory(Category category) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // OR ABORT: a duplicate id throws, and the transaction rolls back.
            insertAdapter.insert(category);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ArrayList<Category> getCategories() {
        // No parameters and no ORDER BY: every category, in SQLite's order, or an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM category", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name_category");
            // Sized by the row count so the list does not grow while filling.
            ArrayList<Category> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new Category(cursor.getInt(id), cursor.getString(name)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void updateCategory(Category category) {
        // An id with no row changes nothing.
        write(updateAdapter, category);
    }

    @Override
    public void deleteCategory(Category category) {
        // Same transaction path as update, with the delete statement.
        write(deleteAdapter, category);
    }

    private void write(EntityDeletionOrUpdateAdapter<Category> adapter, Category category) {
        // Room's guard for blocking calls made while a coroutine transaction is open.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.handle(category);
            db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful above, this rolls the change back.
            db.endTransaction();
        }
    }
}
