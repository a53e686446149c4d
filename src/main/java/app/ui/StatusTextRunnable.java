/*
 * Shows a folder scan's text in the property dialog, on the UI thread: the counts while the scan
 * runs (kind 0) and the summary when it is done (kind 1, which also takes the calculating
 * indicator away). The dialog's extra text, if any, stays above it.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import collect.TypedDelegate;

import com.tellevo.file.R;

public final class StatusTextRunnable implements Runnable {
    public final TypedDelegate scan;
    public final String text;
    public final int kind;

    public StatusTextRunnable(TypedDelegate scan, String text, int kind) {
        this.scan = scan;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressDialogHost host = (ProgressDialogHost) this.scan.delegate1;
        if (host.detached || !host.isAdded()) {
            return;
        }
        Dialog dialog = host.getDialog();
        if (dialog == null) {
            return;
        }
        TextView info = dialog.findViewById(R.id.property_info);
        if (info != null) {
            info.setText(TextUtils.isEmpty(host.extraInfo) ? this.text : host.extraInfo + "\n" + this.text);
        }
        View row = dialog.findViewById(R.id.tableRowInfo);
        if (row != null) {
            row.setVisibility(View.VISIBLE);
        }
        if (this.kind == 1) {
            ImageView calculating = dialog.findViewById(R.id.calculating);
            if (calculating != null) {
                calculating.setVisibility(View.GONE);
                calculating.setImageDrawable(null);
            }
        }
    }
}
