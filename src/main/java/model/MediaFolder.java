package model;

import java.util.ArrayList;

/** A folder (its path ends in "/"), its name and its items. */
public class MediaFolder {
    public String path;
    public String name;
    public ArrayList<MediaItem> items;

    public MediaFolder(String path, String name, ArrayList<MediaItem> items) {
        this.path = path;
        this.name = name;
        this.items = items;
    }
}
