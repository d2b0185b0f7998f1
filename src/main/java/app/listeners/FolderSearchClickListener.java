package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

public class FolderSearchClickListener implements View.OnClickListener {
    public final Like_MainActivity.MainActivityCallbacks owner;

    public FolderSearchClickListener(Like_MainActivity.MainActivityCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // All work is done by the activity's actionController; this listener keeps no state.
        owner.mainActivity.actionController.showSearch();
    }
}
