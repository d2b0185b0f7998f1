/*
 * Shows a flat grid of media given as plain path strings. Each cell gets a Glide thumbnail, and
 * video cells also get a duration badge. There is only one row type, so no header handling exists
 * here. Taps go to FavItemClickListener, which reads paths, activity and isFromDateWise back from
 * this adapter.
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

import java.io.File;
import java.util.ArrayList;
import android.view.LayoutInflater;

public class FavAdapter extends RecyclerView.Adapter {

    public ArrayList<String> paths;
    public Activity activity;
    /**
     * Binding never reads this flag. It is forwarded to the slider under the key fromdatewise when
     * a cell is tapped.
     */
    public boolean isFromDateWise;

    public FavAdapter(Activity activity, ArrayList<String> paths, boolean isfromdatewise) {
        this.activity = activity;
        this.paths = paths;
        this.isFromDateWise = isfromdatewise;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lk_group_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        FavItemViewHolder holder = (FavItemViewHolder) viewHolder;

        // Video files show the duration overlay, which AdUtils computes from the absolute path on
        // every bind. Other files hide the overlay so a recycled cell does not keep an old badge.
        if (AdUtils.isVideoFile(paths.get(position))) {
            holder.infoLayout.setVisibility(View.VISIBLE);
            holder.durationText.setText(AdUtils.formatDuration(AdUtils.getVideoDuration(new File(paths.get(position)).getAbsolutePath())));
        } else {
            holder.infoLayout.setVisibility(View.GONE);
        }

        // The placeholder stays visible until Glide has loaded the image for this path.
        Glide.with(activity).load(paths.get(position)).placeholder(R.drawable.regulartypephoto).into(holder.thumbnail);

        // The listener captures the position from this bind and looks up the path only when the
        // cell is tapped.
        holder.itemView.setOnClickListener(new FavItemClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class FavItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public LinearLayout infoLayout;
        public TextView durationText;

        public FavItemViewHolder(@NonNull View v) {
            super(v);

            infoLayout = v.findViewById(R.id.info_layout);
            durationText = v.findViewById(R.id.size_text);
            thumbnail = v.findViewById(R.id.thumbnail);
        }
    }
}
