/*
 * Keeps the favourite paths as one Gson JSON string under a fixed key in private shared
 * preferences. When nothing has been saved yet, an empty list is returned.
 */
package app.gallery.ads;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The favourite paths, kept across restarts; each read returns a new list. */
public class FavoritesStore {
    private static final String PREFS = "favorites";
    private static final String KEY = "paths";

    public void saveFavorites(Context context, ArrayList<String> favorites) {
        // commit writes synchronously before returning, so a read right after sees the new list.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(favorites)).commit();
    }

    public ArrayList<String> getFavorites(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }
}
