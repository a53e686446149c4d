/*
 * One end of a whole track: a point and the keyframe it comes from.
 */
package app.geometry;

public class TrackPoint {
    public final float x;
    public final float y;
    public final int keyframe;

    public TrackPoint(float x, float y, int keyframe) {
        this.x = x;
        this.y = y;
        this.keyframe = keyframe;
    }
}
