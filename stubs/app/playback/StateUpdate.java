/*
 * Stands in for media3's internal playback-info update under the name the player code uses: how
 * many operations it acknowledges, whether a position discontinuity came with it and why, and
 * the new playback info.
 */
package app.playback;

public final class StateUpdate {
    public int acks;
    public boolean hasDiscontinuity;
    public int reason;
    public Object info;

    public StateUpdate(Object info) {
        this.info = info;
    }
}
