package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

public class FolderSearchClickListener implements View.OnClickListener {
    public final Like_MainActivity.LoadFoldersTask owner;

    public FolderSearchClickListener(Like_MainActivity.LoadFoldersTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // All work is done by the activity's searchView; this listener keeps no state.
        owner.activity.searchView.showSearch();
    }
}
