/*
 * Shows the data row in a HashFragment's dialog and puts the stored text into its property_data
 * view, reaching the fragment through the DocumentSource. Type 0 sets the text at once. Any other
 * type posts a UiTask carrying the text to the view. A null dialog makes either type a no-op.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.document.DocumentSource;
import runnables.UiTask;
public final class DialogUpdateRunnable implements Runnable {
    public final int type;
    public final DocumentSource holder;
    public final String text;

    public DialogUpdateRunnable(int type, String text, DocumentSource holder) {
        this.type = type;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void run() {
        int type = this.type;

        Dialog dialog;
        switch(type) {
            case 0:
                HashFragment fragment = (HashFragment)this.holder.fragment;
                dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.findViewById(R.id.tableRowRAndroidData).setVisibility(View.VISIBLE);
                    TextView dataView = (TextView)dialog.findViewById(R.id.property_data);
                    // findViewById returns null when the dialog has no view with that id. The row
                    // is still made visible, but the text is skipped, and it is also skipped while
                    // the fragment is paused.
                    if (!fragment.paused && dataView != null) {
                        dataView.setText(this.text);
                    }
                }

                return;
            default:
                dialog = ((HashFragment)this.holder.fragment).dialog;
                if (dialog != null) {
                    dialog.findViewById(R.id.tableRowRAndroidData).setVisibility(View.VISIBLE);
                    TextView delayedView = (TextView)dialog.findViewById(R.id.property_data);
                    // postDelayed runs the UiTask on the view's UI thread 222 ms after this run.
                    delayedView.postDelayed(new UiTask(0, delayedView, this.text), 222L);
                }
                return;
        }
    }
}
