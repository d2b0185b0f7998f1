/*
 * Opens the location slider for a tapped cell. It sends that entry's path as citem and the
 * adapter's whole originalItems list as locationSliderList.
 */
package app.adapters2;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

public class LocationClickListener implements View.OnClickListener {
    public final DateAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, LocationSliderActivity.class);
        // position is the index captured when the cell was last bound.
        intent.putExtra("citem", this.adapter.items.get(this.position).path);
        intent.putExtra("locationSliderList", this.adapter.originalItems);
        this.adapter.activity.startActivity(intent);
    }

    public LocationClickListener(DateAdapter dateAdapter, int position) {
        this.adapter = dateAdapter;
        this.position = position;
    }
}
