/*
 * Success case of Result holding one tb.f_2 value, paired with ExceptionFailure; equals, hashCode
 * and toString all work from that value alone.
 */
package app.sync;

public final class SuccessResult extends Result {
    public final tb.f_2 result;

    public SuccessResult(tb.f_2 result) {
        this.result = result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) obj;
        if (!g00.k_2.a(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws NullPointerException if the result is null.
        return this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
