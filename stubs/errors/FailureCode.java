/*
 * Stand-in for an SDK's activity start failure codes under the name the callers use: the one code
 * the callers report, an activity that could not start because the app was not in the foreground.
 */
package errors;

public enum FailureCode {
    APP_NOT_FOREGROUND
}
