/*
 * Stands in for Cronet's RequestFinishedInfo as the app's observers receive it; callers only pass
 * it on.
 */
package app.net;

public class FinishedRequestInfo {
}
