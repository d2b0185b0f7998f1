/*
 * Lists status files as a 3-column grid of Glide thumbnails. create stores two flags in the
 * arguments: "saved" picks the saver's folder instead of the two status folders, and "videos"
 * picks video files instead of image files. Each onResume rescans those folders into paths and
 * refreshes the adapter, which reads paths directly. A tap hands the file to the player, or hands
 * the paths and the position to the image viewer.
 */
package statusfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_MainActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_PlayVideoActivity;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * A grid of the images or the videos in WhatsApp's status folders, or in the saver's folder. An image opens
 * in the image viewer (with delete instead of save for saved ones), a video in the player.
 */
public class StatusListFragment extends Fragment {
    /**
     * The adapter's data, in folder order; within a folder the order is whatever listFiles
     * returns.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    public RecyclerView list;

    /**
     * Use this rather than the constructor: flags kept in the arguments survive the fragment being
     * re-created.
     */
    public static StatusListFragment create(boolean saved, boolean videos) {
        StatusListFragment fragment = new StatusListFragment();
        Bundle args = new Bundle();
        args.putBoolean("saved", saved);
        args.putBoolean("videos", videos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = (RecyclerView) inflater.inflate(R.layout.like_fragment_status_list, container, false);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(new StatusAdapter());
        return list;
    }

    /** Reads the folders each time the page shows, so that saves and deletes made meanwhile appear. */
    @Override
    public void onResume() {
        super.onResume();
        // The status page scans both status folders, so files from either appear together, the
        // first folder's files first.
        File[] dirs = requireArguments().getBoolean("saved") ? new File[]{Like_Wh_MainActivity.saverDir}
                : new File[]{Like_Wh_MainActivity.statusDir, Like_Wh_MainActivity.altStatusDir};
        // The prefix is matched against a MIME type guessed from the file name alone: "a.jpg"
        // gives "image/jpeg", and a name with no known extension gives null and is left out.
        String kind = requireArguments().getBoolean("videos") ? "video/" : "image/";
        paths.clear();
        for (File dir : dirs) {
            File[] files = dir.listFiles();
            // listFiles returns null when the folder is missing or unreadable.
            if (files != null) {
                for (File file : files) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    if (type != null && type.startsWith(kind)) {
                        paths.add(file.getPath());
                    }
                }
            }
        }
        // onResume runs after onCreateView, so list and its adapter exist here.
        list.getAdapter().notifyDataSetChanged();
    }

    /**
     * A video opens alone by its path. An image gets a copy of the whole list so the viewer can
     * swipe through it, starting at position; the delete flag is true only on the saved page.
     */
    public void open(int position) {
        Intent intent;
        if (requireArguments().getBoolean("videos")) {
            intent = new Intent(getActivity(), Like_Wh_PlayVideoActivity.class);
            intent.putExtra("playpath", paths.get(position));
        } else {
            intent = new Intent(getActivity(), Like_Wh_SwipeImageActivity.class);
            intent.putStringArrayListExtra("imglist", new ArrayList<>(paths));
            intent.putExtra("imgposition", position);
            intent.putExtra("isDeleteVisible", requireArguments().getBoolean("saved"));
        }
        startActivity(intent);
    }

    private class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout's root must be an ImageView, because onBindViewHolder casts itemView
            // to one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.like_item_status, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Glide.with(StatusListFragment.this).load(paths.get(position)).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(view -> open(position));
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
