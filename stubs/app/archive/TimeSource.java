// Stand-in for the crash reporting SDK's CurrentTimeProvider under the name the callers use (not served): the
// clock the settings are dated by.
package app.archive;

public interface TimeSource {
    long getCurrentTimeMillis();
}
