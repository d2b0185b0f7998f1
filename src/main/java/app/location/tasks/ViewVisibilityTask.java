package app.location.tasks;

public class ViewVisibilityTask implements Runnable {
    public final PlaceLoadTask loader;

    /**
     * Hides the progress bar (8 is GONE) and shows the map (0 is VISIBLE).
     */
    @Override
    public void run() {
        this.loader.starter.activity.progressBar.setVisibility(8);
        this.loader.starter.activity.mapContainer.setVisibility(0);
    }

    public ViewVisibilityTask(PlaceLoadTask loader) {
        this.loader = loader;
    }
}
