// Stand-in for Play services' RemoteCall under the name ResourceHolder implements: runs one call
// on the connected client and completes the task (accept). It is gmsapi.RemoteCall under this
// name, so an implementer can be handed wherever that is taken.
package calls;

public interface ClientCall extends gmsapi.RemoteCall {
}
