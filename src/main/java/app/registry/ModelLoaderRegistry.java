package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decoders grouped into named buckets. Lookups walk the buckets in bucketOrder, and within each
 * bucket the entries in insertion order.
 */
public class ModelLoaderRegistry {
    public final List<String> bucketOrder = new ArrayList<>();
    public final Map<String, List<LoaderEntry<?, ?>>> entriesByBucket = new HashMap<>();

    private static class LoaderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public LoaderEntry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> resourceDecoder) {
            dataClass = cls;
            resourceClass = cls2;
            decoder = resourceDecoder;
        }

        /**
         * Matches when the entry accepts cls as input and its output fits cls2. For example, an
         * Object-to-String entry matches (File, CharSequence).
         */
        public boolean matches(Class<?> cls, Class<?> cls2) {
            return dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(resourceClass);
        }
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> getConvertersFor(Class<T> cls, Class<R> cls2) {
        List<ResourceDecoder<T, R>> arrayList;
        arrayList = new ArrayList<>();
        for (String str : bucketOrder) {
            // A bucket named only through setBucketOrder has no list yet and is skipped.
            List<LoaderEntry<?, ?>> list = entriesByBucket.get(str);
            if (list != null) {
                for (LoaderEntry<?, ?> loaderEntry : list) {
                    if (loaderEntry.matches(cls, cls2)) {
                        arrayList.add((ResourceDecoder<T, R>) loaderEntry.decoder);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Creates the bucket on first use and appends its name to the order once.
     */
    public final synchronized List<LoaderEntry<?, ?>> getOrAddBucket(String str) {
        List<LoaderEntry<?, ?>> list;
        if (!bucketOrder.contains(str)) {
            bucketOrder.add(str);
        }
        list = entriesByBucket.get(str);
        if (list == null) {
            list = new ArrayList<>();
            entriesByBucket.put(str, list);
        }
        return list;
    }

    public synchronized <T, R> void appendConverter(String str, ResourceDecoder<T, R> resourceDecoder, Class<T> cls, Class<R> cls2) {
        getOrAddBucket(str).add(new LoaderEntry<>(cls, cls2, resourceDecoder));
    }

    // Buckets named in the list come first, in its order; the others keep their previous order after them.
    public synchronized void setBucketOrder(List<String> list) {
        ArrayList<String> arrayList = new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        for (String add : list) {
            bucketOrder.add(add);
        }
        for (String str : arrayList) {
            if (!list.contains(str)) {
                bucketOrder.add(str);
            }
        }
    }

    public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : bucketOrder) {
            List<LoaderEntry<?, ?>> list = entriesByBucket.get(str);
            if (list != null) {
                for (LoaderEntry<?, ?> loaderEntry : list) {
                    // Each resource class is listed once, at the position of its first match.
                    if (loaderEntry.matches(cls, cls2) && !arrayList.contains(loaderEntry.resourceClass)) {
                        arrayList.add((Class<R>) (Class<?>) loaderEntry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
