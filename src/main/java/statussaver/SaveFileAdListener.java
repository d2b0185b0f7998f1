package statussaver;

import com.google.android.gms.ads.AdListener;

import android.widget.Toast;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;
import java.io.IOException;

/**
 * Saves the status once the interstitial is closed or fails to load. Saving copies: WhatsApp's own status file
 * stays where it is.
 */
public class SaveFileAdListener extends AdListener {
    public final Like_Wh_SwipeImageActivity activity;
    public final File file;
    public final File dest;

    public SaveFileAdListener(Like_Wh_SwipeImageActivity activity, File file, File dest) {
        this.activity = activity;
        this.file = file;
        this.dest = dest;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        save();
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
        save();
    }

    /** Copies the file into the saver's folder (created when missing). */
    public void save() {
        try {
            AdUtils.copyFile(file, dest);
            activity.scanFile(dest);
            Toast.makeText(activity, "Status Saved SuccessFully...!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
