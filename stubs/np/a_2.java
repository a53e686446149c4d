/*
 * Stand-in for ML Kit's MlKitException (not served) under its short name a_2: the failure of an
 * ML Kit task, with its error code or its cause.
 */
package np;

public class a_2 extends Exception {
    public final int errorCode;

    public a_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public a_2(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 13;
    }
}
