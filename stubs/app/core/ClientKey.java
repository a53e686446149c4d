// Stand-in for Play services' ListenerHolder.ListenerKey under the name the callers use: the key
// of a registered listener, equal when it wraps the same listener with the same type.
package app.core;

public final class ClientKey {
    public final Object listener;
    public final String type;

    public ClientKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    /** The key's id as the location service is told it: the type, "@" and the listener's identity hash. */
    public String toIdString() {
        return type + "@" + System.identityHashCode(listener);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClientKey)) {
            return false;
        }
        ClientKey other = (ClientKey) o;
        return listener == other.listener && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
