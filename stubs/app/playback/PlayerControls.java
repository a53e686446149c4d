/*
 * Stands in for media3's Player under the name the player base uses (the app carries its own copy
 * of the player): the playlist, seeking and playback controls its base class gives every player.
 */
package app.playback;

import java.util.List;

import media.MediaEntry;

public interface PlayerControls {
    void seekToWindowDefaultPosition(int windowIndex);

    boolean isCommandAvailable(int command);

    void removeMediaItem(int index);

    boolean isCurrentMediaItemDynamic();

    void seekToPrevious();

    void play();

    void seekToNextMediaItem();

    void replaceMediaItem(int index, MediaEntry item);

    void setMediaItem(MediaEntry item);

    boolean isCurrentMediaItemLive();

    void moveMediaItem(int currentIndex, int newIndex);

    void addMediaItems(List<?> items);

    void setMediaItemOnly(MediaEntry item);

    void seekForward();

    void seekBack();

    void seekToNext();

    void setMediaItemAt(MediaEntry item, long positionMs);

    MediaEntry getCurrentMediaItem();

    void setPlaybackSpeed(float speed);

    long getCurrentLiveOffset();

    boolean isPlaying();

    void seekTo(int windowIndex, long positionMs);

    long getDefaultPositionMs();

    boolean isCurrentMediaItemSeekable();

    void pause();

    void clearMediaItems();

    int getSeekPercent();

    void seekToPreviousMediaItem();

    void seekToPosition(long positionMs);

    void seekToDefaultPosition();
}
