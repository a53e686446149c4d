// Stands in for the mobile ads SDK's internal failure with a message (obfuscated, not served) under its short name: the
// message and the error code (INTERNAL_ERROR when none is given).
package dramerex;

public final class q21 extends m21 {
    public final String a;
    public final jn1 b;

    public q21(String message) {
        this(message, jn1.INTERNAL_ERROR);
    }

    public q21(String message, jn1 code) {
        this.a = message;
        this.b = code;
    }

    @Override
    public jn1 code() {
        return b;
    }

    @Override
    public String message() {
        return a;
    }

    @Override
    public Throwable cause() {
        return null;
    }
}
