package app.listeners;

import Id.p_2;

import android.view.View;

import gallery.photovault.photogallery.photo.albums.Activity.LocationSliderActivity;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.File;
import java.util.Random;

public class EditImageClickListener implements View.OnClickListener {
    public final LocationSliderActivity activity;

    public EditImageClickListener(LocationSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Random rnOne = new Random();
        Random rnTwo = new Random();
        Random rnThree = new Random();
        // Joins three random ints as text. For example, 12, 345 and 6 give "123456".
        String currentTime = "" + rnOne.nextInt(500) + rnTwo.nextInt(700) + rnThree.nextInt(900);
        File imageFile = new File(this.activity.items.get(this.activity.pager.getCurrentItem()).path);
        // Output goes next to the source as Image<digits>.jpg, and the path is stored on the
        // activity.
        this.activity.label = imageFile.getParent() + "/Image" + currentTime + ".jpg";
        try {
            p_2 builder = new p_2(this.activity, imageFile.getAbsolutePath(), this.activity.label);
            builder.b();
            builder.g();
            builder.f();
            builder.h();
            builder.e();
            builder.d();
            builder.i();
            builder.c();
            builder.a(true);
            // Request code 231 identifies the editor result in the activity. Any exception is
            // printed and the editor does not open.
            EditImageActivity.a(this.activity, builder.a(), 231);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
