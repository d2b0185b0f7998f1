/*
 * Checks that ResourceDecoderRegistry returns decoders bucket by bucket: in append order by
 * default, and in the order given to setBucketOrder afterwards.
 */
package app.registry;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.resource.file.FileDecoder;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class ResourceDecoderRegistryTest {
    @Test
    public void bucketOrderDecidesDecoderOrder() {
        ResourceDecoderRegistry registry = new ResourceDecoderRegistry();
        FileDecoder first = new FileDecoder();
        FileDecoder second = new FileDecoder();
        registry.append("first", first, File.class, File.class);
        registry.append("second", second, File.class, File.class);
        assertEquals(Arrays.asList(first, second), registry.getDecoders(File.class, Object.class));

        registry.setBucketOrder(Arrays.asList("second", "unused"));
        // The given names come first, including "unused", which has no decoder; the already known
        // "first" is kept after them.
        assertEquals(Arrays.asList("second", "unused", "first"), registry.bucketOrder);
        assertEquals(Arrays.asList(second, first), registry.getDecoders(File.class, Object.class));
        // File.class is reported once, even though two decoders produce it.
        assertEquals(Arrays.asList(File.class), registry.getResourceClasses(File.class, Object.class));
    }
}
