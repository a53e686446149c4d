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

    // The super call runs before the code is set, so code 2 asks it for no stack trace itself.
    public CodedException(String message, int code) {
        super(message, null, true, code != 2);
        this.code = code;
    }

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause, true, code != 2);
        this.code = code;
    }

    /**
     * Wrapping a cause always sets code 5, so these exceptions always record a stack trace.
     */
    public CodedException(Throwable cause) {
        super(cause);
        this.code = 5;
    }

    public CodedException(int code) {
        super(null, null, true, code != 2);
        this.code = code;
    }
}
