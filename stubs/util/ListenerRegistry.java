/*
 * Stand-in for media3's CopyOnWriteMultiset under the name the callers use (a DRM session's event
 * listeners): the set of listeners is replaced, never changed, under lock, so a reader takes the
 * current set under lock and calls the listeners outside it.
 */
package util;

import java.util.Collections;
import java.util.Set;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public Set listeners = Collections.emptySet();
}
