// Stands in for media3's Player.Listener as the player copy's callers call it: the events of one iteration
// (onEvents), a playback failure (onError) and a plain event (handleEvent). Every event has an empty default.
package playback;

import androidx.media3.common.Player;

import player.PlaybackError;

public interface PlaybackListener {
    default void onEvents(Player.Events events) {}

    default void onError(PlaybackError error) {}

    default void handleEvent() {}
}
