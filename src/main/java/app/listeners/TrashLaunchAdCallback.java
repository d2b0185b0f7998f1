package app.listeners;

import Bb.c_2;

import android.content.Intent;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;

import app.gallery.ads.AdUtils;

public class TrashLaunchAdCallback extends c_2 {
    public final Like_MainActivity2 activity;

    public TrashLaunchAdCallback(Like_MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void G() {
        Like_AppOpenManager.isShowingAd = false;
        Intent i = new Intent(activity, Like_TrashActivity.class);
        i.putExtra("isFromfolder", false);
        activity.startActivity(i);
    }

    @Override
    public void b(int i) {
        // The progress dialog is dismissed only here and in J, not in G.
        AdUtils.progressDialog.dismiss();
        Like_AppOpenManager.isShowingAd = false;
        Intent intent = new Intent(activity, Like_TrashActivity.class);
        intent.putExtra("isFromfolder", false);
        activity.startActivity(intent);
    }

    @Override
    public void J() {
        // When adLoader.a() returns false, nothing is changed, and the dialog stays open.
        if (AdUtils.adLoader.a()) {
            AdUtils.progressDialog.dismiss();
            AdUtils.adLoader.a.c();
            Like_AppOpenManager.isShowingAd = true;
        }
    }
}
