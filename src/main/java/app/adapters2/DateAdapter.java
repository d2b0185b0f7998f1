/*
 * Shows a flat list of media entries mixed with date header rows in a RecyclerView. An entry whose
 * path is null is a header and is bound as a date label, with today's and yesterday's dates
 * replaced by words. Any other entry is a thumbnail cell, and video files also get a duration
 * overlay. items is the displayed list. A tap creates a LocationClickListener holding the adapter
 * and the position, and it sends originalItems to the slider screen.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import android.view.LayoutInflater;

public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes shared by getItemViewType, onBindViewHolder and onCreateViewHolder. The two
     * values must stay distinct, or headers would be built as item cells.
     */
    public int itemType = 0;
    public int headerType = 1;
    public Activity activity;
    public ArrayList<MediaItem> items;
    public ArrayList<MediaItem> originalItems;

    public DateAdapter(Activity activity, ArrayList<MediaItem> items, ArrayList<MediaItem> originalItems) {
        this.items = items;
        this.activity = activity;
        this.originalItems = originalItems;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // entries without a path are date headers
    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position).path == null) {
            return this.headerType;
        }
        return this.itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the path the same way getItemViewType does, so both places
        // must agree that a null path marks a header.
        int viewType;
        if (this.items.get(position).path == null) {
            viewType = this.headerType;
        } else {
            viewType = this.itemType;
        }
        if (viewType == this.itemType) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // The check icon is hidden and the padding is cleared on every bind, so a reused cell
            // always shows the plain thumbnail.
            itemViewHolder.checkIcon.setVisibility(View.GONE);
            itemViewHolder.thumbnail.setPadding(0, 0, 0, 0);


            if (AdUtils.isVideoFile(this.items.get(position).path)) {
                itemViewHolder.overlay.setVisibility(View.VISIBLE);
                // The duration is read from the video file each time the cell is bound and then
                // formatted by AdUtils. Non-video cells hide the overlay, so a reused cell does
                // not keep an old duration.
                itemViewHolder.durationText.setText(AdUtils.formatDuration(AdUtils.getVideoDuration(new File(this.items.get(position).path).getAbsolutePath())));
            } else {
                itemViewHolder.overlay.setVisibility(View.GONE);
            }
            Glide.with(this.activity).load(this.items.get(position).path).placeholder(R.drawable.regulartypephoto).into(itemViewHolder.thumbnail);
            itemViewHolder.itemView.setOnClickListener(new LocationClickListener(this, position));

        } else if (viewType == this.headerType) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Header dates are matched as text in dd MMM yyyy form, ignoring case, so entry dates
            // must be stored in this same pattern. Otherwise they are never shown as Today or
            // YesterDay.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            String currentdate = simpleDateFormat.format(Calendar.getInstance().getTime());
            Calendar calendar = Calendar.getInstance();
            // Yesterday is found by subtracting one day through Calendar, which also rolls back
            // across month and year ends.
            calendar.add(Calendar.DATE, -1);
            String yesterdayDate = simpleDateFormat.format(calendar.getTime());
            if (this.items.get(position).date.equalsIgnoreCase(currentdate)) {
                headerViewHolder.dateHeader.setText("Today");
            } else if (this.items.get(position).date.equalsIgnoreCase(yesterdayDate)) {
                headerViewHolder.dateHeader.setText("YesterDay");
            } else {
                headerViewHolder.dateHeader.setText(this.items.get(position).date);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == this.itemType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_list, parent, false));
        } else if (viewType == this.headerType) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date_header, parent, false));
        } else {
            return null;
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView durationText;
        public LinearLayout overlay;
        public ImageView thumbnail;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.overlay = (LinearLayout) itemView.findViewById(R.id.overlay);
            // The duration label is the view with the dateText id in row_item_list.
            this.durationText = (TextView) itemView.findViewById(R.id.dateText);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.image_item);
            this.checkIcon = (ImageView) itemView.findViewById(R.id.check_icon);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView dateHeader;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.dateHeader = (TextView) itemView.findViewById(R.id.date_header);
        }
    }
}
