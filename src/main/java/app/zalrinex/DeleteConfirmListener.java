/*
 * Runs when deletion is confirmed. It moves the file into the trash directory given by
 * Like_SplashActivity and registers the trash path through MediaRegistrar. It then removes the
 * entry from the shared static lists, finishes the slider activity and shows a success toast. If
 * the move or the registration throws IOException, a failure toast is shown and nothing else
 * changes.
 */
package app.zalrinex;

import android.content.DialogInterface;
import android.widget.Toast;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

import java.io.File;
import java.io.IOException;

import app.gallery.ads.AdUtils;
import storage.MediaRegistrar;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteClickListener;
    public final File                file;

    public DeleteConfirmListener(DeleteClickListener deleteClickListener,
                                 File                file) {
        this.deleteClickListener = deleteClickListener;
        this.file                = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final MediaRegistrar mediaRegistrar = new MediaRegistrar(deleteClickListener.activity);
        // Only the file name is kept: /a/b/pic.jpg becomes trashBinDir plus /pic.jpg.
        final File           trashFile          = new File(Like_SplashActivity.trashBinDir + "/" + file.getName());
        try {
            AdUtils.moveFile(this.file, trashFile);
            // The registration stores the trash path together with the current epoch milliseconds
            // as a string.
            mediaRegistrar.register(trashFile.getAbsolutePath(),
                    String.valueOf(System.currentTimeMillis())
            );
        } catch (IOException e) {
            Toast.makeText(deleteClickListener.activity,
                    "Fail To Delete",
                    Toast.LENGTH_SHORT
            ).show();
            e.printStackTrace();
            // Returning here skips the scan and the list updates, so the lists are left untouched
            // when the move fails.
            return;
        }

        deleteClickListener.activity.scanFile(this.file);

        // Removes by the pager's current index, which relies on the pager and items list staying
        // aligned.
        Like_PrivateDisplayItemActivity.items.remove(deleteClickListener.activity.viewPager.getCurrentItem());
        for (int i = 0; i < Like_ZalriNexActivity.folders.size(); i++) {
            // Folder paths are held with a trailing slash, so the parent plus "/" is compared:
            // /a/b/pic.jpg matches the folder /a/b/.
            if (Like_ZalriNexActivity.folders.get(i).path.equals(this.file.getParent() + "/")) {
                for (int j = 0; j < Like_ZalriNexActivity.folders.get(i).items.size(); j++) {
                    if (Like_ZalriNexActivity.folders.get(i).items.get(j)
                            .path.equals(this.file.getAbsolutePath()
                                    )) {
                        // Items inside that folder are matched by absolute path.
                        Like_ZalriNexActivity.folders.get(i).items.remove(j);
                    }
                }
            }
        }

        deleteClickListener.activity.finish();
        Toast.makeText(deleteClickListener.activity,
                "File Deleted SuccessFully",
                Toast.LENGTH_SHORT
        ).show();
    }


}
