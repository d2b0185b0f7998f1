package gallery.photovault.photogallery.photo.albums.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import model.MediaFolder;

public class Like_MainActivity extends AppCompatActivity {
    public static ArrayList<String> favorites = new ArrayList<>();
    public static ArrayList<MediaFolder> allFolderList = new ArrayList<>();
    public static ArrayList<MediaFolder> imageFolderList = new ArrayList<>();
    public static ArrayList<MediaFolder> videoFolderList = new ArrayList<>();
    public static ArrayList<MediaFolder> gifFolderList = new ArrayList<>();
    public static int sortType;
    public static int filterMode;
    public static int clickCount;
}
