/*
 * Binds hidden media items into RecyclerView rows, each with a thumbnail, a video overlay and a
 * check icon. Selection state is shared through static fields of Like_PrivateDisplayItemActivity.
 * PrivateItemLongClickListener turns selectionMode on, and PrivateItemClickListener adds or
 * removes items in selectedItems or opens the item. Each bind reads that state again to restore
 * the row's mark and the activity's unhide button. unhideButton must be set before any row is
 * bound, because every bind changes its visibility.
 */
package app.adapters;

import com.bumptech.glide.Glide;
import model.MediaItem;
import app.gallery.ads.AdUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;

import java.util.ArrayList;
import android.view.LayoutInflater;

public class PrivateItemAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<MediaItem> items;

    public PrivateItemAdapter(Activity activity, ArrayList<MediaItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is not read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_image_video_item, parent, false);
        return new PrivateItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivateItemViewHolder itemViewHolder = (PrivateItemViewHolder) holder;

        // A recycled row shows the check mark and padding only for a selected item.
        if (Like_PrivateDisplayItemActivity.selectionMode && Like_PrivateDisplayItemActivity.selectedItems.contains(items.get(position))) {
            itemViewHolder.checkIcon.setVisibility(View.VISIBLE);
            itemViewHolder.thumbnail.setPadding(10, 10, 10, 10);
        } else {
            itemViewHolder.checkIcon.setVisibility(View.GONE);
            itemViewHolder.thumbnail.setPadding(0, 0, 0, 0);
        }

        // Unhide button visibility is reset from the selection on every bind, so it stays visible
        // while any item is still selected.
        if (Like_PrivateDisplayItemActivity.selectedItems.isEmpty()) {
            Like_PrivateDisplayItemActivity.unhideButton.setVisibility(View.GONE);
        } else {
            Like_PrivateDisplayItemActivity.unhideButton.setVisibility(View.VISIBLE);
        }

        // Videos show the videoIcon overlay; other items hide it so recycled rows don't keep it.
        if (AdUtils.isVideoFile(items.get(position).path)) {
            itemViewHolder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.videoIcon.setVisibility(View.GONE);
        }

        // Glide shows regulartypephoto until the file at path has loaded.
        Glide.with(activity).load(items.get(position).path).placeholder(R.drawable.regulartypephoto).into(itemViewHolder.thumbnail);
        // The click listener keeps this bind's position, and a new pair of listeners replaces the
        // old pair on every bind.
        itemViewHolder.itemView.setOnClickListener(new PrivateItemClickListener(this, position, itemViewHolder));
        itemViewHolder.itemView.setOnLongClickListener(new PrivateItemLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This holder shares show_image_video_item with the mixed gallery, and its videoIcon comes
     * from the unlockIcon id.
     */
    public class PrivateItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail, checkIcon, videoIcon;

        public PrivateItemViewHolder(View itemView) {
            super(itemView);
            videoIcon = itemView.findViewById(R.id.unlockIcon);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            checkIcon = (ImageView) itemView.findViewById(R.id.checkIcon);
        }
    }
}
