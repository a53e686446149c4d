/*
 * The response of an API call: the raw HTTP response (whether it succeeded, its code and message)
 * and the converted body, null when the call did not succeed.
 */
package app.serial;

public final class ExecutorCallback {
    /** The HTTP response the body was read from. */
    public static final class Raw {
        public final boolean isSuccessful;
        public final int code;
        public final String message;

        public Raw(boolean isSuccessful, int code, String message) {
            this.isSuccessful = isSuccessful;
            this.code = code;
            this.message = message;
        }
    }

    public final Raw raw;
    public final Object body;

    public ExecutorCallback(Raw raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
