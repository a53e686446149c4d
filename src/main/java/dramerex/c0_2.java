package dramerex;

/**
 * A runtime failure of several kinds: a case the code has no branch for (boolean or int form), a
 * message with a code (a property this runtime lacks), or the failed response or cause it wraps.
 */
public final class c0_2 extends RuntimeException {
    public final int code;
    /** The failed response or cause, if one was given. */
    public final Object source;

    public c0_2(boolean unused) {
        this(0);
    }

    public c0_2(int code) {
        super("Unhandled case " + code);
        this.code = code;
        this.source = null;
    }

    public c0_2(String message, int code) {
        super(message);
        this.code = code;
        this.source = null;
    }

    public c0_2(Object source) {
        super(String.valueOf(source), source instanceof Throwable ? (Throwable) source : null);
        this.code = 0;
        this.source = source;
    }
}
