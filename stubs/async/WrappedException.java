/*
 * Stands in for Play services' RuntimeExecutionException under the name the callers use: it is
 * the real exception (a checked failure carried as its cause).
 */
package async;

import com.google.android.gms.tasks.RuntimeExecutionException;

public class WrappedException extends RuntimeExecutionException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
