/*
 * Stands in for ML Kit's MlKitException (not served) under the name the detectors use: a message
 * and ML Kit's error code (3 invalid argument, 14 unavailable, ...).
 */
package errors;

public class DetectorException extends Exception {
    public final int errorCode;

    public DetectorException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
