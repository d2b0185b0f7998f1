/* Stand-in for Ananas' EditImageActivity (com.github.iamutkarshtiwari:Ananas, not served): no editing tools;
 * it writes the output file it is given from the source image (as JPEG) and returns at once. */
package iamutkarshtiwari.github.io.ananas.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends Activity {
    public static void start(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(ImageEditorIntentBuilder.OUTPUT_PATH);
        Bitmap image = BitmapFactory.decodeFile(getIntent().getStringExtra(ImageEditorIntentBuilder.SOURCE_PATH));
        boolean edited = false;
        if (image != null) {
            try (FileOutputStream out = new FileOutputStream(outputPath)) {
                edited = image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setResult(edited ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
