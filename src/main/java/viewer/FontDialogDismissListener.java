/*
 * Dismiss listener of the text viewer's font dialogs (kind 0 style, 1 face, 2 slider): whatever
 * the dialog changed is kept, so the font preview settings are saved when it closes.
 */
package viewer;

import android.content.DialogInterface;

import com.tellevo.file.activity.TextViewer;

public final class FontDialogDismissListener implements DialogInterface.OnDismissListener {
    public final TextViewer viewer;
    public final int kind;

    public FontDialogDismissListener(TextViewer viewer, int kind) {
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        viewer.saveFontPreferences();
    }
}
