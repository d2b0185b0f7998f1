/*
 * Shows date headers and media thumbnails from one MediaItem list in a RecyclerView. An entry with
 * a null path is a header carrying a date string, and any other entry is a photo or video.
 * getItemViewType and onBindViewHolder both pick the row kind from that same null test, so each
 * bind gets the holder type created for its position. Media rows take their check mark from
 * Like_ShowGalleryActivity.selectedItems, and their taps go to GalleryItemClickListener, which
 * edits that shared list.
 */
package app.adapters;

import com.bumptech.glide.Glide;
import model.MediaItem;
import app.gallery.ads.AdUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ShowGalleryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import android.view.LayoutInflater;

public class MixedGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<MediaItem> items;
    /**
     * The type codes are 0 for media rows and 1 for date headers, and getItemViewType returns one
     * of them for every position.
     */
    public int typeItem = 0, typeHeader = 1;

    public MixedGalleryAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_image_video_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == typeHeader) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_date, parent, false);
            return new HeaderViewHolder(view);
        }
        // Reached only for a type code other than the two above, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType;
        // This is the same null-path test as getItemViewType, so the casts below match the holder
        // created for this position.
        if (items.get(position).path == null) {
            viewType = typeHeader;
        } else {
            viewType = typeItem;
        }

        if (viewType == typeItem) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Only video files show the videoIcon overlay; others hide it so recycled rows don't
            // keep it.
            if (AdUtils.isVideoFile(items.get(position).path)) {
                itemViewHolder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.videoIcon.setVisibility(View.GONE);
            }

            // Glide shows regulartypephoto until the file at path has loaded into the thumbnail.
            Glide.with(context).load(items.get(position).path).placeholder(R.drawable.regulartypephoto).into(itemViewHolder.thumbnail);
            if (Like_ShowGalleryActivity.selectedItems.contains(items.get(position))) {
                itemViewHolder.checkIcon.setVisibility(View.VISIBLE);
                itemViewHolder.thumbnail.setPadding(10, 10, 10, 10);
            } else {
                itemViewHolder.checkIcon.setVisibility(View.GONE);
                itemViewHolder.thumbnail.setPadding(0, 0, 0, 0);
            }

            // The listener keeps this bind's position, so rows need rebinding after items changes.
            itemViewHolder.itemView.setOnClickListener(new GalleryItemClickListener(this, position, itemViewHolder));

        } else if (viewType == typeHeader) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header's stored date string is compared with today and yesterday formatted in
            // this dd MMM yyyy pattern in the default locale. A match only happens if the item
            // dates were written the same way. For example, a stored string equal to the formatted
            // current day makes the header read Today.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            String date = items.get(position).date;
            String today = dateFormat.format(Calendar.getInstance().getTime());
            Calendar calendar = Calendar.getInstance();
            // Subtracting one day through Calendar rolls across month and year boundaries, so
            // yesterday is always the previous calendar day.
            calendar.add(Calendar.DATE, -1);
            String yesterday = dateFormat.format(calendar.getTime());
            // Header entries need a non-null date, since equalsIgnoreCase is called on it. The
            // match ignores letter case, so a month abbreviation written in a different case still
            // matches.
            if (date.equalsIgnoreCase(today)) {
                headerViewHolder.dateView.setText("Today");
            } else if (date.equalsIgnoreCase(yesterday)) {
                headerViewHolder.dateView.setText("YesterDay");
            } else {
                headerViewHolder.dateView.setText(date);
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).path == null) {
            return typeHeader;
        } else {
            return typeItem;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
        }
    }

    /**
     * videoIcon is found under the unlockIcon id in show_image_video_item.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, checkIcon, videoIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            videoIcon = itemView.findViewById(R.id.unlockIcon);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            checkIcon = itemView.findViewById(R.id.checkIcon);
        }
    }
}
