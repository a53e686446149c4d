/*
 * Opens a readable FileChannel over either a plain file path or a content URI, records its size
 * and a display name, and then serves positional reads from it. open sends file and scheme-less
 * URIs to openFile and sends everything else through the content resolver. Each factory closes
 * what it opened if construction fails, so a returned source owns both the channel and the
 * descriptor or RandomAccessFile behind it. close releases the channel first and then that owner,
 * ignoring errors from either.
 */
package app.evvatia;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import app.fragment.effects.FragmentEffectUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ChannelSource implements Closeable, hexview.HexReader {
    public final FileChannel channel;
    public final Closeable resource;
    public final long size;
    public final String displayName;

    public ChannelSource(FileChannel channel, long size, String displayName,
                          Closeable resource) {
        this.channel = channel;
        this.size = size;
        this.displayName = displayName;
        this.resource = resource;
    }

    /**
     * Throws IOException for an empty path, for a provider that returns no descriptor, or for any
     * read failure while sizing and probing the source.
     */
    public static ChannelSource open(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme) || "file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            if (TextUtils.isEmpty(path)) {
                throw new IOException(FragmentEffectUtils.appendUri(uri, "empty path in uri: "));
            }
            return openFile(new File(path));
        }
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new IOException(FragmentEffectUtils.appendUri(uri, "provider returned no descriptor for "));
        }
        try {
            FileChannel channel = new FileInputStream(descriptor.getFileDescriptor()).getChannel();
            long statSize = descriptor.getStatSize();
            // A negative stat size, which a descriptor reports when its size is unknown, falls
            // back to the channel's own size.
            long size = statSize >= 0 ? statSize : channel.size();
            // Only an exception from this read matters, since the byte read is discarded; a source
            // that cannot be read at its end fails here, and the descriptor is closed below,
            // instead of failing later on first display.
            if (size > 0) {
                // probe the last byte
                channel.read(ByteBuffer.allocate(1), size - 1);
            }
            // The descriptor is passed as the resource, so closing the source also closes it; a
            // size below zero is stored as -1.
            return new ChannelSource(channel, size >= 0 ? size : -1, queryDisplayName(context, uri), descriptor);
        } catch (IOException e) {
            closeQuietly(descriptor);
            throw e;
        } catch (RuntimeException e) {
            closeQuietly(descriptor);
            throw e;
        }
    }

    /**
     * The exists and canRead checks give distinct messages, but the RandomAccessFile constructor
     * can still throw FileNotFoundException after them.
     */
    public static ChannelSource openFile(File file) throws IOException {
        if (!file.exists()) {
            throw new IOException("no such file: " + file.getPath());
        }
        if (!file.canRead()) {
            throw new IOException("permission denied: " + file.getPath());
        }
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            return new ChannelSource(raf.getChannel(), raf.length(), file.getName(), raf);
        } catch (RuntimeException e) {
            closeQuietly(raf);
            throw e;
        }
    }

    /**
     * The name is resolved in three steps: the provider's display name for content URIs, then the
     * last path segment, then the whole URI string. A file URI ending in /dump/a.bin therefore
     * yields a.bin, and the result is non-null even when both lookups come back empty.
     */
    public static String queryDisplayName(Context context, Uri uri) {
        String name = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (column >= 0) {
                        name = cursor.getString(column);
                    }
                }
            } catch (Exception e) {
                // best-effort name resolution; fall back to last path segment
            } finally {
                closeQuietly(cursor);
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        return TextUtils.isEmpty(name) ? uri.toString() : name;
    }

    /**
     * Reads up to length bytes starting at offset into buffer from position on, looping because
     * one channel read may return fewer bytes than asked. It stops at end of file or on a
     * zero-byte read and returns the count. With size 100, offset 90 and length 16 it returns 10;
     * a negative offset or a non-positive length returns 0 without reading.
     */
    public int read(long offset, byte[] buffer, int position, int length) throws IOException {
        if (offset < 0 || length <= 0) {
            return 0;
        }
        ByteBuffer target = ByteBuffer.wrap(buffer, position, length);
        int total = 0;
        while (target.hasRemaining()) {
            int read = channel.read(target, offset + total);
            if (read <= 0) {
                break;
            }
            total += read;
        }
        return total;
    }

    @Override
    public void close() {
        try {
            channel.close();
        } catch (Exception e) {
            // ignore
        }
        closeQuietly(resource);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
