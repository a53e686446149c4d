/*
 * Stands in for androidx.pdf's colour palette adapter under the name the palette jobs use: a
 * RecyclerView adapter that marks one colour as selected; selectedIndex is -1 when none is.
 */
package app.palette;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaletteAdapter extends RecyclerView.Adapter {
    public int selectedIndex = -1;
}
