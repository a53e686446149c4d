// Plain stand-in for androidx.pdf's ColorPaletteView (pdf-viewer is not served): a row of colour swatches (the app's
// PaletteAdapter c over PaletteItemViews); b is told of a pick.
package androidx.pdf.view.annotation.colorpalette;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import palette.ColorSelectionListener;
import pdf.palette.ui.PaletteAdapter;
import pdf.palette.ui.PaletteItemDiffCallback;

public class ColorPaletteView extends RecyclerView {
    public static int d;

    public ColorSelectionListener b;
    public final PaletteAdapter c = new PaletteAdapter(PaletteItemDiffCallback.INSTANCE);

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(this.c);
    }
}
