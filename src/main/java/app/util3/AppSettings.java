/*
 * Stream helpers: copyStream moves bytes from an input to an output in 8192-byte chunks until end
 * of stream, and readAllBytes uses it to load a whole file stream into a byte array; neither
 * closes a stream.
 */
package app.util3;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AppSettings {

    public static void copyStream(final InputStream input, final OutputStream output) throws IOException {
        final byte[] buffer = new byte[8192];

        int read = input.read(buffer);

        while (read >= 0) {

            output.write(buffer, 0, read);
            read = input.read(buffer);
        }
    }

    public static final byte[] readAllBytes(final FileInputStream input) throws IOException {
        // The buffer is sized from available() but never below 8192 bytes.
        final ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));

        copyStream(input, output);

        final byte[] result = output.toByteArray();

        return result;
    }
}
