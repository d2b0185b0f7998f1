/*
 * Synchronized registry that pairs resource classes with resource encoders and searches them in
 * the order they were added.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {

    private static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public Entry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    public final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = entries.get(i);
            // An entry matches when its class equals the requested one or is a supertype of it, so
            // the earliest broad entry wins, and an entry for Object added first would serve every
            // class.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        // null when no entry matches.
        return null;
    }

    public synchronized <Z> void addEncoder(Class<Z> dataClass, ResourceEncoder<Z> encoder) {
        // Duplicates are kept, but a second entry for the same class is never reached by
        // getEncoder.
        entries.add(new Entry<Z>(dataClass, encoder));
    }
}
