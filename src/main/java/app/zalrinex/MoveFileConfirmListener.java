/*
 * Handles the confirm button of an unhide dialog. With a network connection it shows an
 * interstitial ad first and leaves the move to MoveFileAdCallback; without one it moves the file
 * at once. The move copies the file the activity's pager is on into a folder named after the app
 * on external storage. It then removes the item from Like_PrivateDisplayItemActivity.items,
 * deletes the original, scans the copy and finishes the activity.
 */
package app.zalrinex;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

import java.io.File;
import java.io.IOException;
import helpers.AdHelper;

public class MoveFileConfirmListener implements DialogInterface.OnClickListener {
    public final UnlockFileClickListener host;

    public MoveFileConfirmListener(UnlockFileClickListener unlockFileClickListener) {
        this.host = unlockFileClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (AdUtils.isNetworkAvailable(this.host.activity)) {
            // The dialog is stored statically and cannot be cancelled, so the ad callback can
            // dismiss it when the ad loads or fails, and until then the user cannot back out.
            AdUtils.progressDialog = new ProgressDialog(this.host.activity);
            AdUtils.progressDialog.setMessage("LoadingAd...");
            AdUtils.progressDialog.setCancelable(false);
            AdUtils.progressDialog.show();
            AdUtils.adLoader = new InterstitialAd(this.host.activity);
            AdRequest.Builder builder = AdHelper.createRequestBuilder(AdUtils.adLoader, AdUtils.interstitialAdUnitId, "B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = builder.build();
            AdUtils.adLoader.loadAd(adRequest);
            AdUtils.adLoader.setAdListener(new MoveFileAdCallback(this));
            // Returning here leaves the move to the ad callback, so it runs after the ad and not
            // alongside it.
            return;
        }
        String appFolder = Environment.getExternalStorageDirectory() + "/" + this.host.activity.getString(R.string.app_name) + "/";
        File file = new File(Like_PrivateDisplayItemActivity.items.get(this.host.activity.viewPager.getCurrentItem()).path);
        File target = new File(appFolder + file.getName());
        try {
            AdUtils.copyFile(file, target);
            // The item is removed only after a successful copy, so a failed copy leaves it listed
            // and leaves the original on disk.
            Like_PrivateDisplayItemActivity.items.remove(this.host.activity.viewPager.getCurrentItem());
            file.delete();
            this.host.activity.scanFile(target);
            this.host.activity.finish();
        } catch (IOException e) {
            Toast.makeText(this.host.activity, "Fail To Unhide", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
