/*
 * Stands in for media3's ExoPlayerImpl of the app's player copy as its playback-info handling uses
 * it: acknowledgements still owed by the playback thread, a pending discontinuity and its reason,
 * the current playback info, the masked window and position while a change is pending, the playlist
 * items and a scratch period.
 */
package app.engine;

import app.playback.BitmapUtils;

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
}
