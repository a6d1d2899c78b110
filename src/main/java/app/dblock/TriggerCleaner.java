/*
 * Removes every trigger whose name starts with "room_fts_content_sync_". It first reads all
 * trigger names from sqlite_master, then drops the matching ones one statement at a time.
 */
package app.dblock;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class TriggerCleaner {
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        // All names are collected and the cursor is closed before any DROP runs, so the schema is
        // not changed while the query over sqlite_master is still open.
        ArrayList arrayList = new ArrayList();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str.startsWith("room_fts_content_sync_")) {
                // IF EXISTS turns a trigger that is already gone into a no-op instead of an error.
                database.execSQL("DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }
}
