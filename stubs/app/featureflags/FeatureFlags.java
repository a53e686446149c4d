// Plain stand-in for crash reporting's feature flags of its settings (not served; nothing is reported): whether reports, ANRs and build ids are collected, and the report rate limit.
package app.featureflags;

public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;
    public final int reportRateLimit;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds, int reportRateLimit) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
        this.reportRateLimit = reportRateLimit;
    }
}
