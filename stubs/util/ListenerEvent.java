/*
 * Stand-in for media3's ListenerSet.Event under the name the app's media3 session copy uses: an
 * event sent to each listener (invoke). It is the real event type.
 */
package util;

import androidx.media3.common.util.ListenerSet;

public interface ListenerEvent extends ListenerSet.Event<Object> {
}
