/*
 * Offers the favourite at the viewer's current page to other apps through an ACTION_ATTACH_DATA
 * chooser titled "Set as".
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import java.io.File;

import app.gallery.ads.AdUtils;

/**
 * "More" in the favourites viewer: offers the file shown to the apps that can take it (set as wallpaper, contact
 * photo...).
 */
public class FavMoreClickListener implements View.OnClickListener {
    public final Like_FavSliderActivity activity;

    public FavMoreClickListener(Like_FavSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pager position indexes Like_MainActivity.favorites, so that list must be in the
        // pager's order.
        File file = new File(Like_MainActivity.favorites.get(activity.viewPager.getCurrentItem()));
        // getUriForFile throws IllegalArgumentException unless the path lies in a folder that the
        // "<package>.provider" FileProvider is configured to share.
        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uri, AdUtils.isVideoFile(file.getAbsolutePath()) ? "video/*" : "image/*");
        // Without this grant the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Set as"));
    }
}
