/*
 * Stores the place index in SQLite and loads it into the static collections of MediaCache.
 * insertPlace writes one row per place name, replacing any earlier row with that name. load and
 * reload read every row back, parsing each JSON photo list with Gson and dropping paths whose
 * files are gone or repeat. Both tables use IF NOT EXISTS, so createTables can be called again on
 * an existing database.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import cache.MediaCache;
import model.ImageEntry;

/**
 * The places index. Place: one row a place (name, its photos as JSON, position, first photo);
 * placedata: the path of each photo that has been indexed.
 */
public class PlaceDatabase extends SQLiteOpenHelper {
    public PlaceDatabase(Context context) {
        super(context, "places.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        // Opening the writable database runs onCreate on first use, which creates both tables.
        getWritableDatabase();
    }

    public void createTables() {
        createTables(getWritableDatabase());
    }

    private static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Place (place_key TEXT PRIMARY KEY, place_data TEXT, place_lat REAL,"
                + " place_long REAL, place_image TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS placedata (place_image_path TEXT)");
    }

    public void insertPlace(String name, ArrayList<ImageEntry> images, double latitude, double longitude, String imagePath) {
        ContentValues values = new ContentValues();
        values.put("place_key", name);
        // The whole photo list is kept as one JSON string in place_data.
        values.put("place_data", new Gson().toJson(images));
        values.put("place_lat", latitude);
        values.put("place_long", longitude);
        values.put("place_image", imagePath);
        // CONFLICT_REPLACE deletes any row with the same place_key before inserting, so indexing a
        // place again overwrites its photo list instead of failing on the primary key.
        getWritableDatabase().insertWithOnConflict("Place", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The places list: each place's photos whose files still exist, places with none left out. */
    public void load() {
        read(MediaCache.albumMap, MediaCache.albumNames);
    }

    /** The index kept in memory (what PlaceIndexTask adds to), as stored. */
    public void reload() {
        read(MediaCache.placesByName, MediaCache.placeNames);
    }

    private void read(HashMap<String, ArrayList<ImageEntry>> places, ArrayList<String> names) {
        // Both targets are cleared before the query, so a reader on another thread can see them
        // empty or partly filled until the loop ends.
        places.clear();
        names.clear();
        // try-with-resources closes the cursor. Names follow the table's row order, since no ORDER
        // BY is given.
        try (Cursor cursor = getReadableDatabase().query("Place", new String[]{"place_key", "place_data"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ArrayList<ImageEntry> stored = new Gson().fromJson(cursor.getString(1),
                        new TypeToken<ArrayList<ImageEntry>>(){}.getType());
                ArrayList<ImageEntry> images = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                // Keeps the first entry of each path whose file exists: a stored list [a, b, a]
                // with b deleted yields [a].
                for (ImageEntry image : stored) {
                    if (new File(image.path).exists() && !paths.contains(image.path)) {
                        paths.add(image.path);
                        images.add(image);
                    }
                }
                // A place with no surviving photos is left out of the map and names, but its row
                // stays in the table.
                if (!images.isEmpty()) {
                    places.put(cursor.getString(0), images);
                    names.add(cursor.getString(0));
                }
            }
        }
    }
}
