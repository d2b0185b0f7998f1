/*
 * Opens the image editor on the file the slider is showing, taken from
 * Like_PrivateDisplayItemActivity.items at the pager's current index. The output goes to a new
 * file in the same folder, and its path is stored in the activity's pendingPath before the editor
 * starts. The editor is started with request code 231, with its editing tools enabled and portrait
 * forced.
 */
package app.zalrinex;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateDisplayItemActivity;
import gallery.photovault.photogallery.photo.albums.PrivateSession.Activity.Like_PrivateSliderActivity;

import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.util.Random;

public class SliderEditClickListener implements View.OnClickListener {
    public final Like_PrivateSliderActivity activity;

    public SliderEditClickListener(Like_PrivateSliderActivity like_PrivateSliderActivity) {
        this.activity = like_PrivateSliderActivity;
    }

    @Override
    public void onClick(View view) {
        Random random = new Random();
        Random random2 = new Random();
        Random random3 = new Random();
        // The three bounded random numbers are joined as text, not added: 42, 615 and 7 give
        // "426157", so the output file is Image426157.jpg next to the source.
        String randomDigits = "" + random.nextInt(500) + random2.nextInt(700) + random3.nextInt(900);
        File file = new File(Like_PrivateDisplayItemActivity.items.get(this.activity.viewPager.getCurrentItem()).path);
        this.activity.pendingPath = file.getParent() + "/Image" + randomDigits + ".jpg";
        try {
            ImageEditorIntentBuilder imageEditorBuilder = new ImageEditorIntentBuilder(this.activity, file.getAbsolutePath(), this.activity.pendingPath);
            imageEditorBuilder.withAddText();
            imageEditorBuilder.withPaintFeature();
            imageEditorBuilder.withFilterFeature();
            imageEditorBuilder.withRotateFeature();
            imageEditorBuilder.withCropFeature();
            imageEditorBuilder.withBrightnessFeature();
            imageEditorBuilder.withSaturationFeature();
            imageEditorBuilder.withBeautyFeature();
            imageEditorBuilder.withStickerFeature();
            imageEditorBuilder.forcePortrait(true);
            // 231 is the request code that the editor's result comes back with to this activity.
            EditImageActivity.start(this.activity, imageEditorBuilder.build(), 231);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
