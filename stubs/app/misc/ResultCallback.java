/*
 * Stands in for Play services' RemoteCall: the work done with a connected client, which
 * completes the given result holder.
 */
package app.misc;

public interface ResultCallback {
    void accept(Object client, Object result);
}
