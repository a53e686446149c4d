// Stands in for media3's ListenerSet.IterationFinishedEvent under a renamed name: called for each listener once
// the events of one iteration were sent, with the flags of those events.
package events;

import androidx.media3.common.FlagSet;

public interface EventHandler {
    void setListener(Object listener, FlagSet flags);
}
