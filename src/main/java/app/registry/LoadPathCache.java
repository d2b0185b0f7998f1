/*
 * Caches load paths keyed by the triple of data, resource and transcode classes, with the map
 * guarded by its own lock. lookup borrows one reusable key from an atomic holder, while put always
 * builds a fresh key. isDefaultPath picks out the shared placeholder entry.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {

  // Stored in place of a missing path so that a miss can be told apart from an unknown key.
  public static final LoadPath<?, ?, ?> defaultPath =
      new LoadPath<Object, Object, Object>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder<>(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> lookup(
      Class<Data> dataClass,
      Class<TResource> resourceClass,
      Class<Transcode> transcodeClass) {
    // getAndSet(null) takes the key exclusively, and a thread that finds the holder empty builds
    // its own, so two concurrent lookups never share a key.
    MultiClassKey key = keyHolder.getAndSet(null);
      if (key == null) {
          key = new MultiClassKey();
      }
    key.set(dataClass, resourceClass, transcodeClass);
    LoadPath<?, ?, ?> cached;
    synchronized (cache) {
      cached = cache.get(key);
    }
      // The key is returned to the holder only after the map read. It is never stored in the map,
      // since put uses fresh keys, so changing it later cannot disturb entries.
      keyHolder.set(key);
    @SuppressWarnings({"rawtypes", "unchecked"})
    LoadPath<Data, TResource, Transcode> result = (LoadPath) cached;
    return result;
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      LoadPath<?, ?, ?> path) {
    synchronized (cache) {
      // A null path is recorded as defaultPath, so a later lookup of the same classes returns that
      // placeholder rather than null.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? defaultPath : path);
    }
  }

    public boolean isDefaultPath(LoadPath<?, ?, ?> decodePath) {
    // A null argument returns false, because equals on a non-null object is false for null.
    return defaultPath.equals(decodePath);
  }
}
