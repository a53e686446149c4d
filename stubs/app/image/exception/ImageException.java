// Stand-in for ML Kit's MlKitException (not served) under the name the image converter uses: a message and
// an error code (13 for an unsupported image format).
package app.image.exception;

public class ImageException extends Exception {
    private final int errorCode;

    public ImageException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
