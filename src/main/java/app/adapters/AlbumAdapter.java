/*
 * Binds a list of MediaFolder albums into RecyclerView rows, each showing the first item's image,
 * the album name and its item count. Selection state lives in static fields of
 * Like_ZalriNexActivity (selectionMode and selectedFolders). Each bind reads that state to restore
 * the row's check mark, and attaches fresh AlbumClickListener and AlbumLongClickListener instances
 * that write to it. A long press turns selection mode on; later taps toggle albums in the
 * selection, or open the album when selection mode is off.
 */
package app.adapters;

import com.bumptech.glide.Glide;
import model.MediaFolder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_ZalriNexActivity;

import java.util.ArrayList;
import android.view.LayoutInflater;

public class AlbumAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<MediaFolder> albums;

    public AlbumAdapter(Activity activity, ArrayList<MediaFolder> albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        // A recycled row shows the check icon and padding only for a selected album.
        if (Like_ZalriNexActivity.selectionMode && Like_ZalriNexActivity.selectedFolders.contains(albums.get(position))) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.container.setPadding(10, 10, 10, 10);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            holder.container.setPadding(0, 0, 0, 0);
        }
        // Each album must hold at least one item, because the first item's path is the thumbnail
        // source and get(0) on an empty list throws.
        Glide.with(activity).load(albums.get(position).items.get(0).path).placeholder(R.drawable.regulartypephoto).into(holder.thumbnail);
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        holder.titleView.setText("" + albums.get(position).name);
        holder.countView.setText("" + albums.get(position).items.size());
        // The listener keeps the position from this bind, so rows must be rebound after albums
        // changes for taps to reach the right album.
        holder.itemView.setOnClickListener(new AlbumClickListener(this, position, holder));
        holder.itemView.setOnLongClickListener(new AlbumLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Holds the album_item views, found once by id, so each bind only sets their contents.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail, checkIcon;
        public TextView titleView, countView;
        public LinearLayout container;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.album_thumbnail);
            titleView = (TextView) itemView.findViewById(R.id.title);
            countView = (TextView) itemView.findViewById(R.id.mediaCount);
            container = (LinearLayout) itemView.findViewById(R.id.container);
            checkIcon = (ImageView) itemView.findViewById(R.id.checkIcon);
        }
    }
}
