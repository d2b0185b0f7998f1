package util;

import java.util.ArrayList;

import model.MediaItem;

public class DateHeaders {
    /** Adds a date header: an item with that date and no file of its own. */
    public static void addDateHeader(String path, String date, ArrayList<MediaItem> items) {
        items.add(new MediaItem(path, date));
    }
}
