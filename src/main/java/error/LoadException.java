/*
 * Checked exception carrying a message about a failed load.
 */
package error;

public final class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
