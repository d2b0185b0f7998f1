/*
 * Opens the folder display activity's search view on tap. It reaches that view through the load
 * task that created this listener and keeps no other state.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;

public class DisplaySearchClickListener implements View.OnClickListener {

    public final Like_DisplayItemActivity.LoadMediaTask owner;

    public DisplaySearchClickListener(Like_DisplayItemActivity.LoadMediaTask loadMediaTask) {
        this.owner= loadMediaTask;
    }

    @Override
    public void onClick(View view) {
        owner.activity.searchView.showSearch();
    }

}
