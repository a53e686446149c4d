package app.io;

/**
 * Arithmetic of the pie chart's value lines.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * The point at fraction t from start towards end, shifted by offset: the value line of a pie
     * with a hole starts at (radius - holeRadius) * t + holeRadius.
     */
    public static float interpolate(float end, float start, float t, float offset) {
        return (end - start) * t + offset;
    }
}
