/*
 * Single-method callback interface that hands its implementer a list of ImageEntry objects.
 */
package app.albums;

import java.util.ArrayList;

import model.ImageEntry;

public interface AlbumsCallback {
  void onAlbumsLoaded(ArrayList<ImageEntry> entries);
}
