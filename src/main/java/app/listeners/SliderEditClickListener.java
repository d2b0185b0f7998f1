/*
 * Opens the shown photo in the image editor with text, brightness, filter, saturation, paint,
 * sticker, rotate and crop tools, locked to portrait. The edited copy goes to a new file next to
 * the source.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SliderActivity;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.io.File;
import java.util.Random;

public class SliderEditClickListener implements View.OnClickListener {
    public final Like_SliderActivity slider;

    public SliderEditClickListener(Like_SliderActivity slider) {
        this.slider = slider;
    }

    @Override
    public void onClick(View view) {
        Random r = new Random();
        Random r2 = new Random();
        Random r3 = new Random();
        // The three draws are joined as decimal text, not added: 42, 7 and 815 give "427815". The
        // suffix is therefore 3 to 9 digits long.
        String randomDigits = "" + r.nextInt(500) + r2.nextInt(700) + r3.nextInt(900);
        // The source is the item at the pager's current page, so positions in items must match the
        // pager's pages.
        File sourceFile = new File(slider.items.get(slider.viewPager.getCurrentItem()).path);
        // The path is stored on the activity rather than in a local, so it outlives this click.
        slider.pendingPath =
                sourceFile.getParent() + "/Image" + randomDigits + ".jpg";

        try {
            ImageEditorIntentBuilder builder = new ImageEditorIntentBuilder(slider,
                    sourceFile.getAbsolutePath(), slider.pendingPath);

            builder.withAddText();
            builder.withBrightnessFeature();
            builder.withFilterFeature();
            builder.withSaturationFeature();
            builder.withPaintFeature();
            builder.withStickerFeature();
            builder.withRotateFeature();
            builder.withCropFeature();
            builder.forcePortrait(true);

            // 231 is the request code for the editor's result. An exception while building or
            // starting the editor is only printed, and pendingPath stays set.
            EditImageActivity.start(slider, builder.build(), 231);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
