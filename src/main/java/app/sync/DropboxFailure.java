/*
 * Failure case of the outcome.FileMetadataResult family, holding the exception that ended a
 * metadata request; FileMetadataSuccess2 is the success case of the same family.
 */
package app.sync;

import outcome.FileMetadataResult;

public final class DropboxFailure extends FileMetadataResult {
    public final hb.o_2 exception;

    public DropboxFailure(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropboxFailure)) {
            return false;
        }
        DropboxFailure other = (DropboxFailure) obj;
        if (!g00.k_2.a(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses only the exception, so two failures that pass equals also hash alike; the exception
        // must be non-null or this throws NullPointerException.
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
