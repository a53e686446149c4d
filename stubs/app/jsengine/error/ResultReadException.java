/* Stand-in for androidx.javascriptengine's error while reading an evaluation result (not served) under the name the callers use: an unchecked failure, its message handed on to the rejection. */
package app.jsengine.error;

public class ResultReadException extends RuntimeException {
    public ResultReadException(String message) {
        super(message);
    }
}
