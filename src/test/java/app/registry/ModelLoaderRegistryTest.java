package app.registry;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.resource.file.FileDecoder;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class ModelLoaderRegistryTest {
    @Test
    public void bucketOrderDecidesDecoderOrder() {
        ModelLoaderRegistry registry = new ModelLoaderRegistry();
        FileDecoder first = new FileDecoder();
        FileDecoder second = new FileDecoder();
        registry.appendConverter("first", first, File.class, File.class);
        registry.appendConverter("second", second, File.class, File.class);
        assertEquals(Arrays.asList(first, second), registry.getConvertersFor(File.class, Object.class));

        registry.setBucketOrder(Arrays.asList("second", "unused"));
        assertEquals(Arrays.asList("second", "unused", "first"), registry.bucketOrder);
        assertEquals(Arrays.asList(second, first), registry.getConvertersFor(File.class, Object.class));
        assertEquals(Arrays.asList(File.class), registry.getResourceClasses(File.class, Object.class));
    }
}
