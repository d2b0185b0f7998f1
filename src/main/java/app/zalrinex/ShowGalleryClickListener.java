package app.zalrinex;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.MixedGalleryAdapter;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

public class ShowGalleryClickListener implements View.OnClickListener {
    public final Like_ShowGalleryActivity.LoadMediaTask owner;

    public ShowGalleryClickListener(Like_ShowGalleryActivity.LoadMediaTask loadMediaTask) {
        this.owner = loadMediaTask;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.selectPhotosTab();
        this.owner.activity.layoutManager = new GridLayoutManager(this.owner.activity, 3);
        this.owner.activity.layoutManager.setSpanSizeLookup(new ItemSpanLookup(this));
        this.owner.activity.gridRecyclerView.setLayoutManager(this.owner.activity.layoutManager);
        Like_ShowGalleryActivity like_showGalleryActivity = this.owner.activity;
        like_showGalleryActivity.gridAdapter = new MixedGalleryAdapter(like_showGalleryActivity, like_showGalleryActivity.photoSections);
        Like_ShowGalleryActivity like_showGalleryActivity2 = this.owner.activity;
        like_showGalleryActivity2.gridRecyclerView.setAdapter(like_showGalleryActivity2.gridAdapter);
    }
}
