package gallery.photovault.photogallery.photo.albums.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Like_SplashActivity extends AppCompatActivity {
    public static String trashBinDir;
    public static String restoreDir;
}
