/*
 * Failure case of FileListResult that carries one exception; FileListCollector shows the "Error
 * getting Dropbox files!" toast when it gets this case and leaves the posted folder unchanged.
 */
package app.sync;

public final class ApiFailure extends FileListResult {
    public final hb.o_2 exception;

    public ApiFailure(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiFailure)) {
            return false;
        }
        ApiFailure other = (ApiFailure) obj;
        if (!g00.k_2.a(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only the exception, matching equals, which compares nothing else; a null
        // exception makes this throw NullPointerException.
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
