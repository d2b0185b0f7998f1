/*
 * Posted by PlaceLoadTask to the UI thread after its camera tasks, so the loading indicator gives
 * way to the map only once loading ends.
 */
package app.location.tasks;

import android.view.View;

public class ViewVisibilityTask implements Runnable {
    public final PlaceLoadTask loader;

    /**
     * Hides the progress bar and shows the map.
     */
    @Override
    public void run() {
        this.loader.starter.activity.progressBar.setVisibility(View.GONE);
        this.loader.starter.activity.mapContainer.setVisibility(View.VISIBLE);
    }

    public ViewVisibilityTask(PlaceLoadTask loader) {
        this.loader = loader;
    }
}
