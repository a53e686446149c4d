/*
 * Stand-in for androidx.pdf's failed-request exception (pdf is not served) under the name the
 * callers use: the request's metadata, the cause and the copy's flags.
 */
package errors;

import helpers.OperationInfo;

public class OperationError extends Exception {
    public final OperationInfo info;
    public final int flags;

    public OperationError(OperationInfo info, Throwable cause) {
        this(info, cause, 0);
    }

    public OperationError(OperationInfo info, Throwable cause, int flags) {
        super(cause);
        this.info = info;
        this.flags = flags;
    }
}
