/*
 * A spinner selection handler that moves the selected gallery items into an existing folder.
 * Selecting index 0 does nothing. For any other index it copies each item into that folder and
 * then deletes the source. It passes each old path to scanFile, records the folder in folderPaths,
 * then finishes the activity and dismisses the dialog.
 */
package app.zalrinex;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.gallery.ads.AdUtils;

public class FolderSelectListener implements AdapterView.OnItemSelectedListener {
    public final Like_ShowGalleryActivity activity;
    public final ArrayList                folders;
    public final Dialog                   dialog;

    public
    FolderSelectListener(Like_ShowGalleryActivity activity,
                         ArrayList                folders,
                         Dialog                   dialog) {
        this.activity = activity;
        this.folders  = folders;
        this.dialog   = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent,
                               View view,
                               int position,
                               long id) {
        // Index 0 never triggers a move, including the selection a Spinner reports when it is
        // first laid out.
        if (position == 0) return;

        // Entries must be path strings ending in a separator, since the file name is appended
        // directly: "/x/Trips/" plus "a.jpg".
        String path = (String) this.folders.get(position);
        for (int i = 0; i < Like_ShowGalleryActivity.selectedItems.size(); i++) {
            try {
                File source = new File(Like_ShowGalleryActivity.selectedItems.get(i).path);
                AdUtils.copyFile(new File(Like_ShowGalleryActivity.selectedItems.get(i).path),
                        new File(path + source.getName())
                );
                // The delete runs only if the copy did not throw; a failed item stays at its
                // source and the loop continues.
                new File(Like_ShowGalleryActivity.selectedItems.get(i).path).delete();
                this.activity.scanFile(new File(Like_ShowGalleryActivity.selectedItems.get(i).path));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // The folder is recorded even if every copy failed.
        Like_ZalriNexActivity.folderPaths.add(path);
        this.activity.finish();
        this.dialog.dismiss();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
