// Stand-in for Glide's DefaultImageHeaderParser under the name the app's registry copy uses: hands each call on to
// the served parser.
package decoders;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class HeaderParser implements ImageHeaderParser {
    private final ImageHeaderParser real = new DefaultImageHeaderParser();

    @Override
    public ImageType getType(InputStream is) throws IOException {
        return real.getType(is);
    }

    @Override
    public ImageType getType(ByteBuffer buffer) throws IOException {
        return real.getType(buffer);
    }

    @Override
    public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
        return real.getOrientation(is, pool);
    }

    @Override
    public int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException {
        return real.getOrientation(buffer, pool);
    }
}
