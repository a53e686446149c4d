/*
 * Stand-in for Play services' RemoteCall under the name the callers use: runs a call on the
 * connected client and completes the task source; the same call as app.remote.ClientCall.
 */
package remote;

public interface ClientCall extends app.remote.ClientCall {
}
