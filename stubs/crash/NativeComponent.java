/*
 * Stand-in for the crash reporting SDK's CrashlyticsNativeComponent (not served) under the name the
 * callers use: prepares native crash capture for a new session (its id, the SDK's generator name,
 * the start time and the session's static data).
 */
package crash;

public interface NativeComponent {
    void prepareNativeSession(String sessionId, String generator, long startedAtSeconds, Object sessionData);
}
