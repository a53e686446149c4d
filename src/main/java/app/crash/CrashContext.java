/*
 * The crash reporter's entry object as a plain stand-in (crash reporting is not served): holds the
 * controller that non-fatal events and the user id are handed to.
 */
package app.crash;

public class CrashContext {
    public final UploadTask uploadTask;

    public CrashContext(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }
}
