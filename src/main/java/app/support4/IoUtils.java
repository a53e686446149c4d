/*
 * Static helpers for streams and file descriptors: closing without passing on checked failures,
 * copying a whole stream or an exact byte count in 8192-byte chunks, widening int arrays to long
 * arrays, and testing a byte prefix. The methods share no state and can be called in any order.
 */
package app.support4;

import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import readers.ByteSource;
import writers.ByteSink;

public abstract class IoUtils
{


    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeFd(FileDescriptor fd) {
        try {
            Os.close(fd);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    public static long[] toLongArray(Serializable o) {
        if (o instanceof int[]) {
            int[] ints = (int[]) o;
            long[] values = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                values[i] = ints[i];
            }
            return values;
        } else if (o instanceof long[]) {
            // A long array is returned as the same reference, not copied; any other type,
            // including null, yields null.
            return (long[]) o;
        } else {
            return null;
        }
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];

        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                return;
            }
            output.write(buffer, 0, read);
        }
    }

    public static void copyBytes(final ByteSource in, final ByteSink out, int length)
            throws IOException {
        final byte[] array = new byte[8192];
        int read;
        int chunk;
        for (int i = length; i > 0; i -= read) {
            chunk = Math.min(i, 8192);
            read = in.read(array, 0, chunk);
            // A read shorter than the chunk counts as failure, so the call either writes all
            // length bytes or throws after the chunks already written; a length of zero or less
            // copies nothing. For example, a length of 10000 reads 8192 bytes and then 1808.
            if (read != chunk) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            out.write(array, 0, read);
        }
    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (prefix == null) {
            return false;
        }

        // A prefix longer than the data never matches, while an empty prefix always matches.
        if (data.length < prefix.length) {
            return false;
        }

        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

}
