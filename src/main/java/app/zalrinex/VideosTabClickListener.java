/*
 * Switches the private gallery grid to the videos tab. It marks the tab, then replaces both the
 * layout manager and the adapter on gridRecyclerView with new ones over videoSections. It works
 * like the photos-tab and all-tab listeners, differing only in the list and the tab it selects.
 */
package app.zalrinex;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.MixedGalleryAdapter;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity.LoadMediaTask;

public class VideosTabClickListener implements View.OnClickListener {
    /**
     * The load task is used only as a way to reach its activity's views and lists.
     */
    public final LoadMediaTask owner;

    public
    VideosTabClickListener(LoadMediaTask loadMediaTask) {
        this.owner = loadMediaTask;
    }

    /**
     * Each tap builds a new layout manager. The span lookup and the adapter both use videoSections
     * and must stay on the same list.
     */
    @Override
    public void onClick(View v) {
        this.owner.activity.selectVideosTab();
        this.owner.activity.layoutManager = new GridLayoutManager(this.owner.activity,
                3
        );
        // Set before setLayoutManager, so the first layout pass already makes null-path header
        // rows span all 3 columns.
        this.owner.activity.layoutManager.setSpanSizeLookup(new VideosTabSpanLookup(this));
        this.owner.activity.gridRecyclerView.setLayoutManager(this.owner.activity.layoutManager);
        this.owner.activity.gridAdapter = new MixedGalleryAdapter(this.owner.activity,
                this.owner.activity.videoSections
        );
        this.owner.activity.gridRecyclerView.setAdapter(this.owner.activity.gridAdapter);
    }
}
