// Stand-in for WorkManager's BackoffPolicy under the name the callers use (the app's renamed WorkManager copy):
// how the delay before a retry grows.
package work;

public enum RetryPolicy {
    EXPONENTIAL, LINEAR
}
