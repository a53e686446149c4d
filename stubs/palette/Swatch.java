/*
 * Stand-in for androidx.palette's Palette.Swatch under the name the callers use (palette is not
 * served): one colour of a generated palette.
 */
package palette;

public final class Swatch {
    public final int color;

    public Swatch(int color) {
        this.color = color;
    }
}
