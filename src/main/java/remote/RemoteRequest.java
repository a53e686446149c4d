/*
 * The payload of a call sent over a RemoteConnection; RequestCall pairs it with the call's code.
 */
package remote;

public interface RemoteRequest {
}
