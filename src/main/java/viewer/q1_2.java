/*
 * Item choice in the text viewer's list dialogs. Kind 0, the face dialog of a font collection: the
 * chosen face is loaded and shown (its font info is read again when asked). Kind 1, the encoding
 * dialog: the file is read again from its first page in the chosen encoding
 * (R.array.txt_viewer_encodings).
 */
package viewer;

import android.content.DialogInterface;

import com.tellevo.file.R;
import com.tellevo.file.activity.TextViewer;

public final class q1_2 implements DialogInterface.OnClickListener {
    public final TextViewer viewer;
    public final int kind;

    public q1_2(TextViewer viewer, int kind) {
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextViewer viewer = this.viewer;
        if (kind == 0) {
            if (which != viewer.faceIndex) {
                viewer.faceIndex = which;
                viewer.fontInfo = null;
                try {
                    viewer.typeface = viewer.loadTypeface();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                viewer.showSampleText();
                viewer.refreshGlyphGrid();
            }
            dialog.dismiss();
            return;
        }
        CharSequence[] encodings = viewer.getResources().getTextArray(R.array.txt_viewer_encodings);
        if (which >= 0 && which < encodings.length) {
            viewer.charset = encodings[which].toString();
            viewer.pageIndex = 0;
            viewer.loadPage(0);
        }
        dialog.dismiss();
    }
}
