/*
 * Shows the memory page size, read off the UI thread, in the about dialog's text view.
 */
package app.ui;

import android.widget.TextView;

public final class PageSizeTask implements Runnable {
    public final AboutDialogFragment fragment;
    public final TextView view;
    public final long pageSize;
    public final int kind;

    public PageSizeTask(AboutDialogFragment fragment, android.view.View view, long pageSize, int kind) {
        this.fragment = fragment;
        this.view = (TextView) view;
        this.pageSize = pageSize;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.fragment.isAdded()) {
            this.view.setText(String.valueOf(this.pageSize));
        }
    }
}
