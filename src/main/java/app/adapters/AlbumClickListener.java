/*
 * Handles a tap on an album row using the static selection state in Like_ZalriNexActivity. In
 * selection mode it toggles the tapped album in selectedFolders and updates this row's check icon
 * and padding and the shared unhide button itself, without notifying the adapter. Outside
 * selection mode it starts Like_PrivateDisplayItemActivity with the album's path and name.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

public class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;
    public final AlbumAdapter.AlbumViewHolder holder;

    public AlbumClickListener(AlbumAdapter adapter, int position, AlbumAdapter.AlbumViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (Like_ZalriNexActivity.selectionMode) {
            if (!Like_ZalriNexActivity.selectedFolders.contains(adapter.albums.get(position))) {
                // The contains check above keeps one entry per album, and the unhide button shows
                // at once because the selection is now non-empty.
                Like_ZalriNexActivity.selectedFolders.add(adapter.albums.get(position));
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.container.setPadding(10, 10, 10, 10);
                Like_ZalriNexActivity.unhideButton.setVisibility(View.VISIBLE);
            } else {
                // Every entry equal to this album is removed and the row's check and padding are
                // cleared. An empty selection ends selection mode and hides the unhide button.
                for (int i = 0; i < Like_ZalriNexActivity.selectedFolders.size(); i++) {
                    if (adapter.albums.get(position).equals(Like_ZalriNexActivity.selectedFolders.get(i))) {
                        Like_ZalriNexActivity.selectedFolders.remove(i);
                        holder.checkIcon.setVisibility(View.GONE);
                        holder.container.setPadding(0, 0, 0, 0);
                        if (Like_ZalriNexActivity.selectedFolders.isEmpty()) {
                            Like_ZalriNexActivity.selectionMode = false;
                            Like_ZalriNexActivity.unhideButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            // Outside selection mode a tap opens the album instead of selecting it.
            Intent intent = new Intent(adapter.activity, Like_PrivateDisplayItemActivity.class);
            // The keys privatefolder and privatefoldername carry the album's path and name to the
            // started activity as string extras.
            intent.putExtra("privatefolder", adapter.albums.get(position).path);
            intent.putExtra("privatefoldername", adapter.albums.get(position).name);
            adapter.activity.startActivity(intent);
        }
    }
}
