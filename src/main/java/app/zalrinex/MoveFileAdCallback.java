/*
 * Interstitial ad listener that unhides the file a pager is showing. After the ad closes, or when
 * it fails to load, it copies the current file into a folder named after the app at the root of
 * external storage. It then drops the item from Like_PrivateDisplayItemActivity.items, deletes the
 * original, asks the activity to scan the copy and finishes the activity. It reaches the activity
 * through host.host, and it needs AdUtils.adLoader and progressDialog, which
 * MoveFileConfirmListener sets up before loading.
 */
package app.zalrinex;

import android.os.Environment;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;


import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

import java.io.File;
import java.io.IOException;

public class MoveFileAdCallback extends AdListener {
    public final MoveFileConfirmListener host;

    public MoveFileAdCallback(MoveFileConfirmListener moveFileConfirmListener) {
        this.host = moveFileConfirmListener;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        // The target is the external storage root plus the app name, and the file keeps its name:
        // a current file IMG1.jpg becomes <storage>/<app name>/IMG1.jpg.
        String appFolder = Environment.getExternalStorageDirectory() + "/" + this.host.host.activity.getString(R.string.app_name) + "/";
        File file = new File(Like_PrivateDisplayItemActivity.items.get(this.host.host.activity.viewPager.getCurrentItem()).path);
        File target = new File(appFolder + file.getName());
        try {
            // The copy comes before the removal and the delete, so on an IOException the original
            // stays on disk and in the list, and only a toast appears.
            AdUtils.copyFile(file, target);
            Like_PrivateDisplayItemActivity.items.remove(this.host.host.activity.viewPager.getCurrentItem());
            file.delete();
            this.host.host.activity.scanFile(target);
            this.host.host.activity.finish();
        } catch (IOException e) {
            Toast.makeText(this.host.host.activity, "Fail To Unhide", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only when the loader reports it ready, and the shared flag is set to
        // true only at that point.
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Like_AppOpenManager.isShowingAd = false;
        AdUtils.progressDialog.dismiss();
        // A failed load dismisses the dialog and then runs the same move as closing the ad, so the
        // unhide does not depend on an ad.
        String appFolder = Environment.getExternalStorageDirectory() + "/" + this.host.host.activity.getString(R.string.app_name) + "/";
        File file = new File(Like_PrivateDisplayItemActivity.items.get(this.host.host.activity.viewPager.getCurrentItem()).path);
        File target = new File(appFolder + file.getName());
        try {
            AdUtils.copyFile(file, target);
            Like_PrivateDisplayItemActivity.items.remove(this.host.host.activity.viewPager.getCurrentItem());
            file.delete();
            this.host.host.activity.scanFile(target);
            this.host.host.activity.finish();
        } catch (IOException e) {
            Toast.makeText(this.host.host.activity, "Fail To Unhide", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
