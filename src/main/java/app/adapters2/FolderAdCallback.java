/*
 * Drives the ad held in AdUtils.adLoader on behalf of an AlbumClickListener. Once the ad loads, it
 * dismisses AdUtils's progress dialog and shows the ad. If loading fails, or after the ad closes,
 * it opens Like_DisplayItemActivity for the folder at the listener's position.
 * Like_AppOpenManager.isShowingAd is true while the ad is up and false once it has failed or
 * closed.
 */
package app.adapters2;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.Extra.Like_AppOpenManager;

public class FolderAdCallback extends AdListener {

    public final AlbumClickListener owner;

    public FolderAdCallback(AlbumClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only if the shared loader reports it loaded. Otherwise the progress
        // dialog is left open.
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

        // Both the failure path and the close path send the same five extras. These are the folder
        // path and name of the album at the owner's position, plus the adapter's video, all-items
        // and gif flags.
        Intent intent = new Intent(owner.adapter.activity, Like_DisplayItemActivity.class);
        intent.putExtra("folderpath", owner.adapter.items.get(owner.position).path);
        intent.putExtra("foldername", owner.adapter.items.get(owner.position).name);
        intent.putExtra("isfromvideo", owner.adapter.isFromVideo);
        intent.putExtra("isallitem", owner.adapter.isAllItems);
        intent.putExtra("isgifs", owner.adapter.isGifs);
        owner.adapter.activity.startActivity(intent);
    }

    @Override
    public void onAdClosed() {
        Like_AppOpenManager.isShowingAd = false;
        // Navigation waits until the ad has been dismissed, so the folder screen opens only after
        // the ad is gone.
        Intent intent = new Intent(owner.adapter.activity, Like_DisplayItemActivity.class);
        intent.putExtra("folderpath", owner.adapter.items.get(owner.position).path);
        intent.putExtra("foldername", owner.adapter.items.get(owner.position).name);
        intent.putExtra("isfromvideo", owner.adapter.isFromVideo);
        intent.putExtra("isallitem", owner.adapter.isAllItems);
        intent.putExtra("isgifs", owner.adapter.isGifs);
        owner.adapter.activity.startActivity(intent);
    }
}
