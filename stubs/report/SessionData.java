/*
 * Stand-in for crash reporting's static session data (Crashlytics' StaticSessionData; crash
 * reporting is not served, nothing is reported): handed to the native component when a session is
 * prepared; the callers only hand it on.
 */
package report;

public class SessionData {
}
