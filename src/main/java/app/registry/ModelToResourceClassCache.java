/*
 * Caches the list of decode classes for each data, resource and transcode class triple, under a
 * lock on the map.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ModelToResourceClassCache {

  public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  public List<Class<?>> getDecodeClasses(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass) {
    // The method reuses a key taken from the holder when one is present and builds one otherwise,
    // and getAndSet(null) keeps that key private to this call.
    MultiClassKey key = keyHolder.getAndSet(null);
      if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.set(dataClass, resourceClass, transcodeClass);
    }
    List<Class<?>> classes;
    synchronized (cache) {
      classes = cache.get(key);
    }
      // Returning the key after the read lets the next call reuse it, and a null result means the
      // triple was never stored.
      keyHolder.set(key);
    return classes;
  }

  public void putDecodeClasses(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      List<Class<?>> decodeClasses) {
    synchronized (cache) {
      // The given list itself is stored under a new key, and a later put for the same triple
      // replaces it.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodeClasses);
    }
  }
}
