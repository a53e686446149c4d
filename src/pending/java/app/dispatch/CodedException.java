package app.dispatch;

/**
 * An exception tagged with an integer code. Only code 2 skips recording a stack trace.
 */
public class CodedException extends Exception {

    public final int code;

    // Code 2 skips capturing the stack trace.
    @Override
    public Throwable fillInStackTrace() {
        switch (this.code) {
            case 2:
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    // The code is set before the super call so that fillInStackTrace already sees it.
    public CodedException(String message, int code) {
        this.code = code;
        super(message);
    }

    public CodedException(int code, String message, Throwable cause) {
        this.code = code;
        super(message, cause);
    }

    /**
     * Wrapping a cause always sets code 5, so these exceptions always record a stack trace.
     */
    public CodedException(Throwable cause) {
        this.code = 5;
        super(cause);
    }

    public CodedException(int code) {
        this.code = code;
        super();
    }
}
