package app.zalrinex;

import android.os.Environment;
import android.widget.Toast;

import ads.FullScreenAdCallback;


import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

import java.io.File;
import java.io.IOException;

public class MoveFileAdCallback extends FullScreenAdCallback {
    public final MoveFileConfirmListener host;

    public MoveFileAdCallback(MoveFileConfirmListener moveFileConfirmListener) {
        this.host = moveFileConfirmListener;
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        sb.append("/");
        sb.append(this.host.host.activity.getString(R.string.app_name));
        sb.append("/");
        String sb2 = sb.toString();
        File file = new File(Like_PrivateDisplayItemActivity.items.get(this.host.host.activity.viewPager.getCurrentItem()).path);
        StringBuilder pathBuilder = new StringBuilder(sb2);
        pathBuilder.append(file.getName());
        File file2 = new File(pathBuilder.toString());
        try {
            AdUtils.copyFile(file, file2);
            Like_PrivateDisplayItemActivity.items.remove(this.host.host.activity.viewPager.getCurrentItem());
            file.delete();
            this.host.host.activity.scanFile(file2);
            this.host.host.activity.finish();
        } catch (IOException e) {
            Toast.makeText(this.host.host.activity, "Fail To Unhide", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {
        if (AdUtils.adLoader.isLoaded()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.ad.show();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Like_AppOpenManager.isShowingAd = false;
        AdUtils.progressDialog.dismiss();
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        sb.append("/");
        sb.append(this.host.host.activity.getString(R.string.app_name));
        sb.append("/");
        String sb2 = sb.toString();
        File file = new File(Like_PrivateDisplayItemActivity.items.get(this.host.host.activity.viewPager.getCurrentItem()).path);
        StringBuilder pathBuilder = new StringBuilder(sb2);
        pathBuilder.append(file.getName());
        File file2 = new File(pathBuilder.toString());
        try {
            AdUtils.copyFile(file, file2);
            Like_PrivateDisplayItemActivity.items.remove(this.host.host.activity.viewPager.getCurrentItem());
            file.delete();
            this.host.host.activity.scanFile(file2);
            this.host.host.activity.finish();
        } catch (IOException e) {
            Toast.makeText(this.host.host.activity, "Fail To Unhide", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
