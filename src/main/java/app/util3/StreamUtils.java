/*
 * Reads streams into byte arrays: readAllBytes collects bytes until end of stream, and readFully
 * fills a slice of a caller's buffer; sneakyThrow lets readAllBytes pass on I/O errors without
 * declaring them.
 */
package app.util3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils {
    public static byte[] readAllBytes(InputStream is) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                // The stream is left open.
                int read = is.read(buffer, 0, 4096);
                if (read < 0) {
                    byte[] byteArray = baos.toByteArray();
                    return byteArray;
                }
                baos.write(buffer, 0, read);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        // Fewer than length bytes come back only when end of stream arrives first; for example,
        // length 10 with 6 bytes left returns 6.
        while (total < length) {
            int read = inputStream.read(buffer, offset + total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged, and
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
