/*
 * Stand-in for androidx.palette's Palette.PaletteAsyncListener under the name the callers use
 * (palette is not served): told when a palette has been generated.
 */
package palette;

public interface PaletteListener {
    void onGenerated(Palette palette);
}
