/*
 * Failure case of MetadataResult wrapping one exception, with MetadataSuccess as the success
 * counterpart; equality and hashing depend on that exception alone.
 */
package app.sync;

public final class MetadataFailure extends MetadataResult {
    public final hb.o_2 exception;

    public MetadataFailure(hb.o_2 exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataFailure)) {
            return false;
        }
        MetadataFailure other = (MetadataFailure) obj;
        if (!g00.k_2.a(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Dereferences the exception directly, so constructing this with null makes hashing throw
        // NullPointerException.
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
