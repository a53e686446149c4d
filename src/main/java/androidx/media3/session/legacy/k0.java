/*
 * One class for several small roles (the package name is only the build's): the base of a PDF417
 * detection column (c holds the column's codewords; detection.IndicatorColumn builds on it), the
 * frame scheduler of spring.AnimationDriver (b is the Choreographer its frames are posted on), the
 * session of location.LocationCallbackStub (b is the ClientHolder results are posted through), and
 * the hex viewer's read cache over the open file: i(offset, buffer, length) serves the lines of
 * HexLineAdapter from one cached block of the file. For the Dropbox copy it is also the download
 * builder and downloader of the files routes (o1.h_2): k0(files, path).n() starts the download of
 * path (b the files routes, c the path; n gives a k0 whose b is the served DbxDownloader) and
 * a(out, listener) writes the body to out, reporting bytes, and gives the file's metadata (tb.q_2).
 */
package androidx.media3.session.legacy;

import java.io.IOException;

import app.evvatia.ChannelSource;

public class k0 {
    /** Size of the block the hex viewer's cache keeps. */
    private static final int BLOCK_SIZE = 64 * 1024;

    public Object b;
    public Object c;

    public final ChannelSource source;
    private byte[] block;
    private long blockStart = -1;
    private int blockLength;

    public k0() {
        this.source = null;
    }

    public k0(ChannelSource source) {
        this.source = source;
    }

    public k0(Object files, String path) {
        this.source = null;
        this.b = files;
        this.c = path;
    }

    /** Starts the download of path c through the Dropbox client the files routes b hold. */
    public k0 n() throws hb.o_2 {
        com.dropbox.core.v2.DbxClientV2 client = (com.dropbox.core.v2.DbxClientV2) ((o1.h_2) b).b;
        k0 downloader = new k0();
        try {
            downloader.b = client.files().download((String) c);
        } catch (com.dropbox.core.DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
        return downloader;
    }

    /** Writes the downloaded body to out, telling listener the bytes written so far. */
    public tb.q_2 a(java.io.OutputStream out, compat.ProgressListener listener) throws hb.o_2, IOException {
        com.dropbox.core.DbxDownloader downloader = (com.dropbox.core.DbxDownloader) b;
        try {
            Object result = downloader.download(out, listener::onProgress);
            return new tb.q_2((com.dropbox.core.v2.files.FileMetadata) result);
        } catch (com.dropbox.core.DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }

    /**
     * Reads up to length bytes at offset into buffer and returns the count read (short at the end
     * of the file). A read that the cached block does not cover loads the block starting at offset.
     */
    public int i(long offset, byte[] buffer, int length) throws IOException {
        if (offset < 0 || length <= 0) {
            return 0;
        }
        if (length > BLOCK_SIZE) {
            return source.read(offset, buffer, 0, length);
        }
        if (blockStart < 0 || offset < blockStart || offset + length > blockStart + blockLength) {
            if (block == null) {
                block = new byte[BLOCK_SIZE];
            }
            blockStart = offset;
            blockLength = source.read(offset, block, 0, BLOCK_SIZE);
        }
        int from = (int) (offset - blockStart);
        int count = Math.max(0, Math.min(length, blockLength - from));
        System.arraycopy(block, from, buffer, 0, count);
        return count;
    }
}
