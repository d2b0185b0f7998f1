package gallery.photovault.photogallery.photo.albums.Activity;

import androidx.appcompat.app.AppCompatActivity;

// placeholder until issue 4 lands
public class Like_SliderActivity extends AppCompatActivity {
}
