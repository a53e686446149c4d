/*
 * Stands in for Play services' RemoteCall under the name the app-set client uses: runs a call on
 * the connected client and completes the task source with its result.
 */
package app.remote;

public interface ClientCall {
    void accept(Object client, Object taskCompletionSource);
}
