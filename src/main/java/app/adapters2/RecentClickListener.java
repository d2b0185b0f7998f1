/*
 * Opens the slider screen for a tapped recent cell. It passes the entry's path as citem and an
 * isfromrecent flag set to true.
 */
package app.adapters2;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

public class RecentClickListener implements View.OnClickListener {
    public final RecentAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, Like_SliderActivity.class);
        intent.putExtra("citem", this.adapter.items.get(this.position).path);
        intent.putExtra("isfromrecent", true);
        this.adapter.activity.startActivity(intent);
    }

    public RecentClickListener(RecentAdapter recentAdapter, int position) {
        this.adapter = recentAdapter;
        this.position = position;
    }
}
