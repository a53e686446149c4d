/*
 * Stand-in for Play services' RemoteCall under its short name: runs a call on the connected
 * client and completes the task source. The same call as app.remote.ClientCall.
 */
package uh;

import app.remote.ClientCall;

public interface k_2 extends ClientCall {
}
