/*
 * Stand-in for Glide's ImageHeaderParserUtils under the name the callers use: the first EXIF
 * orientation the parsers find in the buffer; hands on to ImageHeaderParserUtils.getOrientation.
 */
package parsers;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class HeaderParsers {
    private HeaderParsers() {
    }

    @SuppressWarnings("unchecked")
    public static int getOrientation(List<?> parsers, ByteBuffer buffer, ArrayPool arrayPool) throws IOException {
        return ImageHeaderParserUtils.getOrientation((List<ImageHeaderParser>) parsers, buffer, arrayPool);
    }
}
