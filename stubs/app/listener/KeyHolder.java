/* Stand-in for Play services' ListenerHolder.ListenerKey under the name the callers use: the key a registered listener is found by (key is the listener). */
package app.listener;

public class KeyHolder {
    public final Object key;

    public KeyHolder(Object key) {
        this.key = key;
    }
}
