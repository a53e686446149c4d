/*
 * Checked exception carrying an integer code set by every constructor; the cause-only form always
 * uses 5.
 */
package app.task;

public class CodedException extends Exception {

    public final int code;

    public CodedException(int code) {
        this.code = code;
    }

    @Override
    public Throwable fillInStackTrace() {
        // With code 2 no stack trace is recorded, so creating it is cheaper; every other code
        // records one as usual.
        int i = this.code;
        if (i != 2) {
            return super.fillInStackTrace();
        }
        return this;
    }

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CodedException(Throwable cause) {
        super(cause);
        this.code = 5;
    }
}
