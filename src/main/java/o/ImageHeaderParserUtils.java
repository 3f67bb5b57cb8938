/*
 * Asks an ordered list of image header parsers, one at a time, for an image type or an
 * orientation, and returns the first answer that is not UNKNOWN or -1. The stream variants wrap a
 * stream that cannot mark in a RecyclableBufferedInputStream backed by the given ArrayPool. They
 * mark it once and reset it after every parser, so each parser starts reading from the same point.
 * The ByteBuffer variant hands the same buffer to each parser with no mark or reset step.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

    public static ImageType getType(List<ImageHeaderParser> parsers, InputStream
            is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        // Each parser reads ahead and the loop must rewind between parsers, so a stream without
        // mark support is replaced by a buffered wrapper that can mark.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes; by the InputStream contract, reset
        // may fail if a parser reads further than that.
        is.mark(5 * 1024 * 1024);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageType type = parser.getType(is);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Reset sits in finally, so the stream is back at the mark after every parser,
                // whether it returned a type, returned UNKNOWN or threw.
                is.reset();
            }
        }
        // An empty parser list, or every parser answering UNKNOWN, ends here.
        return ImageType.UNKNOWN;
    }

    public static ImageType getType(List<ImageHeaderParser> parsers, 
            ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = parser.getType(buffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Same mark, try and reset pattern as the stream getType, but a parser's miss is -1 instead of
     * UNKNOWN, and the ArrayPool is also passed to each parser.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
            ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            // A null stream gives -1, the same value that counts as no answer from a parser below.
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5 * 1024 * 1024);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return -1;
    }

}
