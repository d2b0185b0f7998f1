package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;

public class DateWiseSearchClickListener implements View.OnClickListener {

    public final Like_MainActivity2.LoadMediaTask owner;

    public DateWiseSearchClickListener(Like_MainActivity2.LoadMediaTask owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the activity's searchView; this listener holds no state of its own.
     */
    @Override
    public void onClick(View v) {
        owner.activity.searchView.showSearch();
    }

}
