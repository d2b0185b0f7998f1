package app.listeners;

import adcallbacks.FullScreenAdCallback;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

import app.gallery.ads.AdUtils;

/**
 * Opens Like_TrashActivity with isFromfolder true once the ad flow ends, on close and on failure;
 * both paths must send the same extra.
 */
public class MainToTrashAdCallback extends FullScreenAdCallback {
    public final Like_MainActivity activity;

    public MainToTrashAdCallback(Like_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void G() {
        Like_AppOpenManager.isShowingAd = false;
        Intent intent = new Intent(activity, Like_TrashActivity.class);
        intent.putExtra("isFromfolder", true);
        activity.startActivity(intent);
    }

    @Override
    public void J() {
        // Nothing happens unless the loader check passes, so isShowingAd stays false otherwise.
        if (AdUtils.adLoader.a()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.a.c();
            Like_AppOpenManager.isShowingAd = true;
        }
    }

    @Override
    public void b(int errorCode) {
        Like_AppOpenManager.isShowingAd = false;
        AdUtils.progressDialog.dismiss();
        Intent intent = new Intent(activity, Like_TrashActivity.class);
        intent.putExtra("isFromfolder", true);
        activity.startActivity(intent);
    }

}
