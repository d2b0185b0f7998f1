/*
 * Shares the image on the swipe viewer's current page. Its path becomes a FileProvider content
 * URI, which is wrapped in an ACTION_SEND intent and offered through a chooser.
 */
package statussaver;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;

public class SwipeShareClickListener implements View.OnClickListener {
    public final Like_Wh_SwipeImageActivity activity;

    public SwipeShareClickListener(Like_Wh_SwipeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File file = new File(activity.imagePaths.get(activity.viewPager.getCurrentItem()));
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file.
        Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The read grant lets the chosen app open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }
}
