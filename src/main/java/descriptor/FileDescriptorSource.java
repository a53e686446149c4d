package descriptor;

import android.os.ParcelFileDescriptor;

/**
 * A media source given as an open file descriptor, with the file's name and the open mode that
 * MediaStoreVideoScanner chose for the platform level (0 on API 35+, 2 on API 30-34 with a new
 * enough extension level; the descriptor-only form has no name and mode 1).
 */
public final class FileDescriptorSource {
    public final ParcelFileDescriptor descriptor;
    public final String name;
    public final int mode;

    public FileDescriptorSource(ParcelFileDescriptor descriptor, String name, int mode) {
        this.descriptor = descriptor;
        this.name = name;
        this.mode = mode;
    }

    public FileDescriptorSource(ParcelFileDescriptor descriptor) {
        this(descriptor, null, 1);
    }
}
