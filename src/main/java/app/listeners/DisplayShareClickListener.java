package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import model.MediaItem;

/**
 * Shares the selected items of the folder screen in one message.
 */
public class DisplayShareClickListener implements View.OnClickListener {
    public final Like_DisplayItemActivity.LoadMediaTask owner;

    public DisplayShareClickListener(Like_DisplayItemActivity.LoadMediaTask task) {
        this.owner = task;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaItem item : Like_DisplayItemActivity.selectedItems) {
            uris.add(FileProvider.getUriForFile(owner.activity, owner.activity.getPackageName() + ".provider", new File(item.path)));
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        owner.activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }
}
