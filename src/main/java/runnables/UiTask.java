/*
 * Work posted to the UI thread by a background task. Kind 0: a text set into a TextView later
 * (the property dialog's data row). Kind 29: FolderScanner's folder size progress
 * (dots, size so far, file and folder counts) shown in the property dialog's info text, where the
 * final counts go when the scan ends. Kind 12: FileHelper's server address (url) and its "u" value
 * from Whale's fetched answer.
 */
package runnables;

import android.app.Dialog;
import android.widget.TextView;

import app.scan.FolderScanner;

import com.tellevo.file.R;

import folder.FolderSizeFragment;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final String text;
    public final String extra;

    public UiTask(int kind, Object owner, String text) {
        this(kind, owner, text, null);
    }

    public UiTask(int kind, Object owner, String text, String extra) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // DialogUpdateRunnable's delayed text: owner is the TextView it goes into.
                ((TextView) owner).setText(text);
                return;
            case 29: {
                FolderSizeFragment fragment = (FolderSizeFragment) ((FolderScanner) owner).smFontFile;
                // Nothing is shown once the dialog has been closed.
                if (!fragment.isAdded()) {
                    return;
                }
                Dialog dialog = fragment.getDialog();
                if (dialog == null) {
                    return;
                }
                TextView infoView = (TextView) dialog.findViewById(R.id.property_info);
                if (infoView != null) {
                    infoView.setText(text);
                }
                return;
            }
            default:
                // Kind 12: what the UI does with the address is not known from the callers.
                return;
        }
    }
}
