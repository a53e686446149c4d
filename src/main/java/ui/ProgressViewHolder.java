/*
 * Row of a transfer in progress: its progress bar, the share button and the "done / total" text.
 * binding stays null until the row's views are bound.
 */
package ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressViewHolder {
    /** The views of one progress row. */
    public static final class Binding {
        public final ProgressBar progressBar;
        public final View shareView;
        public final TextView sizeText;

        public Binding(ProgressBar progressBar, View shareView, TextView sizeText) {
            this.progressBar = progressBar;
            this.shareView = shareView;
            this.sizeText = sizeText;
        }
    }

    public Binding binding;

    public ProgressViewHolder(Binding binding) {
        this.binding = binding;
    }
}
