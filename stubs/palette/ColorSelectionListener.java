// Stand-in for androidx.pdf's colour palette selection listener (pdf-viewer is not served), as ColorPaletteView holds
// it in b; its users reach the owner the listener was made for.
package palette;

public interface ColorSelectionListener {
}
