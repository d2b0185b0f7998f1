/*
 * Synchronized list of image header parsers, kept in the order they are added.
 */
package app.registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {

    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized List<ImageHeaderParser> getParsers() {
        // The method returns the field itself rather than a copy, so later adds show through to
        // holders of the list.
        return parsers;
    }

    public synchronized void addParser(ImageHeaderParser parser) {
        parsers.add(parser);
    }
}
