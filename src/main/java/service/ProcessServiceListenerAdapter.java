/*
 * Implements Process_Service1.ProcessWorker; the constructor discards the passed service and keeps
 * no state.
 */
package service;

import gallery.photovault.photogallery.photo.albums.Location.Service.Process_Service1;

public class ProcessServiceListenerAdapter implements Process_Service1.ProcessWorker{
    public ProcessServiceListenerAdapter(Process_Service1 service){
    }
}
