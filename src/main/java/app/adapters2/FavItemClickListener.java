/*
 * Opens Like_FavSliderActivity for a tapped FavAdapter cell. It passes the cell's path as citem
 * and the adapter's isFromDateWise flag as fromdatewise.
 */
package app.adapters2;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;

public class FavItemClickListener implements View.OnClickListener {

    public final int position;
    public final FavAdapter adapter;

    public FavItemClickListener(FavAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, Like_FavSliderActivity.class);
        // The path is read at tap time, using the position that was fixed when the cell was bound.
        intent.putExtra("citem", adapter.paths.get(position));
        intent.putExtra("fromdatewise", adapter.isFromDateWise);
        adapter.activity.startActivity(intent);
    }
}
