/*
 * A call on the remote service that a call adapter wraps.
 */
package app.serial;

public interface RemoteCall {
}
