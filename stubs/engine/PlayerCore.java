/*
 * Stands in for media3's ExoPlayerImpl as the app's base player adapter (app.player.PlayerAdapter)
 * reaches it: a Player that checks it is called on its application thread, and the few fields and
 * calls the adapter reads under their own names (the seek increments and the longest position that
 * still seeks to the previous item, in milliseconds; inserting items at an index; setting items from
 * a start index and position).
 */
package engine;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.List;

public abstract class PlayerCore implements Player {
    public long maxSeekToPreviousPositionMs;
    public long seekBackIncrementMs;
    public long seekForwardIncrementMs;

    public abstract void verifyApplicationThread();

    public abstract void insertMediaItems(int index, List<MediaItem> items);

    public abstract void setMediaItemsFrom(List<MediaItem> items, int startIndex, long startPositionMs);
}
