/*
 * Shows albums in a RecyclerView backed by an AlbumsAdapter. onCreateView inflates the layout,
 * creates the PlaceDatabase and records itself in the static instance field. It then calls
 * setupViews, which finds the views, builds the adapter over the fragment's album map and name
 * list, and posts an AlbumsUpdateTask. That task swaps in MediaCache's album data and toggles the
 * empty-state image and the location button. onResume posts the task again, and onActivityResult
 * clears MediaCache.loading and refreshes the adapter for some request codes.
 */
package app.albums;

import androidx.fragment.app.Fragment;

import adapter.AlbumsAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import database.PlaceDatabase;

import gallery.photovault.photogallery.photo.albums.Location.Activity.Location_Get_Activity;
import gallery.photovault.photogallery.photo.albums.R;

import cache.MediaCache;
import model.ImageEntry;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("WrongConstant")
public class AlbumsFragment extends Fragment implements View.OnClickListener {
    /**
     * Static so that AlbumsUpdateTask can toggle it; every setupViews call reassigns it.
     */
    public static ImageView locationButton;
    public PlaceDatabase placeDatabase;
    public AlbumsAdapter adapter;
    /**
     * Starts empty; AlbumsUpdateTask replaces this map and albumNames with MediaCache's objects.
     */
    public HashMap<String, ArrayList<ImageEntry>> albumMap = new HashMap<>();
    public ArrayList<String> albumNames = new ArrayList<>();
    public ArrayList<Double> latitudes = new ArrayList<>();
    public ArrayList<Double> longitudes = new ArrayList<>();
    public RecyclerView albumsList;
    public ImageView emptyStateView;
    public View rootView;
    public static AlbumsFragment instance;
    public static AlbumsCallback albumsCallback;
    public static AlbumsFragment.AlbumsListener listener;

    public static void initViews(AlbumsFragment fragment) {
        fragment.setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_albums, container, false);

        rootView.findViewById(R.id.back_btn).setOnClickListener(view -> requireActivity().onBackPressed());

        // Must exist before setupViews runs, because the update task that setupViews posts calls
        // placeDatabase.load().
        placeDatabase = new PlaceDatabase(requireActivity());

        instance = this;

        setupViews();

        listener = new AlbumsListenerImpl(this);

        // Valid only after setupViews has assigned locationButton.
        locationButton.setOnClickListener(this);

        return rootView;
    }

    public final void setupViews() {
        locationButton = (ImageView) rootView.findViewById(R.id.location);
        albumsList = (RecyclerView) rootView.findViewById(R.id.albums_list);
        emptyStateView = (ImageView) rootView.findViewById(R.id.empty_state_img);

        adapter = new AlbumsAdapter(requireActivity(), albumMap, albumNames, this, latitudes, longitudes);
        // Reads albumMap before updateAlbums replaces it, so on a new fragment the cache size is
        // 0.
        albumsList.setItemViewCacheSize(albumMap.size());
        adapter.setHasStableIds(true);
        albumsList.setAdapter(adapter);

        updateAlbums();
    }

    public void updateAlbums() {
        // Skipped while the fragment is detached; when called on the UI thread, runOnUiThread runs
        // the task at once.
        if (getActivity() != null)
            getActivity().runOnUiThread(new AlbumsUpdateTask(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reloads albums each time onResume runs.
        super.onResume();
        updateAlbums();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // With RESULT_OK, codes 105 and 112 reach the shared reset below, code 110 does the
            // same reset itself, and any other code returns without changes.
            if (requestCode != 105) {
                if (requestCode == 110) {
                    MediaCache.loading = false;
                    // A missing running extra defaults to true, so the adapter is still refreshed.
                    if (data.getBooleanExtra("running", true))
                        adapter.notifyDataSetChanged();
                    return;
                }
                if (requestCode != 112) {
                    return;
                }
            }
            MediaCache.loading = false;
            if (data.getBooleanExtra("running", true))
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.location) {
            instance.startActivity(new Intent(getContext(), Location_Get_Activity.class));
        }
    }


    public interface AlbumsListener {

    }
}
