package listener;

import android.view.View;

import app.listeners.LocationDeleteClickListener;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

/** The delete cell of the slider's bottom bar: asks, as the delete icon inside it does, before the file goes to the trash. */
public class DeleteLayoutClickListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    public DeleteLayoutClickListener(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new LocationDeleteClickListener(activity).onClick(view);
    }
}
