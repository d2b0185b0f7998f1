/*
 * Keeps Glide ResourceDecoder entries in named buckets and answers which decoders, or which output
 * classes, fit a pair of data and resource classes. bucketOrder sets the priority between buckets,
 * and append order sets it inside a bucket, so both lookups return results in that order. Every
 * method is synchronized on the registry, and append reaches getOrAddBucket under the same lock.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceDecoderRegistry {
    public final List<String> bucketOrder = new ArrayList<>();
    public final Map<String, List<Entry<?, ?>>> entriesByBucket = new HashMap<>();

    /**
     * Pairs a decoder with the input class it accepts and the output class it produces.
     */
    private static class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public Entry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * Matches when the entry accepts dataClass as input and its output fits resourceClass. For
         * example, an Object-to-String entry matches (File, CharSequence).
         */
        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(Class<T> dataClass, Class<R> resourceClass) {
        // Returns a new list, which is empty when nothing matches.
        List<ResourceDecoder<T, R>> decoders = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<Entry<?, ?>> list = entriesByBucket.get(bucket);
            // setBucketOrder can name a bucket that has had nothing appended, so that bucket has
            // no list yet.
            if (list != null) {
                for (Entry<?, ?> entry : list) {
                    if (entry.matches(dataClass, resourceClass)) {
                        decoders.add((ResourceDecoder<T, R>) entry.decoder);
                    }
                }
            }
        }
        return decoders;
    }

    public final synchronized List<Entry<?, ?>> getOrAddBucket(String bucket) {
        List<Entry<?, ?>> list;
        // A new bucket goes to the end of the order with the lowest priority, and a known bucket
        // keeps its place.
        if (!bucketOrder.contains(bucket)) {
            bucketOrder.add(bucket);
        }
        list = entriesByBucket.get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            entriesByBucket.put(bucket, list);
        }
        return list;
    }

    public synchronized <T, R> void append(String bucket, ResourceDecoder<T, R> decoder, Class<T> dataClass, Class<R> resourceClass) {
        getOrAddBucket(bucket).add(new Entry<>(dataClass, resourceClass, decoder));
    }

    // Buckets named in the list come first, in its order; the others keep their previous order after them.
    public synchronized void setBucketOrder(List<String> buckets) {
        // Example: the order [a, b, c] with buckets [c, x] becomes [c, x, a, b].
        ArrayList<String> previousOrder = new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        for (String bucket : buckets) {
            bucketOrder.add(bucket);
        }
        for (String bucket : previousOrder) {
            if (!buckets.contains(bucket)) {
                bucketOrder.add(bucket);
            }
        }
    }

    public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
        ArrayList resourceClasses = new ArrayList();
        for (String bucket : bucketOrder) {
            List<Entry<?, ?>> list = entriesByBucket.get(bucket);
            if (list != null) {
                for (Entry<?, ?> entry : list) {
                    // Each class is kept once, at its first match. For (File, Object), one bucket
                    // holding File-to-Bitmap, File-to-Drawable and Object-to-Bitmap gives [Bitmap,
                    // Drawable].
                    if (entry.matches(dataClass, resourceClass) && !resourceClasses.contains(entry.resourceClass)) {
                        resourceClasses.add((Class<R>) entry.resourceClass);
                    }
                }
            }
        }
        return resourceClasses;
    }
}
