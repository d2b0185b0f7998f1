/*
 * Sets the trash viewer's current picture as the system wallpaper through WallpaperManager and
 * reports the outcome in a toast.
 */
package trash;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashActivity;
import gallery.photovault.photogallery.photo.albums.Trash.Like_TrashSliderActivity;

import java.io.IOException;

/** Wallpaper in the trash viewer: sets the page's picture as the wallpaper (a video has none to set). */
public class SliderWallpaperClickListener implements View.OnClickListener {
    public final Like_TrashSliderActivity activity;

    public SliderWallpaperClickListener(Like_TrashSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // decodeFile returns null when the file cannot be decoded as a bitmap, as with a video.
        Bitmap bitmap = BitmapFactory.decodeFile(Like_TrashActivity.trashItems.get(activity.viewPager.getCurrentItem()).path);
        // The message starts as the failure text and changes only after setBitmap returns. A null
        // bitmap and an IOException therefore both show the failure toast.
        String message = "Fail To Set Wallpaper";
        try {
            if (bitmap != null) {
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                message = "Wallpaper Set SuccessFully...!";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
