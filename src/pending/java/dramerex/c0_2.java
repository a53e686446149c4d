package dramerex;

/**
 * Thrown where a value has no branch to go to (a state or kind the code does not handle).
 */
public final class c0_2 extends RuntimeException {
    public final int code;

    public c0_2(boolean unused) {
        this(0);
    }

    public c0_2(int code) {
        super("Unhandled case " + code);
        this.code = code;
    }
}
