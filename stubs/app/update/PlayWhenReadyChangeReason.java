/*
 * Stands in for media3's internal playback-info update under the name TaskDispatcher (kind 16) uses:
 * how many operations it acknowledges, whether a position discontinuity came with it and why, and
 * the new playback info. app.playback.StateUpdate is the same update under the player copy's names.
 */
package app.update;

public final class PlayWhenReadyChangeReason {
    public int acks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public Object playbackInfo;

    public PlayWhenReadyChangeReason(Object playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
