/*
 * Runnable that reloads the fragment's PlaceDatabase and points the fragment at MediaCache's album
 * map and name list. It then refreshes the adapter and shows either the empty-state image or the
 * location button, depending on whether any album exists.
 */
package app.albums;

import android.view.View;

import cache.MediaCache;

public class AlbumsUpdateTask implements Runnable {
  public final AlbumsFragment fragment;

  public AlbumsUpdateTask(AlbumsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    this.fragment.placeDatabase.load();
    this.fragment.albumMap = MediaCache.albumMap;
    this.fragment.albumNames = MediaCache.albumNames;
    // The adapter is given the same map and list objects as the fragment, not copies.
    this.fragment.adapter.albumMap = this.fragment.albumMap;
    this.fragment.adapter.albumNames = this.fragment.albumNames;
    fragment.adapter.notifyDataSetChanged();
    if (fragment.albumMap.size() > 0) {
      fragment.emptyStateView.setVisibility(View.GONE);
      AlbumsFragment.locationButton.setVisibility(View.VISIBLE);
    } else {
      fragment.emptyStateView.setVisibility(View.VISIBLE);
      AlbumsFragment.locationButton.setVisibility(View.GONE);
    }
  }
}
