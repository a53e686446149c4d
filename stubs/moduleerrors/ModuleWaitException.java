/*
 * Stand-in for ML Kit's MlKitException (not served) as the code scanner names it: a failure of an
 * ML Kit task with its error code (200: waiting for a module to be downloaded).
 */
package moduleerrors;

public class ModuleWaitException extends Exception {
    public final int errorCode;

    public ModuleWaitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
