/*
 * Handles a tap on a private media row through the static selection state of
 * Like_PrivateDisplayItemActivity. In selection mode it adds the item to or removes it from
 * selectedItems, and updates this row's check icon and padding and the unhide button itself.
 * Outside selection mode it opens Like_PrivateSliderActivity for the tapped item.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

public class PrivateItemClickListener implements View.OnClickListener {
    public final PrivateItemAdapter adapter;
    public final int position;
    public final PrivateItemAdapter.PrivateItemViewHolder holder;

    public PrivateItemClickListener(PrivateItemAdapter adapter, int position, PrivateItemAdapter.PrivateItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (Like_PrivateDisplayItemActivity.selectionMode) {
            if (!Like_PrivateDisplayItemActivity.selectedItems.contains(adapter.items.get(position))) {
                // The contains check above keeps one entry per item, and the unhide button shows
                // at once because the selection is now non-empty.
                Like_PrivateDisplayItemActivity.selectedItems.add(adapter.items.get(position));
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.thumbnail.setPadding(10, 10, 10, 10);
                Like_PrivateDisplayItemActivity.unhideButton.setVisibility(View.VISIBLE);
            } else {
                // Matching entries are removed and the row's check and padding are cleared. Once
                // nothing is selected, selection mode ends and the unhide button hides.
                for (int i = 0; i < Like_PrivateDisplayItemActivity.selectedItems.size(); i++) {
                    if (adapter.items.get(position).equals(Like_PrivateDisplayItemActivity.selectedItems.get(i))) {
                        Like_PrivateDisplayItemActivity.selectedItems.remove(i);
                        holder.checkIcon.setVisibility(View.GONE);
                        holder.thumbnail.setPadding(0, 0, 0, 0);
                        if (Like_PrivateDisplayItemActivity.selectedItems.isEmpty()) {
                            Like_PrivateDisplayItemActivity.selectionMode = false;
                            Like_PrivateDisplayItemActivity.unhideButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            // Outside selection mode the tap opens a viewer instead of changing the selection.
            Intent intent = new Intent(adapter.activity, Like_PrivateSliderActivity.class);
            // Only the item's path is passed, as a string extra under the key citem.
            intent.putExtra("citem", adapter.items.get(position).path);
            adapter.activity.startActivity(intent);
        }
    }
}
