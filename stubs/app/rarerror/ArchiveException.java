/*
 * Stands in for junrar's RarException (junrar is not served): the file is not a RAR archive, is
 * damaged, or can't be listed (headers encrypted).
 */
package app.rarerror;

public class ArchiveException extends Exception {
    public ArchiveException(String message) {
        super(message);
    }
}
