/*
 * Registry that maps data classes to encoders, with synchronized add and lookup over one list.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

  private static final class EncoderEntry<T> {

    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }

  public final List<EncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <T> Encoder<T> getEncoder(Class<T> dataClass) {
    for (EncoderEntry<?> entry : entries) {
      // Returns the first entry, in insertion order, whose class is the requested class or a
      // supertype of it, so an encoder for Object registered first would win for every class.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }

    // null means no registered class matches.
    return null;
  }

  public synchronized <T> void addEncoder(Class<T> dataClass, Encoder<T> encoder) {
    entries.add(new EncoderEntry<T>(dataClass, encoder));
  }
}
