/*
 * Stand-in for Play services' ListenerHolder.ListenerKey under the name the callers use: names a
 * registered listener by the listener object and its type, e.g. "GetCurrentLocation"; two keys
 * of the same listener object and type are equal.
 */
package gmsapi;

public final class LocationTask {
    public final Object listener;
    public final String type;

    public LocationTask(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocationTask)) {
            return false;
        }
        LocationTask that = (LocationTask) other;
        return listener == that.listener && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
