/*
 * Opens the image editor on the favourite shown on Like_FavSliderActivity's current page. The
 * edited copy is written beside the original under a random name. That output path is stored in
 * the activity's pendingPath before launch, and the editor starts with request code 231 so the
 * activity can recognise its result.
 */
package app.listeners;

import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_FavSliderActivity;
import gallery.photovault.photogallery.photo.albums.Activity.Like_MainActivity;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.util.Random;

public class FavEditClickListener implements View.OnClickListener {
    public final Like_FavSliderActivity activity;

    @Override
    public void onClick(View v) {
        Random rnOne = new Random();
        Random rnTwo = new Random();
        Random rnThree = new Random();
        // The three draws are joined as text, so 42, 7 and 815 give "427815". The name is not
        // checked against files that already exist.
        String randomDigits = "" + rnOne.nextInt(500) + rnTwo.nextInt(700) + rnThree.nextInt(900);
        // The pager's current index is used directly into the shared favorites list of paths, so
        // the pages must follow that list's order.
        File imageFile = new File(Like_MainActivity.favorites.get(this.activity.viewPager.getCurrentItem()));
        this.activity.pendingPath = imageFile.getParent() + "/Image" + randomDigits + ".jpg";
        try {
            ImageEditorIntentBuilder builder = new ImageEditorIntentBuilder(this.activity, imageFile.getAbsolutePath(), this.activity.pendingPath);
            builder.withAddText();
            builder.withPaintFeature();
            builder.withFilterFeature();
            builder.withRotateFeature();
            builder.withCropFeature();
            builder.withBrightnessFeature();
            builder.withSaturationFeature();
            builder.withBeautyFeature();
            // Like LocationEditClickListener, this click adds stickers; unlike it, it also adds the
            // beauty feature above.
            builder.withStickerFeature();
            builder.forcePortrait(true);
            EditImageActivity.start(this.activity, builder.build(), 231);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FavEditClickListener(Like_FavSliderActivity activity) {
        this.activity = activity;
    }
}
