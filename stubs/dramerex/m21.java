// Stands in for the mobile ads SDK's internal failure result (obfuscated, not served) under its short name: the base of the
// failures (n21 from an exception, q21 from a message), with what went wrong and its error code.
package dramerex;

public abstract class m21 extends su_2 {
    /** The error code, or null when none was given. */
    public abstract jn1 code();

    public abstract String message();

    public abstract Throwable cause();

    @Override
    public String toString() {
        return "Failure(" + code() + ", " + message() + ")";
    }
}
