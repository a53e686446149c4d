/*
 * Stand-in for Glide's two data rewinders under their shared short name (the callers use both):
 * the file-descriptor form (e() seeks back to the start and gives the descriptor, as
 * ParcelFileDescriptorRewinder.rewindAndGet) and the stream form (b is the buffered, marked stream,
 * as InputStreamRewinder keeps it).
 */
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import imaging.RecyclableStream;
import java.io.IOException;
import java.io.InputStream;

public final class h_2 {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final ParcelFileDescriptor a;
    public final Object b;

    public h_2(ParcelFileDescriptor descriptor) {
        this.a = descriptor;
        this.b = null;
    }

    public h_2(InputStream stream, Object arrayPool) {
        RecyclableStream buffered = new RecyclableStream(stream, arrayPool);
        buffered.mark(MARK_READ_LIMIT);
        this.a = null;
        this.b = buffered;
    }

    public ParcelFileDescriptor e() throws IOException {
        try {
            Os.lseek(a.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return a;
    }
}
