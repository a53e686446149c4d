// Stand-in for Crashlytics' Logger under its short name (Firebase Crashlytics is not served): a is the log tag.
package wn;

public final class g_2 {
    public static final String a = "FirebaseCrashlytics";

    private g_2() {
    }
}
