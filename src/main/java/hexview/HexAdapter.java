/*
 * The hex viewer's row list as EvvaTiaActivity drives it: bytesPerRow bytes a row, the offset of
 * the highlighted search hit (-1 for none), its index, and the search mode (MODE_INITIAL when no
 * search is shown). The row binding belongs to the subclass that reads the file.
 */
package hexview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MODE_INITIAL = 0;

    public final int bytesPerRow;
    public long highlightOffset = -1L;
    public int highlightIndex;
    public int mode = MODE_INITIAL;

    protected HexAdapter(int bytesPerRow) {
        this.bytesPerRow = bytesPerRow;
    }
}
