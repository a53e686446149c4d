/*
 * Stands in for media3's PlaybackParameters under its short name (app.player copy): speed and
 * pitch.
 */
package app.player;

public final class p0_2 {
    public final float a;
    public final float b;

    public p0_2(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
    }
}
