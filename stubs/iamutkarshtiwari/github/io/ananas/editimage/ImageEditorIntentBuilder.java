/* Stand-in for Ananas' ImageEditorIntentBuilder (com.github.iamutkarshtiwari:Ananas, not served): builds the
 * Intent that opens the stand-in EditImageActivity on a source image and an output path; it offers no tools. */
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;

/**
 * Unlike Ananas, where each with*Feature call enables an editor tool and forcePortrait locks the
 * orientation, these options are ignored, and build returns only the Intent carrying both paths.
 */
public class ImageEditorIntentBuilder {
    public static final String SOURCE_PATH = "source_path";
    public static final String OUTPUT_PATH = "output_path";
    private final Intent intent;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        intent = new Intent(context, EditImageActivity.class).putExtra(SOURCE_PATH, sourcePath)
                .putExtra(OUTPUT_PATH, outputPath);
    }

    public ImageEditorIntentBuilder withAddText() {
        return this;
    }

    public ImageEditorIntentBuilder withPaintFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withFilterFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withRotateFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withCropFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withBrightnessFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withSaturationFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withBeautyFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withStickerFeature() {
        return this;
    }

    public ImageEditorIntentBuilder forcePortrait(boolean force) {
        return this;
    }

    public Intent build() {
        return intent;
    }
}
