// Stand-in for Glide's ByteBufferUtil under its short name: a(file) maps a file into a ByteBuffer (fromFile),
// d(buffer, file) writes a buffer out to a file (toFile); both handed on to the real ByteBufferUtil.
package xa;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class b {
    private b() {
    }

    public static ByteBuffer a(File file) throws IOException {
        return ByteBufferUtil.fromFile(file);
    }

    public static void d(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
