/*
 * Holds static lists, maps and flags of image entries and place names, which several classes read
 * and replace. It also has a helper that checks whether a given service class is running.
 */
package cache;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import model.ImageEntry;

/** The places data shared by the screens, the indexing task and the service. */
public class MediaCache {
    /** Default-preferences key of the boolean read by Like_Application.isSettingEnabled. */
    public static String settingKey = "setting_enabled";
    public static ArrayList<ImageEntry> images = new ArrayList<>();
    public static ArrayList<String> placeNames = new ArrayList<>();
    /**
     * PlaceDatabase.reload refills placesByName and placeNames together, and load refills albumMap
     * and albumNames, so each pair holds the same keys.
     */
    public static HashMap<String, ArrayList<ImageEntry>> placesByName = new HashMap<>();
    public static ArrayList<ImageEntry> loadedPlaces = new ArrayList<>();
    public static ArrayList<ImageEntry> locationList = new ArrayList<>();
    public static HashMap<String, ArrayList<ImageEntry>> albumMap = new HashMap<>();
    public static ArrayList<String> albumNames = new ArrayList<>();
    public static boolean loaded;
    public static boolean dirty;
    public static boolean loading;

    /**
     * Walks every running service ActivityManager reports and compares class names exactly. It
     * returns false when none match. On newer Android versions this list may hold only the
     * caller's own services.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
