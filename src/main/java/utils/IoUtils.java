/*
 * The switch button's animation step: the distance from b to a, scaled by the animated fraction,
 * added to start (the switch passes b as start, so it moves from b towards a).
 */
package utils;

public final class IoUtils {
    private IoUtils() {
    }

    public static float interpolate(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }
}
