/*
 * Stands in for media3's ExoPlayerImpl of the app's player copy as the component listener's tasks
 * reach it: its analytics collector (channelManager), whether silence skipping is on (flagEnabled,
 * whose change is event 23) and its listener set.
 */
package app.engine;

import androidx.media3.common.util.ListenerSet;

import app.analytics.ChannelManager;

public class PlayerCore {
    public ChannelManager channelManager = new ChannelManager();
    public boolean flagEnabled;
    /** The player's listeners; events are sent with their event flag. */
    public ListenerSet listeners;
}
