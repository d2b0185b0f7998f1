package statussaver;

import com.google.android.gms.ads.AdListener;

import android.widget.Toast;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;

/** Deletes the saved status once the interstitial is closed or fails to load, then goes back to the list. */
public class DeleteFileAdListener extends AdListener {
    public final Like_Wh_SwipeImageActivity activity;
    public final File file;

    public DeleteFileAdListener(Like_Wh_SwipeImageActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        delete();
    }

    @Override
    public void onAdLoaded() {
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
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
