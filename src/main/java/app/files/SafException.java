/*
 * A checked exception that carries a fixed int code along with its message and, optionally, a
 * cause.
 */
package app.files;

/**
 * Exception carrying an int code.
 */
public final class SafException extends Exception {
    public final int code;

    public SafException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public SafException(int code, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.code = code;
    }
}
