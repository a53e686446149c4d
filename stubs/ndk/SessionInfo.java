/*
 * Stand-in for the crash reporting SDK's NDK session files (not served): the native crash files
 * of a session. Crash reporting is not served, so there are none; callers only hand it on.
 */
package ndk;

public final class SessionInfo {
}
