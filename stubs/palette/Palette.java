/*
 * Stand-in for androidx.palette's Palette under the name the callers use (palette is not served):
 * a generated palette; swatch is the colour the callers paint with, or null when there is none.
 */
package palette;

public final class Palette {
    public final Swatch swatch;

    public Palette(Swatch swatch) {
        this.swatch = swatch;
    }

    /** The dark muted colour (this palette's one swatch), or defaultColor when there is none. */
    public int getDarkMutedColor(int defaultColor) {
        return swatch != null ? swatch.color : defaultColor;
    }
}
