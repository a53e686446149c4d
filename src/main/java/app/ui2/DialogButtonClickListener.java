/*
 * Handles both buttons of a FolderChooserDialog: kind 0 cancels, and any other kind reports the
 * folder the dialog currently shows as the choice. Both branches go through the dialog's listener,
 * which may be null, and then nothing is reported.
 */
package app.ui2;

import android.content.DialogInterface;

import com.tellevo.file.vFISHv;

import app.core.FileUtil2;

/** Dialog 点击事件 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the cancel branch; every other value is treated as the confirm button.
     */
    public final int buttonKind;
    public final FolderChooserDialog dialog;

    public DialogButtonClickListener(FolderChooserDialog dialog, int buttonKind) {
        this.buttonKind = buttonKind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (this.buttonKind) {
            case 0:
                FolderPickerCallback listener = dialog.listener;
                if (listener != null) {
                    listener.onCancelled(dialog);
                }
                if (di != null) {
                    // This listener dismisses the dialog only in the cancel branch.
                    di.dismiss();
                }
                break;
            default:
                if (dialog.listener != null) {
                    String selectedPath = dialog.currentPath;
                    // When the vFISHv instance's hasLoopH0leAndroidData flag is set, the path goes
                    // through FileUtil2.normalizeAndroidPath before it is reported.
                    if (vFISHv.getInstance().hasLoopH0leAndroidData) {
                        selectedPath = FileUtil2.normalizeAndroidPath(dialog.currentPath);
                    }
                    dialog.listener.onPathSelected(dialog, selectedPath);
                }
                break;
        }
    }
}
