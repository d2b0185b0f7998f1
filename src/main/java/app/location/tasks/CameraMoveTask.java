package app.location.tasks;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import la.O_2;
import model.ImageEntry;

/**
 * Posted to the UI thread once per place. It moves the map camera to the place and may add a
 * marker there.
 */
public class CameraMoveTask implements Runnable {
    public final PlaceLoadTask loader;
    public final LatLng position;
    public final ArrayList photos;

    @Override
    public void run() {
        lc.c_2 map = this.loader.starter.mapController;
        LatLng target = this.position;
        O_2.a((Object) target, (Object) "latLng must not be null");
        lc.a_2 cameraUpdate;
        // Builds a camera update at zoom 15 for the target through the maps binder delegate
        try {
            mc.a_2 factoryDelegate = lc.b_2.a;
            O_2.a((Object) factoryDelegate, (Object) "CameraUpdateFactory is not initialized");
            jc.a_2 proxy = (mc.h_2) factoryDelegate;
            Parcel data = proxy.t();
            jc.c_2.a(data, target);
            data.writeFloat(15.0f);
            Parcel reply = proxy.a(9, data);
            dc.b_2 wrapper = dc.b_2.a_2.a(reply.readStrongBinder());
            // The binder is read before the reply parcel is recycled.
            reply.recycle();
            cameraUpdate = new lc.a_2(wrapper);
        } catch (RemoteException e) {
            throw new nc.d_2(e);
        }
        map.a(cameraUpdate);
        // A place with no photos still moves the camera but gets no marker. The first entry
        // supplies the thumbnail path and the size is the count shown.
        if (this.photos.size() > 0) {
            this.loader.starter.activity.addPhotoMarker(this.position, ((ImageEntry) this.photos.get(0)).path, this.photos.size());
        }
    }

    public CameraMoveTask(PlaceLoadTask loader, LatLng position, ArrayList photos) {
        this.loader = loader;
        this.position = position;
        this.photos = photos;
    }
}
