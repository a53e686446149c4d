/*
 * UI steps of the receive screen that TransferEventHandler's receive path posts to its views:
 * kind 1 shows the last transfer speed it recorded (lastProgress, bytes a second) in the status
 * line; kind 4 shows the header once a sender has logged in; kinds 2, 3 and 5 (after a hello, a
 * bye, a text) show the row just appended to items.
 */
package app.ui;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentTransferReceiveBinding;

public final class ReceiveUiRunnable implements Runnable {
    public final TransferReceiveFragment fragment;
    public final int kind;

    public ReceiveUiRunnable(TransferReceiveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        TransferReceiveFragment fragment = this.fragment;
        FragmentTransferReceiveBinding binding = fragment.binding;
        switch (this.kind) {
            case 1: {
                if (binding == null) {
                    return;
                }
                TextView status = binding.statusText;
                status.setText(Formatter.formatFileSize(status.getContext(), (long) fragment.lastProgress) + "/s");
                return;
            }
            case 4:
                if (binding != null) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                }
                return;
            default: {
                RecyclerView.Adapter adapter = fragment.rowScreen.adapter;
                if (adapter != null) {
                    adapter.notifyItemInserted(fragment.items.size() - 1);
                }
                return;
            }
        }
    }
}
