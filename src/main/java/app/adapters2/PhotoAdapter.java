/*
 * Backs a RecyclerView grid of media items for Like_MainActivity2. An item whose path is null
 * becomes a date header, and any other item becomes a thumbnail cell with a check mark and, for
 * videos, a duration badge. Positions index filteredItems, which starts as the caller's allItems
 * list and is later replaced by PhotoFilter. PhotoFilter also records the query here. Selection
 * lives in static fields of Like_MainActivity2 that binding reads and PhotoItemClickListener
 * writes.
 */
package app.adapters2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ads.AdUtils;
import com.bumptech.glide.Glide;
import model.MediaItem;

import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity2;
import gallery.photovault.photogallery.photo.albums.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import android.view.LayoutInflater;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * These view-type codes are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder, and must stay distinct.
     */
    public int itemType = 0, headerType = 1;
    public ArrayList<MediaItem> allItems;
    public ArrayList<MediaItem> filteredItems;
    /** The query filteredItems was last filtered by. */
    public CharSequence query = "";
    public Activity activity;
    /**
     * Binding never reads the four flags. PhotoItemClickListener passes them to
     * Like_SliderActivity under isdateall, isdateimage, isdatevideo and isdategif.
     */
    public boolean isDateAll;
    public boolean isDateImage;
    public boolean isDateVideo;
    public boolean isDateGif;

    /**
     * This constructor leaves allItems, filteredItems and activity null. They must be assigned
     * before the adapter counts or binds any rows.
     */
    public PhotoAdapter() {
    }

    public PhotoAdapter(Activity activity, ArrayList<MediaItem> allItems, boolean isdateall, boolean isdateimage, boolean isdatevideo, boolean isdategif) {
        this.activity = activity;
        this.allItems = allItems;
        this.isDateAll = isdateall;
        this.isDateImage = isdateimage;
        this.isDateVideo = isdatevideo;
        this.isDateGif = isdategif;
        // filteredItems aliases the caller's list until a filter result replaces it.
        this.filteredItems = allItems;
    }

    @Override
   public int getItemViewType(int position) {
        // A null path marks a header row, whose date field holds the text to show.
        if (filteredItems.get(position).path == null)
            return headerType;
        else
            return itemType;
    }

    @NonNull
    @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == itemType)
            return new PhotoItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lk_group_grid_item, parent, false));
        else if (viewType == headerType)
            return new PhotoDateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lk_group_date, parent, false));
        else
            return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == itemType) {
            PhotoItemViewHolder holder = (PhotoItemViewHolder) viewHolder;

            if (!Like_MainActivity2.selectionMode)
                holder.checkIcon.setVisibility(View.GONE);

            // A selected cell shows the check icon with a 10-pixel inset on each side of the
            // thumbnail. Both branches set both properties, so recycled cells are always reset.
            // Membership is tested with MediaItem's equals.
            if (Like_MainActivity2.selectedList.contains(filteredItems.get(position))) {
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.thumbnail.setPadding(10, 10, 10, 10);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
                holder.thumbnail.setPadding(0, 0, 0, 0);
            }

            // Only videos show the badge. Their duration comes from AdUtils, computed from the
            // absolute path on every bind.
            if (AdUtils.isVideoFile(filteredItems.get(position).path)) {
                holder.infoLayout.setVisibility(View.VISIBLE);
                holder.durationText.setText(AdUtils.formatDuration(AdUtils.getVideoDuration(new File(filteredItems.get(position).path).getAbsolutePath())));
            } else {
                holder.infoLayout.setVisibility(View.GONE);
            }

            // Glide loads the image for the path, showing the placeholder drawable until it
            // arrives.
            Glide.with(activity).load(filteredItems.get(position).path).placeholder(R.drawable.regulartypephoto).into(holder.thumbnail);

            // The listener fixes this bind's position and holder, which its tap handling uses
            // later.
            holder.itemView.setOnClickListener(new PhotoItemClickListener(this, position, holder));

            // A long press turns on selection mode, and the click that follows on release selects
            // the cell.
            holder.itemView.setOnLongClickListener(new PhotoItemLongClickListener(this));

        } else if (getItemViewType(position) == headerType) {

            PhotoDateViewHolder holder = (PhotoDateViewHolder) viewHolder;
            // Header text is compared in a day, abbreviated month, year pattern using the default
            // locale. MediaItem.date must use the same pattern for Today and YesterDay to appear.
            final String DATE_FORMAT_NOW = "dd MMM yyyy";

            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
            String strCurrentDate = sdf.format(Calendar.getInstance().getTime());

            //Yesterday's date
            Calendar cal = Calendar.getInstance();
            // Calendar carries the one-day step back across month and year boundaries.
            cal.add(Calendar.DATE, -1);
            String strYesterdayDate = sdf.format(cal.getTime());

            // The comparison ignores case. A date that is neither today nor yesterday is shown
            // unchanged.
            if (filteredItems.get(position).date.equalsIgnoreCase(strCurrentDate)) {
                holder.dateText.setText("Today");
            } else if (filteredItems.get(position).date.equalsIgnoreCase(strYesterdayDate)) {
                holder.dateText.setText("YesterDay");
            } else
                holder.dateText.setText(filteredItems.get(position).date);
        }
    }

    @Override
    public int getItemCount() {
        // The count covers header rows and item rows together.
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new PhotoFilter(this);
    }

    /**
     * This class is package-private so PhotoItemClickListener can update a cell's check icon and
     * padding directly.
     */
    class PhotoItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public LinearLayout infoLayout;
        public TextView durationText;
        public ImageView checkIcon;

        public PhotoItemViewHolder(@NonNull View v) {
            super(v);

            infoLayout = v.findViewById(R.id.info_layout);
            durationText = v.findViewById(R.id.size_text);
            thumbnail = v.findViewById(R.id.thumbnail);
            checkIcon = v.findViewById(R.id.check_icon);
        }
    }

    private class PhotoDateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;

        public PhotoDateViewHolder(@NonNull View v) {
            super(v);
            dateText = v.findViewById(R.id.heading);
        }
    }
}
