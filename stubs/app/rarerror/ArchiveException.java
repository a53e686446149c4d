/*
 * Stands in for junrar's RarException (junrar is not served): the file is not a RAR archive, is
 * damaged, or can't be listed (headers encrypted). It is a rarerror.RarException, the same
 * exception under the name other callers use.
 */
package app.rarerror;

public class ArchiveException extends rarerror.RarException {
    public ArchiveException(String message) {
        super(message);
    }
}
