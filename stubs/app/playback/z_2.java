/*
 * Stands in for media3's MediaItem.ClippingProperties under its short name (app.playback copy):
 * built from its clipping configuration builder, which it keeps.
 */
package app.playback;

public final class z_2 {
    public final Object a;

    public z_2(Object builder) {
        this.a = builder;
    }
}
