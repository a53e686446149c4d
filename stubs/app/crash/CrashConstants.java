// Stand-in for the crash reporter's constants; crash reporting is not served.
package app.crash;

public final class CrashConstants {
    public static final String TAG = "FirebaseCrashlytics";

    private CrashConstants() {
    }
}
