/* Stand-in for Ananas' ImageEditorIntentBuilder (com.github.iamutkarshtiwari:Ananas, not served): builds the
 * Intent that opens the stand-in EditImageActivity on a source image and an output path, with the chosen tools. */
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ImageEditorIntentBuilder {
    public static final String SOURCE_PATH = "source_path";
    public static final String OUTPUT_PATH = "output_path";
    private final Intent intent;
    private final String sourcePath, outputPath;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        this.intent = new Intent(context, EditImageActivity.class);
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
    }

    private ImageEditorIntentBuilder with(String feature) {
        intent.putExtra(feature, true);
        return this;
    }

    public ImageEditorIntentBuilder withAddText() {
        return with("add_text_feature");
    }

    public ImageEditorIntentBuilder withPaintFeature() {
        return with("paint_feature");
    }

    public ImageEditorIntentBuilder withFilterFeature() {
        return with("filter_feature");
    }

    public ImageEditorIntentBuilder withRotateFeature() {
        return with("rotate_feature");
    }

    public ImageEditorIntentBuilder withCropFeature() {
        return with("crop_feature");
    }

    public ImageEditorIntentBuilder withBrightnessFeature() {
        return with("brightness_feature");
    }

    public ImageEditorIntentBuilder withSaturationFeature() {
        return with("saturation_feature");
    }

    public ImageEditorIntentBuilder withBeautyFeature() {
        return with("beauty_feature");
    }

    public ImageEditorIntentBuilder withStickerFeature() {
        return with("sticker_feature");
    }

    public ImageEditorIntentBuilder forcePortrait(boolean force) {
        intent.putExtra("force_portrait", force);
        return this;
    }

    public Intent build() throws Exception {
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(outputPath)) {
            throw new Exception("source and output paths are required");
        }
        return intent.putExtra(SOURCE_PATH, sourcePath).putExtra(OUTPUT_PATH, outputPath);
    }
}
