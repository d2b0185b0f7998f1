/*
 * Shows media folders in a RecyclerView, one row per folder with a thumbnail, the folder name and
 * its item count. Rows are always drawn from items. The full constructor points items at the same
 * list as albums. Both constructors build a FolderFilter that is given this adapter. Each bound
 * row gets its own AlbumClickListener holding the adapter and the row position. That listener
 * later reads the adapter's activity, items and three flags to open the folder.
 */
package app.adapters2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gallery.photovault.photogallery.photo.albums.R;


import model.MediaFolder;

import java.util.ArrayList;
import android.view.LayoutInflater;

public class AlbumAdapter
        extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    public Activity activity;
    public ArrayList<MediaFolder> albums;
    public boolean isAllItems;
    public boolean isFromVideo;
    public boolean isGifs;
    public ArrayList<MediaFolder> items;
    public Filter filter;
    /** The query items was last filtered by. */
    public CharSequence query = "";

    /**
     * With this constructor, activity, albums and items stay null, so items must be assigned
     * before the adapter is attached, because getItemCount reads its size.
     */
    public AlbumAdapter() {
        this.filter = new FolderFilter(this);
    }

    public AlbumAdapter(Activity activity, ArrayList<MediaFolder> albums, boolean isFromVideo, boolean isAllItems, boolean isGifs) {
        this.filter = new FolderFilter(this);
        this.activity = activity;
        this.albums = albums;
        this.isFromVideo = isFromVideo;
        this.isAllItems = isAllItems;
        this.isGifs = isGifs;
        // items starts as the same list object as albums, not a copy, so the two show the same
        // contents until items is reassigned.
        this.items = albums;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        // The first media entry of each folder is its thumbnail, so every folder shown must hold
        // at least one entry. Glide shows the placeholder drawable until the image loads.
        Glide.with(this.activity).load(this.items.get(position).items.get(0).path).placeholder(R.drawable.regulartypephoto).into(holder.thumbnail);
        holder.title.setText("" + this.items.get(position).name);
        holder.count.setText("" + this.items.get(position).items.size());
        // A new listener is made on each bind so that it carries this row's position, which it
        // uses to index items when tapped.
        holder.itemView.setOnClickListener(new AlbumClickListener(this, position));
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_album_list, parent, false));
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView count;
        public ImageView thumbnail;
        public TextView title;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.folderIcon);
            this.title = (TextView) itemView.findViewById(R.id.fileFolderNames);
            this.count = (TextView) itemView.findViewById(R.id.totalItems);
        }
    }
}
