/*
 * Stand-in for Play services' RemoteCall under the name the tasks3 holder implements: the call run
 * against the connected client, completing the result holder it is given; it is gmsapi.RemoteCall.
 */
package remotecalls;

public interface RemoteCall extends gmsapi.RemoteCall {
}
