/*
 * Stand-in for Play services' RemoteCall under the name DocumentFileImpl implements: the call run
 * against the connected client, completing the task source it is given; it is gmsapi.RemoteCall.
 */
package remote;

public interface RemoteOperation extends gmsapi.RemoteCall {
}
