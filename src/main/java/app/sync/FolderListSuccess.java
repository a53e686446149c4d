/*
 * Success case of FolderListResult holding one tb.b0_2 value; FolderListFailure is its
 * counterpart, and equals, hashCode and toString all depend on that single value alone.
 */
package app.sync;

public final class FolderListSuccess extends FolderListResult {
    public final tb.b0_2 result;

    public FolderListSuccess(tb.b0_2 result) {
        this.result = result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderListSuccess)) {
            return false;
        }
        FolderListSuccess other = (FolderListSuccess) obj;
        if (!g00.k_2.a(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Needs a non-null result, since the field is dereferenced directly.
        return this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
