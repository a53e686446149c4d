/*
 * Bounds checks for decoding streams. checkLength rejects a declared length that is larger than
 * what is available. getLengthLimit works out that availability from the stream type, then from a
 * system property, then from the JVM memory ceiling, in that order.
 */
package app.common;

import asn1.CorruptedStreamException;
import asn1.DecoderInputStream;
import asn1.LengthBoundedStream;
import properties.PropertyReader;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public abstract class StreamLimits {
    /**
     * Equal values pass; for example, required 10 with available 8 throws, and both numbers appear
     * in the message.
     */
    public static void checkLength(long required, long available) throws CorruptedStreamException {
        if (required > available) {
            throw new CorruptedStreamException(dramerex.g_2.r("corrupted stream - out of bounds length found: ", " > ", required).append(available).toString());
        }
    }

    public static int getLengthLimit(InputStream is) {
        if (is instanceof LengthBoundedStream) {
            return ((LengthBoundedStream) is).limit;
        }
        if (is instanceof DecoderInputStream) {
            return ((DecoderInputStream) is).limit;
        }
        if (is instanceof ByteArrayInputStream) {
            // For an in-memory stream this is the count of bytes not yet read, not the original
            // array size.
            return ((ByteArrayInputStream) is).available();
        }
        // For files, the channel size is used when it is below Integer.MAX_VALUE; a larger file,
        // or an IOException, falls through to the property.
        if (is instanceof FileInputStream) {
            try {
                FileChannel channel = ((FileInputStream) is).getChannel();
                long length = channel != null ? channel.size() : 2147483647L;
                if (length < 2147483647L) {
                    return (int) length;
                }
            } catch (IOException e) {
            }
        }
        String property = PropertyReader.get("org.bouncycastle.asn1.max_limit");
        if (property != null) {
            // A k, m or g suffix multiplies by 1024, 1048576 or 1073741824, so 64k gives 65536.
            // The int arithmetic wraps, so 2g gives a negative number, and an empty value throws
            // at charAt.
            char lastChar = property.charAt(property.length() - 1);
            if (lastChar == 'k') {
                return Integer.parseInt(property.substring(0, property.length() - 1)) * 1024;
            } else if (lastChar == 'm') {
                return Integer.parseInt(property.substring(0, property.length() - 1)) * 1048576;
            } else if (lastChar != 'g') {
                return Integer.parseInt(property);
            } else {
                return Integer.parseInt(property.substring(0, property.length() - 1)) * 1073741824;
            }
        } else {
            // Without the property, the limit is the JVM max memory, capped at Integer.MAX_VALUE.
            long maxMemory = Runtime.getRuntime().maxMemory();
            return maxMemory > 2147483647L ? Integer.MAX_VALUE : (int) maxMemory;
        }
    }
}
