// Stands in for ML Kit's exception (com.google.mlkit.common.MlKitException, not served) under the name the callers use: a message and an error code (14 = model not downloaded).
package app.errors;

public class DetectionException extends Exception {
    public final int code;

    public DetectionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
