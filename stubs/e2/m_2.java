/*
 * Stand-in for media3's ListenerSet.Event under the short name m_2: an event that a listener set
 * hands to each of its listeners (invoke). It is the real Event type, so an implementer can be
 * queued on a real ListenerSet.
 */
package e2;

import androidx.media3.common.util.ListenerSet;

public interface m_2 extends ListenerSet.Event<Object> {
}
