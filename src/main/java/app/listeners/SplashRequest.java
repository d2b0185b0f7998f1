/*
 * Volley string request for the splash screen that sends the app's package name as its only
 * parameter.
 */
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
        // A new map is built on each call and holds only the app_package key.
        final HashMap params = new HashMap();
        params.put("app_package", activity.getPackageName());
        return params;
    }

    public SplashRequest(final Like_SplashActivity splashActivity, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener) {
        // method, url and both listeners pass straight to StringRequest.
        super(method, url, listener, errorListener);
        // The activity is kept for getParams, which reads its package name each time the
        // parameters are requested.
        activity = splashActivity;
    }
}
