/*
 * A crash report's sender as a plain stand-in (crash reporting is not served): holds the
 * controller whose upload state and client a deferred send reads.
 */
package app.crash;

public class CrashReport {
    public final UploadTask uploadTask;

    public CrashReport(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }
}
