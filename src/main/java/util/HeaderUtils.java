/*
 * Asks the app's image header parsers in turn about one stream: the first orientation other than -1,
 * or the first type other than UNKNOWN. The stream is marked once and rewound after each parser, so
 * every parser reads the same bytes.
 */
package util;

import com.bumptech.glide.load.ImageHeaderParser;
import decoding.HeaderParser;
import imaging.RecyclableStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import pools.ByteArrayStore;

public final class HeaderUtils {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private HeaderUtils() {
    }

    public static int getOrientation(List<?> parsers, InputStream stream, ByteArrayStore arrayPool) throws IOException {
        InputStream marked = stream.markSupported() ? stream : new RecyclableStream(stream, arrayPool);
        marked.mark(MARK_READ_LIMIT);
        for (Object parser : parsers) {
            int orientation;
            try {
                orientation = ((HeaderParser) parser).detectOrientation(marked, arrayPool);
            } finally {
                marked.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<?> parsers, InputStream stream, ByteArrayStore arrayPool) throws IOException {
        InputStream marked = stream.markSupported() ? stream : new RecyclableStream(stream, arrayPool);
        marked.mark(MARK_READ_LIMIT);
        for (Object parser : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                type = ((HeaderParser) parser).detectType(marked);
            } finally {
                marked.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
