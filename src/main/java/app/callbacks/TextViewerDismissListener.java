package app.callbacks;

import android.content.DialogInterface;

import com.tellevo.file.activity.TextViewer;

public final class TextViewerDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final TextViewer viewer;

    public TextViewerDismissListener(TextViewer viewer, int type) {
        this.mode = type;
        this.viewer = viewer;
    }

    /**
     * Every mode does the same thing: the glyph panel is refreshed after any dismissal. Reading
     * the static array has no effect.
     */
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.mode;
        TextViewer textViewer = this.viewer;
        switch (i) {
            case 0:
                int[][] iArr = TextViewer.UNICODE_BLOCK_RANGES;
                textViewer.refreshGlyphGrid();
                break;
            case 1:
                int[][] iArr2 = TextViewer.UNICODE_BLOCK_RANGES;
                textViewer.refreshGlyphGrid();
                break;
            default:
                int[][] iArr3 = TextViewer.UNICODE_BLOCK_RANGES;
                textViewer.refreshGlyphGrid();
                break;
        }
    }
}
