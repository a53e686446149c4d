// Stand-in for WorkManager's WorkInfo.PeriodicityInfo under the name the callers use (the app's renamed WorkManager
// copy): the repeat interval and the flex interval of periodic work, in ms.
package work;

public final class Periodicity {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public Periodicity(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }
}
