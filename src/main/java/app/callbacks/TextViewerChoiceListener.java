package app.callbacks;

import com.tellevo.file.R;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.tellevo.file.activity.TextViewer;

import font.inspect.FontInfo;

import java.io.File;

/**
 * Mode 0 picks a font face index. Any other mode picks an encoding from txt_viewer_encodings.
 */
public final class TextViewerChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final TextViewer viewer;

    public TextViewerChoiceListener(TextViewer viewer, int mode) {
        this.mode = mode;
        this.viewer = viewer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        TextViewer viewer = this.viewer;
        switch (mode) {
            case 0:
                // Choosing the current face changes nothing, but the dialog is still dismissed.
                if (which != viewer.faceIndex) {
                    viewer.faceIndex = which;
                    viewer.saveFontPreferences();
                    // A typeface failure is only logged and the previous typeface is kept. The
                    // font info is reparsed anyway, and an empty fontPath clears fontFile.
                    try {
                        viewer.typeface = viewer.loadTypeface();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    viewer.fontInfo = TextUtils.isEmpty(viewer.fontPath) ? null : FontInfo.parse(new File(viewer.fontPath), viewer.faceIndex);
                    viewer.applyTypeface();
                    viewer.refreshGlyphGrid();
                }
                dialog.dismiss();
                break;
            default:
                int[][] iArr = TextViewer.UNICODE_BLOCK_RANGES;
                // which indexes the encodings array. A changed charset reloads the file at the
                // current scroll position. This branch does not dismiss the dialog.
                String value = viewer.getResources().getStringArray(R.array.txt_viewer_encodings)[which];
                if (!value.equals(viewer.charset)) {
                    viewer.charset = value;
                    viewer.loadFile(viewer.scrollView.getScrollY());
                }
                break;
        }
    }
}
