/*
 * Stands in for media3's PlaybackParameters under its short name (app.playback copy): speed and
 * pitch of playback.
 */
package app.playback;

public final class o0 {
    public final float a;
    public final float b;

    public o0(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
    }
}
