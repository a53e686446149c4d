/*
 * Stand-in for media3's ListenerSet.Event under the name the callers use: an event that is
 * delivered by invoking it on each listener.
 */
package mediautil;

public interface ListenerEvent {
    void invoke(Object listener);
}
