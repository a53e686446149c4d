/*
 * Stands in for media3's ExoPlayerImpl of the app's player copy as its playback-info handling uses
 * it: acknowledgements still owed by the playback thread, a pending discontinuity and its reason,
 * the current playback info, the masked window and position while a change is pending, the playlist
 * items and a scratch period.
 */
package app.engine;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import app.playback.BitmapUtils;
import app.playback.MediaTimeline;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerState {
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean hasPendingDiscontinuity;
    public PlaybackSnapshot playbackInfo;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List<MediaHolderSnapshot> mediaHolders = new ArrayList<>();
    public final BitmapUtils period = new BitmapUtils();

    /** Index of the current window: the masked one while a change is pending. */
    public abstract int currentWindowIndex();

    /** Makes info the player's playback info and tells the listeners what changed. */
    public abstract void updatePlaybackInfo(PlaybackSnapshot info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex, boolean repeatCurrentMediaItem);

    // The player calls its base (app.playback.PlayerWrapperBase) makes on it.

    public abstract void verifyThread();

    public abstract MediaTimeline currentTimeline();

    public abstract Player.Commands getAvailableCommands();

    public abstract boolean isPlayingAd();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long contentPositionMs();

    public abstract long bufferedPositionMs();

    public abstract long getMaxSeekToPreviousPositionMs();

    public abstract long getSeekBackIncrementMs();

    public abstract long getSeekForwardIncrementMs();

    public abstract int getRepeatMode();

    public abstract boolean getShuffleModeEnabled();

    public abstract int playbackState();

    public abstract boolean playWhenReady();

    public abstract int playbackSuppressionReason();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract PlaybackParameters playbackParams();

    public abstract void setPlaybackParams(PlaybackParameters params);

    public abstract void setMediaItems(List<?> items);

    public abstract void setMediaItemsAt(List<?> items, int startIndex, long startPositionMs);

    public abstract void insertMediaItems(int index, List<?> items);

    public abstract void moveMediaItems(int fromIndex, int toIndex, int newIndex);

    public abstract void removeMediaItems(int fromIndex, int toIndex);

    public abstract void replaceMediaItems(int fromIndex, int toIndex, List<?> items);
}
