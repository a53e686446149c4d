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
}
