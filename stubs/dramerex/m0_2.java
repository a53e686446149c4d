// Stands in for the mobile ads SDK's JavaScript sandbox exception (obfuscated, not served) under its short name: a message,
// the cause and an error code (0 when none is given).
package dramerex;

public final class m0_2 extends Exception {
    public final int a;

    public m0_2(String message, Throwable cause) {
        this(message, cause, 0);
    }

    public m0_2(String message, Throwable cause, int code) {
        super(message, cause);
        this.a = code;
    }
}
