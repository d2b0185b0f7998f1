/*
 * Shows recent media entries as thumbnails, using the row_item_list layout, and adds a duration
 * overlay on video files. Each bind gives the cell a RecentClickListener that holds the adapter
 * and the position and opens the slider on that entry.
 */
package app.adapters2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdUtils;

import com.bumptech.glide.Glide;

import gallery.photovault.photogallery.photo.albums.R;


import model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import android.view.LayoutInflater;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.RecentViewHolder> {

    public Activity activity;
    /**
     * This is the list as passed in, not a copy, so later changes to it appear only after
     * RecyclerView is notified.
     */
    public ArrayList<MediaItem> items;

    public RecentAdapter(Activity activity, ArrayList<MediaItem> items) {
        this.activity = activity;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentViewHolder holder, int position) {
        if (AdUtils.isVideoFile(this.items.get(position).path)) {
            holder.overlay.setVisibility(View.VISIBLE);
            // For video files, the duration is read from the file on every bind and formatted by
            // AdUtils. Other files hide the overlay so that a reused cell drops any old duration.
            holder.durationText.setText(AdUtils.formatDuration(AdUtils.getVideoDuration(new File(this.items.get(position).path).getAbsolutePath())));
        } else {
            holder.overlay.setVisibility(View.GONE);
        }
        Glide.with(this.activity).load(this.items.get(position).path).placeholder(R.drawable.regulartypephoto).into(holder.thumbnail);
        // A fresh listener is made on each bind, so the listener always carries the position this
        // cell currently shows.
        holder.itemView.setOnClickListener(new RecentClickListener(this, position));
    }

    @NonNull
    @Override
    public RecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list, parent, false));
    }

    public class RecentViewHolder extends RecyclerView.ViewHolder {
        public TextView durationText;
        public LinearLayout overlay;
        public ImageView thumbnail;

        public RecentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.image_item);
            this.overlay = (LinearLayout) itemView.findViewById(R.id.overlay);
            this.durationText = (TextView) itemView.findViewById(R.id.dateText);
        }
    }
}
