package statussaver;

import Bb.c_2;

import android.widget.Toast;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;

/** Deletes the saved status once the interstitial is closed or fails to load, then goes back to the list. */
public class DeleteFileAdListener extends c_2 {
    public final Like_Wh_SwipeImageActivity activity;
    public final File file;

    public DeleteFileAdListener(Like_Wh_SwipeImageActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void G() {
        Like_AppOpenManager.isShowingAd = false;
        delete();
    }

    @Override
    public void J() {
        if (AdUtils.adLoader.a()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.a.c();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void b(int errorCode) {
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        delete();
    }

    /** The list screen reads the folder again when it shows, so it no longer lists the file. */
    public void delete() {
        file.delete();
        activity.scanFile(file);
        Toast.makeText(activity, "File Deleted SuccessFully...!", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
