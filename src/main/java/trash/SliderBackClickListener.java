package trash;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashSliderActivity;

/** Back in the trash viewer: returns to the trash grid. */
public class SliderBackClickListener implements View.OnClickListener {
    public final Like_TrashSliderActivity activity;

    public SliderBackClickListener(Like_TrashSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
