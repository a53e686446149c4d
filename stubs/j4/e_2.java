// Stands in for androidx.palette's Palette.PaletteAsyncListener (not served) under a short name:
// k is called with the palette once it is generated.
package j4;

public interface e_2 {
    void k(g_2 palette);
}
