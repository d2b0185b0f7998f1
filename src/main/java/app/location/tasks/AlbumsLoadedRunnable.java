/*
 * Hands the places held in MediaCache to the static albums callback when run; the constructor
 * ignores its argument.
 */
package app.location.tasks;

import app.albums.AlbumsFragment;
import gallery.photovault.photogallery.photo.albums.Location.Activity.Home_Activity;
import cache.MediaCache;

public class AlbumsLoadedRunnable implements Runnable {

    public AlbumsLoadedRunnable(Home_Activity.LoadImagesTask callback) {
    }

    @Override
    public void run() {
        AlbumsFragment.albumsCallback.onAlbumsLoaded(MediaCache.loadedPlaces);
    }
}
