package model;

import java.io.Serializable;

/** A photo, video or GIF, by path and date text; an item with no path is a date header. */
public class MediaItem implements Serializable {
    public String path;
    public String date;

    public MediaItem() {
    }

    public MediaItem(String path, String date) {
        this.path = path;
        this.date = date;
    }
}
