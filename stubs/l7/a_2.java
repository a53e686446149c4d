// Stands in for WorkManager's BackoffPolicy under a short name (the app's renamed WorkManager copy).
package l7;

public enum a_2 {
    EXPONENTIAL, LINEAR
}
