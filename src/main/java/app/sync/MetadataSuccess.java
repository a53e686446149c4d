/*
 * Success case of MetadataResult holding one tb.i value; MetadataFailure is the failure
 * counterpart, and all three Object methods depend on that value alone.
 */
package app.sync;

public final class MetadataSuccess extends MetadataResult {
    public final tb.i result;

    public MetadataSuccess(tb.i result) {
        this.result = result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataSuccess)) {
            return false;
        }
        MetadataSuccess other = (MetadataSuccess) obj;
        if (!g00.k_2.a(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The result must be non-null, since it is dereferenced directly.
        return this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
