/*
 * A queued step of a request's callback chain, run on the callback executor. A step may throw
 * (the app's callback may), for the runner to report.
 */
package app.dispatch3;

public interface ResponseCallback {
    void dispatch() throws Exception;
}
