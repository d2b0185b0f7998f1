package android.app.wallpaper;

/**
 * An Android 16 type that Robolectric 4.18.1's WallpaperManager shadow names in its methods; the SDK 35 jar the
 * tests run on lacks it, so WallpaperManager could not load without this empty stand-in.
 */
public final class WallpaperDescription {
}
