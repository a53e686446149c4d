/*
 * Fills the data row of a dialog owned by the ProgressDialogHost in holder.second, as a Runnable
 * so the write can be posted from elsewhere. Kind 0 shows the row and writes the text at once. Any
 * other kind shows the row and hands the write to a DispatchRunnable posted 222 ms later on the
 * text view.
 */
package app.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.tellevo.file.R;

import collect.TypedDelegate;

public final class PropertyDataUpdater implements Runnable {
    public final int kind;
    public final TypedDelegate holder;
    public final String text;

    public PropertyDataUpdater(TypedDelegate delegate, String str, int kind) {
        this.kind = kind;
        this.holder = delegate;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProgressDialogHost progressDialogHost = (ProgressDialogHost) holder.second;
                Dialog dialog = progressDialogHost.dialog;
                if (dialog != null) {
                    dialog.findViewById(R.id.tableRowRAndroidData).setVisibility(0);
                    TextView textView = (TextView) dialog.findViewById(R.id.property_data);
                    // A detached host still gets the row made visible, but its text is left
                    // unchanged.
                    if (!progressDialogHost.detached && textView != null) {
                        textView.setText(text);
                    }
                }
                break;
            }
            default: {
                // Nothing runs when the host has no dialog yet, so text that arrives before the
                // dialog exists is dropped.
                Dialog dialog2 = ((ProgressDialogHost) holder.second).dialog;
                if (dialog2 != null) {
                    dialog2.findViewById(R.id.tableRowRAndroidData).setVisibility(0);
                    TextView textView2 = (TextView) dialog2.findViewById(R.id.property_data);
                    textView2.postDelayed(new DispatchRunnable(1, textView2, text), 222L);
                    break;
                }
                break;
            }
        }
    }
}
