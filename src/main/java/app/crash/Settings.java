/*
 * Crash-report settings as a plain stand-in (crash reporting is not served): when they expire, the
 * session and feature parts, the two rates, the cache duration and the app part.
 */
package app.crash;

public final class Settings {
    public final long expiresAtMillis;
    public final Object session;
    public final Object features;
    public final double onDemandUploadRate;
    public final double onDemandBackoffBase;
    public final int cacheDuration;
    public final Object app;

    public Settings(long expiresAtMillis, Object session, Object features, double onDemandUploadRate,
                    double onDemandBackoffBase, int cacheDuration, Object app) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.features = features;
        this.onDemandUploadRate = onDemandUploadRate;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.cacheDuration = cacheDuration;
        this.app = app;
    }
}
