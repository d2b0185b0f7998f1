/*
 * Indexes gallery photos by place on a background thread. The constructor opens PlaceDatabase,
 * loads the paths already recorded in the placedata table and takes the cached images and place
 * groups from MediaCache. doInBackground then reads each new photo's EXIF GPS tags, converts them
 * with parseGpsCoordinate, names the spot with getAddressFromLatLng, and files the photo under
 * that name in placesByName and the Place table. placesByName and placeNames are the very objects
 * held by MediaCache, so grouping changes show up in the cache as they happen. The database stays
 * open until onPostExecute or onCancelled closes it.
 */
package service;

import app.albums.AlbumsFragment;

import androidx.exifinterface.media.ExifInterface;

import com.google.gson.Gson;

import cache.MediaCache;

import database.PlaceDatabase;

import model.ImageEntry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Executes off the UI thread.
 * Creates structure of Place and their images
 */
public class PlaceIndexTask extends AsyncTask {

    public PlaceDatabase dbHelper;
    public HashMap<String, ArrayList<ImageEntry>> placesByName = new HashMap<>();
    public ArrayList<ImageEntry> pendingImages;
    public ArrayList<Double> latitudes, longitudes;
    public ArrayList<String> placeNames;
    /**
     * Places that already have a Place row; checked to choose between insert and update.
     */
    public ArrayList<String> knownPlaces;
    /**
     * Every image path found in placedata at construction; paths recorded during the run are not
     * added here.
     */
    public ArrayList<String> savedPaths;
    public Context context;

