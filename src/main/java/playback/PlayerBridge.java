/*
 * The side of the app's player copy that owns its analytics collector (analytics), which the queue
 * task (DispatchRunnable kind 22) updates when the media period queue changes.
 */
package playback;

import analytics.ChannelManager;

public class PlayerBridge {
    public ChannelManager analytics;
}
