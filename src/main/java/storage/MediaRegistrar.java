/*
 * Keeps trash records in the SQLite database "trash.db", version 1, in one table with path and
 * time text columns. register writes a row, removeRecord deletes one by path, and getRecords reads
 * them all back as TrashRecord objects.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import trash.TrashRecord;

/** The records of the trash: each trashed file's path and the time it was trashed. */
public class MediaRegistrar extends SQLiteOpenHelper {
    public MediaRegistrar(Context context) {
        super(context, "trash.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // path is the primary key, so each path string has at most one row.
        db.execSQL("CREATE TABLE trash (path TEXT PRIMARY KEY, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void register(String path, String time) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("time", time);
        // Registering a path again replaces its row, so only the latest time is kept.
        getWritableDatabase().insertWithOnConflict("trash", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeRecord(String path) {
        // Matching is on the exact string, so the caller must pass the path as it was registered.
        getWritableDatabase().delete("trash", "path = ?", new String[]{path});
    }

    public ArrayList<TrashRecord> getRecords() {
        ArrayList<TrashRecord> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT path, time FROM trash", null)) {
            while (cursor.moveToNext()) {
                // Column 0 is path and column 1 is time, following the SELECT's order.
                records.add(new TrashRecord(cursor.getString(0), cursor.getString(1)));
            }
        }
        return records;
    }
}
