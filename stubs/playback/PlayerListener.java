/*
 * Stands in for media3's Player.Listener under the name the media controller copy's listener events
 * use: the item or playlist metadata changed, the available commands changed (onUpdate), and a
 * player setting changed (onStateChanged). Every event has an empty default, so a listener
 * overrides only those it handles.
 */
package playback;

import app.playback.m0_2;
import app.playback.CommandState;

public interface PlayerListener {
    default void onMetadataChanged(m0_2 metadata) {}

    default void onPlaylistMetadataChanged(m0_2 metadata) {}

    default void onUpdate(CommandState availableCommands) {}

    default void onStateChanged(PlayerState state) {}
}
