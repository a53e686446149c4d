/*
 * Stand-in for Firebase Sessions' SessionConfigs under the short name i (not served): the cached
 * session settings, each null when unknown: sessions enabled, sampling rate, session timeout and
 * cache duration in seconds, and when they were fetched.
 */
package cp;

public final class i {
    public final Boolean a;
    public final Double b;
    public final Integer c;
    public final Integer d;
    public final Long e;

    public i(Boolean sessionsEnabled, Double samplingRate, Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds, Long cacheUpdatedTimeMs) {
        this.a = sessionsEnabled;
        this.b = samplingRate;
        this.c = sessionTimeoutSeconds;
        this.d = cacheDurationSeconds;
        this.e = cacheUpdatedTimeMs;
    }
}
