/*
 * Confirm handler for a new-folder dialog. An empty name only shows a toast. Otherwise it builds a
 * folder path under the external cache directory and moves each selected item there by copying it
 * and then deleting the source. It passes each old path to the activity's scanFile, records the
 * folder path in the static folderPaths, then finishes the activity and dismisses the dialog.
 */
package app.zalrinex;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

import java.io.File;
import java.io.IOException;

import app.gallery.ads.AdUtils;

public class CreateFolderListener implements View.OnClickListener {
    public final Like_ShowGalleryActivity activity;
    public final EditText                 nameInput;
    public final Dialog                   dialog;

    public
    CreateFolderListener(Like_ShowGalleryActivity activity,
                         EditText                 nameInput,
                         Dialog                   dialog) {
        this.activity  = activity;
        this.nameInput = nameInput;
        this.dialog    = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the length is checked, so a name made of spaces passes; an empty name leaves the
        // dialog open.
        if (this.nameInput.getText().length() <= 0) {
            Toast.makeText(this.activity,
                    "Please Enter Folder Name",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // A cache directory /x/cache and the name Trips give /x/cache/Trips/. The trailing slash
        // lets each file name be appended directly below.
        String folderPath = this.activity.getExternalCacheDir() + "/" + this.nameInput.getText() + "/";
        for (int i = 0; i < Like_ShowGalleryActivity.selectedItems.size(); i++) {
            try {
                File source = new File(Like_ShowGalleryActivity.selectedItems.get(i).path);
                AdUtils.copyFile(new File(Like_ShowGalleryActivity.selectedItems.get(i).path),
                        new File(folderPath + source.getName())
                );
                // The source is deleted only after copyFile returns normally; on IOException the
                // delete and scan are skipped and the loop moves on to the next item.
                new File(Like_ShowGalleryActivity.selectedItems.get(i).path).delete();
                this.activity.scanFile(new File(Like_ShowGalleryActivity.selectedItems.get(i).path));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // The path is recorded even when some or all copies failed.
        Like_ZalriNexActivity.folderPaths.add(folderPath);
        this.activity.finish();
        this.dialog.dismiss();
    }
}
