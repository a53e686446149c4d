/*
 * Failure case of FolderListResult wrapping one exception; equals and hashCode both use only that
 * exception, and toString prints it in the Failure(exception=...) form shared by every failure
 * type here.
 */
package app.sync;

public final class FolderListFailure extends FolderListResult {
    public final hb.o_2 exception;

    public FolderListFailure(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderListFailure)) {
            return false;
        }
        FolderListFailure other = (FolderListFailure) obj;
        if (!g00.k_2.a(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null exception makes this throw NullPointerException, so the constructor should be
        // given a real exception.
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
