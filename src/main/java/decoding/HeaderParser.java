/*
 * An image header parser as the decode path asks each registered one in turn: whether the image
 * has a feature, its EXIF orientation, and its type.
 */
package decoding;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

import pools.ByteArrayStore;

public interface HeaderParser {
    boolean checkFeature(InputStream stream, ByteArrayStore arrayPool) throws IOException;

    int detectOrientation(InputStream stream, ByteArrayStore arrayPool) throws IOException;

    ImageHeaderParser.ImageType detectType(InputStream stream) throws IOException;
}
