package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import gallery.photovault.photogallery.photo.albums.Activity.Like_SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashRequest extends StringRequest {

    public final Like_SplashActivity activity;

    @Override
    public Map<String, String> getParams() {
        final HashMap hashMap = new HashMap();
        hashMap.put("app_package", activity.getPackageName());
        return hashMap;
    }

    public SplashRequest(final Like_SplashActivity splashActivity, final int n, final String s, final Response.Listener listener, final Response.ErrorListener errorListener) {
        // n, s and both listeners pass straight to StringRequest.
        super(n, s, listener, errorListener);
        activity = splashActivity;
    }
}
