package gallery.photovault.photogallery.photo.albums.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import model.MediaItem;

public class Like_MainActivity2 extends AppCompatActivity {
    public static ArrayList<MediaItem> allMediaList = new ArrayList<>();
    public static ArrayList<MediaItem> imageList = new ArrayList<>();
    public static ArrayList<MediaItem> videoList = new ArrayList<>();
    public static ArrayList<MediaItem> gifList = new ArrayList<>();
    public static ArrayList<MediaItem> selectedList = new ArrayList<>();
    public static boolean selectionMode;
}
