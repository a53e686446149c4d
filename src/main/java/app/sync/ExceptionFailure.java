/*
 * Failure case of Result that holds a plain java.lang.Exception rather than the hb.o_2 type the
 * other failure classes use, so any exception can be carried; SuccessResult is the matching
 * success case.
 */
package app.sync;

public final class ExceptionFailure extends Result {
    public final Exception exception;

    public ExceptionFailure(Exception exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionFailure)) {
            return false;
        }
        ExceptionFailure other = (ExceptionFailure) obj;
        if (!g00.k_2.a(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the same Failure(exception=...) text as the other failure types, so the string
        // alone does not show which result family it came from.
        return "Failure(exception=" + this.exception + ")";
    }
}
