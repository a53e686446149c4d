package app.applist;

/**
 * How the app list is sorted; the ordinal is what the preferences and the sort dialog store, so the
 * order of the constants must not change.
 */
public enum ConflictResolveTask {
    NONE,
    NAME,
    LastUpdateTime,
    FirstInstallTime,
    SIGNATURES
}
