/*
 * Binds the trash grid from a list of MediaItem in which a null path marks a date header. Item
 * rows show a thumbnail, a video mark and a check mark taken from Like_TrashActivity's static
 * selectedItems. Taps and long presses change that set, and showSelection then derives
 * selectionMode, the visibility of the restore and delete buttons, and a full rebind.
 */
package trash;

import model.MediaItem;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdUtils;

import com.bumptech.glide.Glide;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashSliderActivity;

import java.util.ArrayList;

/**
 * The trash grid: date headers (no path) and items. A long press starts selecting; while selecting a
 * tap toggles an item, otherwise it opens the item in the trash viewer.
 */
public class TrashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Like_TrashActivity activity;
    /**
     * Header rows and file rows share this list, and adapter positions index it directly.
     */
    public final ArrayList<MediaItem> items;

    public TrashAdapter(Like_TrashActivity activity, ArrayList<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a header and 0 an item; onCreateViewHolder picks the layout from this value.
        return items.get(position).path == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.row_trash_header : R.layout.row_trash_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // For a header, the inflated view is itself the TextView that shows the date.
        if (item.path == null) {
            ((TextView) holder.itemView).setText(item.date);
            return;
        }
        Glide.with(activity).load(item.path).into((ImageView) holder.itemView.findViewById(R.id.trash_thumb));
        // The video mark appears only for paths that AdUtils.isVideoFile accepts.
        holder.itemView.findViewById(R.id.trash_video).setVisibility(AdUtils.isVideoFile(item.path) ? View.VISIBLE : View.GONE);
        // The check mark comes from the shared selectedItems, so every rebind reflects the current
        // selection.
        holder.itemView.findViewById(R.id.trash_check).setVisibility(Like_TrashActivity.selectedItems.contains(item) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (Like_TrashActivity.selectionMode) {
                // remove returns false when the item was not selected, and only then is it added,
                // so each tap toggles the item.
                if (!Like_TrashActivity.selectedItems.remove(item)) {
                    Like_TrashActivity.selectedItems.add(item);
                }
                // For example, tapping the only selected item empties the set, which ends
                // selection mode and hides both buttons.
                showSelection();
            } else {
                // The item's path is passed to the viewer under the extra key "citem".
                activity.startActivity(new Intent(activity, Like_TrashSliderActivity.class).putExtra("citem", item.path));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // The containment check stops repeated long presses from adding the same item twice.
            if (!Like_TrashActivity.selectedItems.contains(item)) {
                Like_TrashActivity.selectedItems.add(item);
            }
            showSelection();
            return true;
        });
    }

    /** Selection mode and the restore and delete buttons last while something is selected. */
    public void showSelection() {
        // Selection mode is derived rather than toggled: it is on exactly while selectedItems is
        // non-empty.
        Like_TrashActivity.selectionMode = !Like_TrashActivity.selectedItems.isEmpty();
        int visibility = Like_TrashActivity.selectionMode ? View.VISIBLE : View.GONE;
        activity.restoreButton.setVisibility(visibility);
        activity.deleteButton.setVisibility(visibility);
        // Every row is rebound so that check marks update across the whole grid.
        notifyDataSetChanged();
    }
}
