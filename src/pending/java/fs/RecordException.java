/*
 * Thrown when a record read would run past the end of the bytes a ReadContext holds.
 */
package fs;

public final class RecordException extends Exception {
    public RecordException(String message) {
        super(message);
    }
}
