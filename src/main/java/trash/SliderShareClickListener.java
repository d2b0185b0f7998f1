/*
 * Shares the trash viewer's current file. An ACTION_SEND intent carries the file's FileProvider
 * content URI and is offered through a chooser.
 */
package trash;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashSliderActivity;

import java.io.File;

/** Share in the trash viewer: sends the page's file through the app's FileProvider. */
public class SliderShareClickListener implements View.OnClickListener {
    public final Like_TrashSliderActivity activity;

    public SliderShareClickListener(Like_TrashSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File file = new File(Like_TrashActivity.trashItems.get(activity.viewPager.getCurrentItem()).path);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(AdUtils.isVideoFile(file.getAbsolutePath()) ? "video/*" : "image/*");
        // The read grant lets the chosen app open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority, the package name plus ".provider", must name a provider that covers the
        // file, or getUriForFile throws.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }
}