    public PlaceIndexTask(Context context) {
        knownPlaces = new ArrayList<>();
        latitudes = new ArrayList<>();
        placeNames = new ArrayList<>();
        longitudes = new ArrayList<>();
        savedPaths = new ArrayList<>();
        this.context = context;
        dbHelper = new PlaceDatabase(context);
        dbHelper.open();
        dbHelper.createTables();
        // The index as stored: its places in the cache, and in savedPaths each photo already indexed.
        dbHelper.reload();
        try (Cursor cursor = dbHelper.getReadableDatabase().query("placedata", new String[]{"place_image_path"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                savedPaths.add(cursor.getString(0));
            }
        }
        // Copied rather than shared, so it keeps naming only places with a database row even as
        // placeNames grows during the run.
        knownPlaces.addAll(MediaCache.placeNames);
        // Shares the cache's map and list by reference; additions below change MediaCache
        // directly.
        placesByName = MediaCache.placesByName;
        placeNames = MediaCache.placeNames;
        pendingImages = new ArrayList<>();
        // A snapshot of the cached image list, so the loop runs over a fixed set whose size is
        // read once.
        pendingImages.addAll(MediaCache.images);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
        if (pendingImages != null) {
            int length = pendingImages.size();
            for (int i = 0; i < length; i++) {
                // Cancellation is checked before each image, so a cancelled run stops between
                // photos and leaves the rest unrecorded for a later run.
                if (isCancelled()) {
                    break;
                }
                ImageEntry image = pendingImages.get(i);
                // Only photos not yet in placedata are read; already indexed ones are only checked
                // for deletion in the else branch.
                if (!savedPaths.contains(image.path)) {
                    if (new File(image.path).exists()) {
                        ExifInterface exif = null;
                        try {
                            exif = new ExifInterface(image.path);
                        } catch (IOException e) {
                            Log.e("ECSGDHSFDYSG", e.getMessage() + "::");
                            e.printStackTrace();
                        }
                        ArrayList<Object> latiLongi = null;
                        try {
                            latiLongi = new ArrayList<>();
                            // If ExifInterface failed, exif is null and this throws. The catch
                            // below then treats the image as having no place.
                            String GPSLatitude = exif.getAttribute("GPSLatitude");
                            String GPSLatitudeRef = exif.getAttribute("GPSLatitudeRef");
                            String GPSLongitude = exif.getAttribute("GPSLongitude");
                            String GPSLongitudeRef = exif.getAttribute("GPSLongitudeRef");
                            // All four tags must be present; otherwise latiLongi stays empty and
                            // no place is found, yet the path is still recorded below, so the
                            // photo is not read again on later runs.
                            if ((GPSLatitude != null) && (GPSLatitudeRef != null)
                                    && (GPSLongitude != null) && (GPSLongitudeRef != null)) {
                                Float lat = null, lng = null;
                                // Any reference other than N counts as south and is negated, e.g.
                                // S with 33.5 gives -33.5; longitude treats anything but E the
                                // same way.
                                if (GPSLatitudeRef.equals("N")) {
                                    lat = parseGpsCoordinate(GPSLatitude);
                                } else {
                                    lat = 0f - parseGpsCoordinate(GPSLatitude);
                                }
                                if (GPSLongitudeRef.equals("E")) {
                                    lng = parseGpsCoordinate(GPSLongitude);
                                } else {
                                    lng = 0f - parseGpsCoordinate(GPSLongitude);
                                }
                                // Order matters: the block below reads the place at index 0,
                                // latitude at 1 and longitude at 2.
                                latiLongi.add(getAddressFromLatLng(lat, lng, context));
                                latiLongi.add(lat);
                                latiLongi.add(lng);
                            }
                        } catch (Exception unused) {
                            latiLongi = null;
                        }
                        String place = null;
                        double lat = 0, lng = 0;
                        // Size 3 means the GPS block finished; a null name from the geocoder still
                        // leaves place null, and the photo joins no group.
                        if (latiLongi != null && (latiLongi.size() == 3)) {
                            lng = (((Float) latiLongi.get(2)).floatValue());
                            place = (String) latiLongi.get(0);
                            lat = (((Float) latiLongi.get(1)).floatValue());
                        }

                        if (place != null) {
                            double latitude = lat;
                            double longitude = lng;
                            ArrayList<ImageEntry> images;
                            // An existing group gets the photo appended in place; a new group is
                            // started, and its name and this photo's coordinates are appended to
                            // the lists.
                            if (placesByName.containsKey(place)) {
                                images = placesByName.get(place);
                                images.add(image);
                            } else {
                                images = new ArrayList<>();
                                images.add(image);
                                placeNames.add(place);
                                latitudes.add(latitude);
                                longitudes.add(longitude);
                            }
                            placesByName.put(place, images);
                            // Because placesByName came from the cache, the put above makes that
                            // map non-empty, so this only triggers when MediaCache.placesByName
                            // has since been replaced by an empty map; it then points the cache
                            // back at this task's structures.
                            if (MediaCache.placesByName.size() == 0) {
                                MediaCache.placesByName = placesByName;
                                MediaCache.placeNames = placeNames;
                            }
                            // A place with no row yet gets one built from its current photo list
                            // and this photo's coordinates and path; the albums screen is then
                            // asked to refresh, and the place is marked known so later photos take
                            // the update path.
                            if (!knownPlaces.contains(place)) {
                                dbHelper.insertPlace(
                                        place,
                                        placesByName.get(place),
                                        latitude,
                                        longitude,
                                        image.path
                                );
                                AlbumsFragment.instance.updateAlbums();
                                knownPlaces.add(place);
                            } else {
                                // Store only the images of the place whose files still exist
                                SQLiteDatabase db = dbHelper.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                ArrayList<ImageEntry> placeImages = placesByName.get(place);
                                ArrayList<ImageEntry> existingImages = new ArrayList<>();
                                for (int j = 0; j < placeImages.size(); j++) {
                                    if (new File(placeImages.get(j).path).exists()) {
                                        existingImages.add(placeImages.get(j));
                                    }
                                }
                                // Rewrites the row's photo list as JSON and moves its coordinates
                                // to this photo's, so the third photo of a place overwrites
                                // place_lat and place_long with its own values.
                                values.put("place_data", new Gson().toJson(existingImages));
                                values.put("place_lat", latitude);
                                values.put("place_long", longitude);
                                db.update("Place", values, "place_key = ?", new String[]{place});
                            }
                        }
                        // Runs whether or not a place was found, marking the path as indexed so
                        // the next run skips it.
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("place_image_path", image.path);
                        db.insert("placedata", null, values);
                    }
                } else {
                    // A recorded photo whose file is gone loses its placedata row; its entry in
                    // the Place table's JSON stays until that place is next updated.
                    if (!new File(image.path).exists()) {
                        dbHelper.getWritableDatabase()
                                .delete("placedata", "place_image_path = ?", new String[]{image.path});
                    }
                }
            }
        }
        // The result is ignored by onPostExecute.
        return "";
    }

    @Override
    public void onPostExecute(Object o) {
        // Closes the connection opened in the constructor; an AsyncTask executes only once, so it
        // is not needed again.
        dbHelper.close();
    }

    @Override
    public void onCancelled(Object o) {
        // A cancelled task gets onCancelled instead of onPostExecute, so the database is closed
        // here as well.
        dbHelper.close();
    }

    /**
     * Converts an EXIF rational triple of degrees, minutes and seconds to decimal degrees:
     * "40/1,26/1,4644/100" gives 40 + 26/60 + 46.44/3600 ≈ 40.4462. Malformed text throws, which
     * the caller's catch absorbs; the caller applies the sign from the reference tag.
     */
    public static Float parseGpsCoordinate(String positionStr) {
        String[] parts = positionStr.split(",", 3);
        Double geo = new Double(parts[0].split("/", 2)[0]) /
                new Double(parts[0].split("/", 2)[1]);
        Double min = new Double(parts[1].split("/", 2)[0]) /
                new Double(parts[1].split("/", 2)[1]);
        Double sec = new Double(parts[2].split("/", 2)[0]) /
                new Double(parts[2].split("/", 2)[1]);
        Double degrees = (geo) + (min / 60) + ((sec / 3600));
        return new Float(degrees);
    }

    /**
     * Reverse-geocodes to one name, preferring the most specific field present: sublocality, then
     * locality, then admin area, and finally country. Any exception, such as an empty result or a
     * failed lookup, is logged and yields null, as does an address with all four fields null.
     */
    public String getAddressFromLatLng(double lat, double lng, Context mContext) {
        String placeName = null;
        try {
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            String address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String adminArea = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String subLocality = null;
            if (addresses.size() > 0) {
                subLocality = addresses.get(0).getSubLocality();
            }
            if (subLocality != null) {
                placeName = subLocality;
            } else if (city != null) {
                placeName = city;
            } else if (adminArea != null) {
                placeName = adminArea;
            } else {
                placeName = country;
            }
            Log.d("TAG", "getAddress: " + placeName + " ++ " + city + " ++  " + adminArea + " ++  " + country);
        } catch (Exception e) {
            Log.d("Data", "getAddress: ====>" + e.getMessage());
        }
        return placeName;
    }
}
