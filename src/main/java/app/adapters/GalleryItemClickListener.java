/*
 * Toggles the tapped media item in Like_ShowGalleryActivity's static selectedItems list and
 * updates this row's check icon and thumbnail padding itself. Unlike the private-item listener it
 * checks no selection mode, so every tap selects or deselects.
 */
package app.adapters;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

public class GalleryItemClickListener implements View.OnClickListener {
    public final MixedGalleryAdapter adapter;
    public final int position;
    public final MixedGalleryAdapter.ItemViewHolder holder;

    public GalleryItemClickListener(MixedGalleryAdapter adapter, int position, MixedGalleryAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // contains uses equals, so an entry that is equal but a different object counts as already
        // selected.
        if (!Like_ShowGalleryActivity.selectedItems.contains(adapter.items.get(position))) {
            Like_ShowGalleryActivity.selectedItems.add(adapter.items.get(position));
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.thumbnail.setPadding(10, 10, 10, 10);
        } else {
            // Deselecting scans the list, removes entries equal to the tapped item and clears the
            // row's mark on each match.
            for (int i = 0; i < Like_ShowGalleryActivity.selectedItems.size(); i++) {
                if (adapter.items.get(position).equals(Like_ShowGalleryActivity.selectedItems.get(i))) {
                    Like_ShowGalleryActivity.selectedItems.remove(i);
                    holder.checkIcon.setVisibility(View.GONE);
                    holder.thumbnail.setPadding(0, 0, 0, 0);
                }
            }
        }
    }
}
