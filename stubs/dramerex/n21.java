// Stands in for the mobile ads SDK's internal failure from an exception (obfuscated, not served) under its short name. The
// last constructor argument is Kotlin's default mask: bit 1 leaves the code out (INTERNAL_ERROR), bit 2 the message (the
// exception's).
package dramerex;

public final class n21 extends m21 {
    public final Throwable a;
    public final jn1 b;
    public final String c;

    public n21(Throwable exception, jn1 code, String message, int defaults) {
        this.a = exception;
        this.b = (defaults & 2) != 0 || code == null ? jn1.INTERNAL_ERROR : code;
        this.c = (defaults & 4) != 0 || message == null ? (exception != null ? exception.getMessage() : null) : message;
    }

    @Override
    public jn1 code() {
        return b;
    }

    @Override
    public String message() {
        return c;
    }

    @Override
    public Throwable cause() {
        return a;
    }
}
