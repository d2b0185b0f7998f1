/*
 * Handles a tap on an album row by opening the folder's item screen, with the folder path, the
 * folder name and the adapter's three mode flags as intent extras. When the network is reachable,
 * it increments a static click counter on Like_MainActivity. On every sixth counted click it shows
 * a non-cancelable progress dialog and starts loading an interstitial ad instead of opening the
 * folder, and hands a FolderAdCallback built from this listener to the loader. Offline taps open
 * the folder at once and do not touch the counter.
 */
package app.adapters2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.gallery.ads.AdUtils;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

public class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        if (AdUtils.isNetworkAvailable(adapter.activity)) {
            // The counter is static, so taps on every album list add to the same total. For
            // example, counts 1 to 5 open the folder directly, and count 6 loads the ad.
            Like_MainActivity.clickCount++;
            // every sixth album click shows an interstitial first
            if (Like_MainActivity.clickCount % 6 == 0) {
                // The dialog and the ad loader are kept in static AdUtils fields rather than in
                // locals, so code outside this method can reach them after onClick returns.
                AdUtils.progressDialog = new ProgressDialog(adapter.activity);
                AdUtils.progressDialog.setMessage("LoadingAd...");
                AdUtils.progressDialog.setCancelable(false);
                AdUtils.progressDialog.show();
                AdUtils.adLoader = new InterstitialAd(adapter.activity);
                AdUtils.adLoader.setAdUnitId(AdUtils.interstitialAdUnitId);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequest request = builder.build();
                AdUtils.adLoader.loadAd(request);
                // The ad listener is attached after loadAd is called. The callback is given this
                // listener, which holds the adapter and the tapped position.
                AdUtils.adLoader.setAdListener(new FolderAdCallback(this));
            } else {

                Intent imageGridIntent = new Intent(adapter.activity, Like_DisplayItemActivity.class);
                imageGridIntent.putExtra("folderpath", adapter.items.get(position).path);
                imageGridIntent.putExtra("foldername", adapter.items.get(position).name);
                imageGridIntent.putExtra("isfromvideo", adapter.isFromVideo);
                imageGridIntent.putExtra("isallitem", adapter.isAllItems);
                imageGridIntent.putExtra("isgifs", adapter.isGifs);
                adapter.activity.startActivity(imageGridIntent);
            }
        }else {

            // With no network the ad step is skipped and the same five extras are sent, so both
            // paths must be kept in step when extras change.
            Intent imageGridIntent = new Intent(adapter.activity, Like_DisplayItemActivity.class);
            imageGridIntent.putExtra("folderpath", adapter.items.get(position).path);
            imageGridIntent.putExtra("foldername", adapter.items.get(position).name);
            imageGridIntent.putExtra("isfromvideo", adapter.isFromVideo);
            imageGridIntent.putExtra("isallitem", adapter.isAllItems);
            imageGridIntent.putExtra("isgifs", adapter.isGifs);
            adapter.activity.startActivity(imageGridIntent);
        }


    }

    public AlbumClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
