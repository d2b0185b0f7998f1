package model;

import java.util.ArrayList;

/** A place on the map: its name, position and the photos taken there. */
public class PlaceEntry {
    public ArrayList<ImageEntry> images;
    public String name;
    public double latitude;
    public double longitude;

    public PlaceEntry(ArrayList<ImageEntry> images, String name, Double latitude, Double longitude) {
        this.images = images;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
