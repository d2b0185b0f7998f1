/*
 * Handles a tap on one PhotoAdapter cell. In selection mode it toggles the item in
 * Like_MainActivity2's static selectedList, updates the cell's check icon and padding, and shows
 * or hides the activity's delete and share buttons. Otherwise it opens Like_SliderActivity on the
 * item. The tap carries the item's path and the adapter's four date flags. The position and holder
 * come from the bind that created this listener.
 */
package app.adapters2;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

public class PhotoItemClickListener implements View.OnClickListener {

    public final int position;
    public final PhotoAdapter.PhotoItemViewHolder holder;
    public final PhotoAdapter adapter;

    public PhotoItemClickListener(PhotoAdapter adapter, int position, PhotoAdapter.PhotoItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
   public void onClick(View v) {
        if (Like_MainActivity2.selectionMode) {
            // Adding the first or a later item ensures that the delete and share buttons are
            // visible.
            if (!Like_MainActivity2.selectedList.contains(adapter.filteredItems.get(position))) {
                Like_MainActivity2.selectedList.add(adapter.filteredItems.get(position));
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.thumbnail.setPadding(10, 10, 10, 10);
                Like_MainActivity2.deleteButton.setVisibility(View.VISIBLE);
                Like_MainActivity2.shareButton.setVisibility(View.VISIBLE);
            } else {
                // Finds the tapped item in the shared list by equals and removes it. Once the list
                // is empty, selection mode ends and both buttons are hidden, so the next tap opens
                // the slider.
                for (int k = 0; k < Like_MainActivity2.selectedList.size(); k++) {
                    if (adapter.filteredItems.get(position).equals(Like_MainActivity2.selectedList.get(k))) {
                        Like_MainActivity2.selectedList.remove(k);
                        holder.checkIcon.setVisibility(View.GONE);
                        holder.thumbnail.setPadding(0, 0, 0, 0);
                        if (Like_MainActivity2.selectedList.isEmpty()) {
                            Like_MainActivity2.selectionMode = false;
                            Like_MainActivity2.deleteButton.setVisibility(View.GONE);
                            Like_MainActivity2.shareButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            Intent intent = new Intent(adapter.activity, Like_SliderActivity.class);
            // The slider receives the tapped path under citem, followed by the four flags that
            // PhotoAdapter received at construction.
            intent.putExtra("citem", adapter.filteredItems.get(position).path);
            intent.putExtra("isdateall", adapter.isDateAll);
            intent.putExtra("isdateimage", adapter.isDateImage);
            intent.putExtra("isdatevideo", adapter.isDateVideo);
            intent.putExtra("isdategif", adapter.isDateGif);
            adapter.activity.startActivity(intent);
        }
    }
}
