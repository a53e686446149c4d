// Stand-in for the JavaScript sandbox's helper that reads a result file descriptor into a string:
// at most maxLength bytes, cut there when truncate is set and refused otherwise.
package app.core;

import android.content.res.AssetFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readString(AssetFileDescriptor descriptor, int maxLength, boolean truncate) throws IOException {
        long declared = descriptor.getLength();
        long limit = maxLength;
        if (declared != AssetFileDescriptor.UNKNOWN_LENGTH && declared > maxLength && !truncate) {
            throw new IllegalArgumentException("Evaluation result exceeded the maximum length " + maxLength);
        }
        if (declared != AssetFileDescriptor.UNKNOWN_LENGTH) {
            limit = Math.min(declared, maxLength);
        }
        try (InputStream in = descriptor.createInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while (total < limit && (read = in.read(buffer, 0, (int) Math.min(buffer.length, limit - total))) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            if (!truncate && in.read() != -1) {
                throw new IllegalArgumentException("Evaluation result exceeded the maximum length " + maxLength);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
