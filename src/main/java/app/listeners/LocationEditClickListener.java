/*
 * Opens the slider's current image in the image editor and asks it to save to a new JPEG in the
 * same folder. The output path is kept in the activity's pendingPath, and the result comes back to
 * the activity under request code 231.
 */
package app.listeners;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import java.io.File;
import java.util.Random;

public class LocationEditClickListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    public LocationEditClickListener(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Random rnOne = new Random();
        Random rnTwo = new Random();
        Random rnThree = new Random();
        // The three numbers are joined as text, so draws of 7, 21 and 300 give "721300".
        String randomDigits = "" + rnOne.nextInt(500) + rnTwo.nextInt(700) + rnThree.nextInt(900);
        // The pager position is used as an index into activity.items.
        File imageFile = new File(this.activity.items.get(this.activity.pager.getCurrentItem()).path);
        // pendingPath is set before the editor starts, so the activity knows where the edited
        // image was written when the result arrives. It is set even if the editor then fails to
        // open.
        this.activity.pendingPath = imageFile.getParent() + "/Image" + randomDigits + ".jpg";
        try {
            ImageEditorIntentBuilder builder = new ImageEditorIntentBuilder(this.activity, imageFile.getAbsolutePath(), this.activity.pendingPath);
            builder.withAddText();
            builder.withBrightnessFeature();
            builder.withFilterFeature();
            builder.withSaturationFeature();
            builder.withPaintFeature();
            builder.withStickerFeature();
            builder.withRotateFeature();
            builder.withCropFeature();
            // Every editing feature enabled above is offered, and the editor is locked to
            // portrait.
            builder.forcePortrait(true);
            EditImageActivity.start(this.activity, builder.build(), 231);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
