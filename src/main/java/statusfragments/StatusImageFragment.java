/*
 * One page of the status image viewer: a full-size ImageView that Glide fills from the path stored
 * in the fragment's arguments.
 */
package statusfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import gallery.photovault.photogallery.photo.albums.R;
import gallery.photovault.photogallery.photo.albums.whatsappstatussaver.Activity.Like_Wh_SwipeImageActivity;

/** One page of the image viewer. The path travels in the arguments, so the pager can re-create the page. */
public class StatusImageFragment extends Fragment {

    /**
     * Fragments are re-created through this no-argument constructor, which is why the path is not
     * kept in a field.
     */
    public StatusImageFragment() {
    }

    public StatusImageFragment(String path, Like_Wh_SwipeImageActivity activity) {
        Bundle args = new Bundle();
        args.putString("path", path);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = (ImageView) inflater.inflate(R.layout.like_fragment_status_image, container, false);
        // requireArguments throws IllegalStateException if the page was made without arguments.
        Glide.with(this).load(requireArguments().getString("path")).into(image);
        return image;
    }
}
