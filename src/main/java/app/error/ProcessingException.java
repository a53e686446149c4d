/*
 * Checked exception that carries only a detail message and no cause.
 */
package app.error;

public final class ProcessingException extends Exception {

    public ProcessingException(String message) {
        super(message);
    }


}
