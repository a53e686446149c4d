/*
 * Stands in for Cronet's RequestFinishedInfo.Listener: told about each finished request.
 */
package app.net;

public interface RequestFinishedObserver {
    void onRequestFinished(FinishedRequestInfo info);
}
