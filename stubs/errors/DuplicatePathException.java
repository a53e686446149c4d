/*
 * Stands in for FileDownloader's PathConflictException under the name the download snapshots use:
 * another running task writes to the same path.
 */
package errors;

public class DuplicatePathException extends IllegalAccessException {
    public DuplicatePathException(String message) {
        super(message);
    }
}
