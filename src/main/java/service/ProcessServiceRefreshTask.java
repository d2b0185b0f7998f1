/*
 * Resets a Process_Service1's working state and restarts its copy step. A fresh PlaceDatabase is
 * opened, recentTags and detectedTags are cleared, detectedTags is refilled from tagLabels, and
 * the cached place names are added to scanPaths before copyGalleryItems runs.
 */
package service;

import gallery.photovault.photogallery.photo.albums.Location.Service.Process_Service1;

import cache.MediaCache;

import database.PlaceDatabase;

public class ProcessServiceRefreshTask implements Runnable {
    public final Process_Service1 service;

    public ProcessServiceRefreshTask(Process_Service1 service){
        this.service = service;
    }

    @Override
    public void run() {
        service.placeDatabase = new PlaceDatabase(service);
        service.recentTags.clear();
        service.placeDatabase.open();
        // Appended without clearing first, so repeated runs add the names again.
        service.scanPaths.addAll(MediaCache.placeNames);
        service.detectedTags.clear();
        for(String tag: service.tagLabels){
            service.detectedTags.add(tag);
        }
        service.copyGalleryItems();
    }
}
