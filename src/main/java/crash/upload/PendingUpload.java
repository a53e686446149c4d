/*
 * Describes one queued upload by a base name, an integer type, an upload id and an optional
 * handle. Only the handle can change after construction. equals and hashCode compare all four
 * fields, so setting the handle changes both results.
 */
package crash.upload;

import java.util.Objects;

public final class PendingUpload {
    public final String baseName;
    public final int type;
    /**
     * Stays null from the three-argument constructor until a handle is assigned; because it feeds
     * equals and hashCode, an entry held in a hash-based collection must not be changed while it
     * is stored there.
     */
    public String handle;
    public final String uploadId;

    public PendingUpload(final String baseName, final int type, final String uploadId) {
        this.baseName = baseName;
        this.type = type;
        this.handle = null;
        this.uploadId = uploadId;
    }

    public PendingUpload(final String baseName, final int type, final String handle, final String uploadId) {
        this.baseName = baseName;
        this.type = type;
        this.handle = handle;
        this.uploadId = uploadId;
    }

    @Override
    public final boolean equals(final Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof PendingUpload)) {
            return false;
        }
        final PendingUpload pendingUpload = (PendingUpload) o;
        return type == pendingUpload.type && Objects.equals(baseName, pendingUpload.baseName) && Objects.equals(handle, pendingUpload.handle) && Objects.equals(uploadId, pendingUpload.uploadId);
    }

    @Override
    public final int hashCode() {
        // The int type is autoboxed into the array, and Objects.hash treats null fields such as a
        // missing handle as 0.
        final Object[] array = new Object[4];
        array[0] = baseName;
        array[1] = type;
        array[2] = handle;
        array[3] = uploadId;
        return Objects.hash(array);
    }
}
