/*
 * Shows the shared Like_MainActivity.favorites list of paths in a three-column grid. A fresh
 * FavAdapter is built on every resume, so changes made by other screens appear, and an empty view
 * shows while the list has no entries.
 */
package gallery.photovault.photogallery.photo.albums.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.FavAdapter;
import gallery.photovault.photogallery.photo.albums.R;

/** The favourites in a grid; a tap opens them in Like_FavSliderActivity. */
public class Like_FavActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public View emptyView;
    public boolean fromDateWise;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fav);
        recyclerView = findViewById(R.id.fav_list);
        emptyView = findViewById(R.id.fav_empty);
        // Defaults to false when the caller sets no extra; it is only handed on to FavAdapter.
        fromDateWise = getIntent().getBooleanExtra("fromdatewise", false);
        // The layout manager is set once here, while the adapter is replaced on each resume.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /** The viewers change the favourites and put a new list in their place. */
    @Override
    public void onResume() {
        super.onResume();
        recyclerView.setAdapter(new FavAdapter(this, Like_MainActivity.favorites, fromDateWise));
        emptyView.setVisibility(Like_MainActivity.favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
