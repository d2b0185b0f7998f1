/*
 * Handles a tap on the All tab. It marks the tab as selected on the activity reached through the
 * load task, then replaces the grid's layout manager and adapter so the grid shows allSections.
 * Header rows span the full width through AllTabSpanLookup.
 */
package app.zalrinex;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.MixedGalleryAdapter;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity.LoadMediaTask;

public class AllTabClickListener implements View.OnClickListener {
    public final LoadMediaTask owner;

    public
    AllTabClickListener(LoadMediaTask loadMediaTask) {
        this.owner = loadMediaTask;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.selectAllTab();
        // Each tap builds a new three-column manager; the 3 must match the full-width span
        // returned by AllTabSpanLookup, or headers would not fill a row.
        this.owner.activity.layoutManager = new GridLayoutManager(this.owner.activity,
                3
        );
        // The lookup reads allSections back through this listener's owner chain, so it always
        // follows the activity's current list.
        this.owner.activity.layoutManager.setSpanSizeLookup(new AllTabSpanLookup(this));
        this.owner.activity.gridRecyclerView.setLayoutManager(this.owner.activity.layoutManager);
        this.owner.activity.gridAdapter = new MixedGalleryAdapter(this.owner.activity,
                this.owner.activity.allSections
        );
        this.owner.activity.gridRecyclerView.setAdapter(this.owner.activity.gridAdapter);
    }
}
