/*
 * Thrown when a chunk's bytes do not have the format its reader expects.
 */
package format;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
