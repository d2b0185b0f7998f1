/*
 * Handles a tap on one DisplayAdapter cell. In selection mode it toggles the tapped item in
 * Like_DisplayItemActivity's shared selection list and updates the cell's check icon and padding
 * along with the activity's delete and share buttons. Outside selection mode it opens
 * Like_SliderActivity on the item. The position and holder are fixed when the cell is bound.
 */
package app.adapters2;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_DisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

public class DisplayItemClickListener implements View.OnClickListener {
    public final DisplayAdapter adapter;
    public final int position;
    public final DisplayAdapter.DisplayItemViewHolder holder;

    public DisplayItemClickListener(DisplayAdapter adapter, int position, DisplayAdapter.DisplayItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
   public void onClick(View v) {
        if (Like_DisplayItemActivity.selectionMode) {
            // Adding an item makes the selection non-empty, so the delete and share buttons are
            // shown.
            if (!Like_DisplayItemActivity.selectedItems.contains(adapter.filteredItems.get(position))) {
                Like_DisplayItemActivity.selectedItems.add(adapter.filteredItems.get(position));
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.thumbnail.setPadding(10, 10, 10, 10);
                Like_DisplayItemActivity.deleteButton.setVisibility(View.VISIBLE);
                Like_DisplayItemActivity.shareButton.setVisibility(View.VISIBLE);
            } else {
                // Finds the tapped item by equals and removes it from the shared list. Removing
                // the last entry ends selection mode and hides both buttons, so the next tap opens
                // the slider again.
                for (int k = 0; k < Like_DisplayItemActivity.selectedItems.size(); k++) {
                    if (adapter.filteredItems.get(position).equals(Like_DisplayItemActivity.selectedItems.get(k))) {
                        Like_DisplayItemActivity.selectedItems.remove(k);
                        holder.checkIcon.setVisibility(View.GONE);
                        holder.thumbnail.setPadding(0, 0, 0, 0);
                        if (Like_DisplayItemActivity.selectedItems.isEmpty()) {
                            Like_DisplayItemActivity.selectionMode = false;
                            Like_DisplayItemActivity.deleteButton.setVisibility(View.GONE);
                            Like_DisplayItemActivity.shareButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            Intent intent = new Intent(adapter.activity, Like_SliderActivity.class);
            // The slider receives only the file path, under the key citem.
            intent.putExtra("citem", adapter.filteredItems.get(position).path);
            adapter.activity.startActivity(intent);
        }
    }
}
