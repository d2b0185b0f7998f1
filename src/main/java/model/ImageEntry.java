package model;

import java.io.Serializable;

/** A photo of the places index: title, path, size in bytes and date in epoch milliseconds. */
public class ImageEntry implements Serializable {
    public String title;
    public String path;
    public long size;
    public String date;

    public ImageEntry(String title, String path, long size, String date) {
        this.title = title;
        this.path = path;
        this.size = size;
        this.date = date;
    }
}
