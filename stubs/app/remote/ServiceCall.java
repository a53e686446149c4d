/*
 * Stands in for Play services' RemoteCall under the name the download database's callback uses:
 * runs a call on the connected client and completes the task source with its result.
 */
package app.remote;

public interface ServiceCall {
    void accept(Object client, Object taskCompletionSource);
}
