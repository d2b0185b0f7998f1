/*
 * Switches the private gallery grid to the photos tab. It marks the tab, builds a fresh
 * three-column GridLayoutManager whose span lookup reads photoSections, and installs a new
 * MixedGalleryAdapter over that same list.
 */
package app.zalrinex;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.MixedGalleryAdapter;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

public class PhotosTabClickListener implements View.OnClickListener {
    public final Like_ShowGalleryActivity.LoadMediaTask owner;

    public PhotosTabClickListener(Like_ShowGalleryActivity.LoadMediaTask loadMediaTask) {
        this.owner = loadMediaTask;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.selectPhotosTab();
        this.owner.activity.layoutManager = new GridLayoutManager(this.owner.activity, 3);
        // The lookup is set before the manager is attached, and it must read the list the adapter
        // gets, or header positions and span sizes disagree.
        this.owner.activity.layoutManager.setSpanSizeLookup(new PhotosTabSpanLookup(this));
        this.owner.activity.gridRecyclerView.setLayoutManager(this.owner.activity.layoutManager);
        this.owner.activity.gridAdapter = new MixedGalleryAdapter(this.owner.activity, this.owner.activity.photoSections);
        this.owner.activity.gridRecyclerView.setAdapter(this.owner.activity.gridAdapter);
    }
}
