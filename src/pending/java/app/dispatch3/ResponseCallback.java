/*
 * A queued step of a request's callback chain, run on the callback executor.
 */
package app.dispatch3;

public interface ResponseCallback {
    void dispatch();
}
