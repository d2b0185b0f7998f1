/*
 * Lists each place name in albumNames as a row, looking up that place's images in albumMap by
 * name. albumNames fixes both the order and the row count. Every name in it must therefore be a
 * key of albumMap whose list has at least one entry. RecyclerView inflates row_place into a
 * PlaceHolder once and then refills it in onBindViewHolder for each position. Tapping a row opens
 * LocationItemDisplayActivity with the place name and its images.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.albums.AlbumsFragment;

import gallery.photovault.photogallery.photo.albums.Activity.LocationItemDisplayActivity;
import gallery.photovault.photogallery.photo.albums.R;

import java.util.ArrayList;
import java.util.HashMap;

import model.ImageEntry;

/** The places list: one row a place, with its first photo, its name and its photo count. */
public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.PlaceHolder> {
    public Activity activity;
    public HashMap<String, ArrayList<ImageEntry>> albumMap;
    public ArrayList<String> albumNames;

    public AlbumsAdapter(Activity activity, HashMap<String, ArrayList<ImageEntry>> albumMap, ArrayList<String> albumNames,
                         AlbumsFragment fragment, ArrayList<Double> latitudes, ArrayList<Double> longitudes) {
        this.activity = activity;
        this.albumMap = albumMap;
        this.albumNames = albumNames;
    }

    @Override
    public int getItemCount() {
        return albumNames.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is derived from the name alone, so a place keeps the same id when the list is
        // reordered.
        return albumNames.get(position).hashCode();
    }

    @NonNull
    @Override
    public PlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_place, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceHolder holder, int position) {
        String name = albumNames.get(position);
        // The map lookup is by the displayed name. A name missing from albumMap, or mapped to an
        // empty list, throws on the next line.
        ArrayList<ImageEntry> images = albumMap.get(name);
        // The first image of the list is the cover. The placeholder drawable shows until Glide
        // finishes loading it.
        Glide.with(activity).load(images.get(0).path).placeholder(R.drawable.regulartypephoto).into(holder.cover);
        holder.name.setText(name);
        holder.count.setText(String.valueOf(images.size()));
        // The listener captures this row's name and list, so a recycled holder gets a new listener
        // on every bind.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, LocationItemDisplayActivity.class);
            intent.putExtra("loc_name", name);
            // The whole image list travels in the intent under "locationList", next to the name
            // under "loc_name".
            intent.putExtra("locationList", images);
            activity.startActivity(intent);
        });
    }

    public static class PlaceHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;

        public PlaceHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.place_cover);
            name = itemView.findViewById(R.id.place_name);
            count = itemView.findViewById(R.id.place_count);
        }
    }
}
