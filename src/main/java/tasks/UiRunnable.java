/*
 * A step posted to the UI thread, told apart by kind. Kind 29: once FolderScanner has the
 * extension breakdown of a folder, the property dialog's info text shows the dialog's extra text
 * (if any) on a line of its own, then the size and count lines, then the breakdown; like the size
 * step before it, it does nothing when the dialog or the view is gone.
 */
package tasks;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import app.scan.FolderScanner;
import app.ui.ProgressDialogHost;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String first;
    public final String second;

    public UiRunnable(int kind, Object owner, String first, String second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        FolderScanner scanner = (FolderScanner) this.owner;
        ProgressDialogHost host = (ProgressDialogHost) scanner.smFontFile;
        Dialog dialog = host.dialog;
        if (dialog == null) {
            return;
        }
        TextView infoView = (TextView) dialog.findViewById(com.tellevo.file.R.id.property_info);
        if (infoView == null) {
            return;
        }
        if (!TextUtils.isEmpty(host.extraInfo)) {
            infoView.setText(host.extraInfo);
            infoView.append("\n");
        } else {
            infoView.setText("");
        }
        infoView.append(this.first);
        infoView.append(this.second);
    }
}
