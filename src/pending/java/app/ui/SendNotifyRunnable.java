/*
 * Refreshes one row of the send screen's chat list after a transfer changed (posted by
 * TransferEventHandler's send path): kind 0 always notifies the row at index; kind 1 notifies it
 * when index is 0 or more, and the whole list when it is -1 (the row was no longer found).
 */
package app.ui;

import com.tellevo.file.fragment.TransferSendFragment;

public final class SendNotifyRunnable implements Runnable {
    public final int kind;
    public final int index;
    public final TransferSendFragment fragment;

    public SendNotifyRunnable(TransferSendFragment fragment, int index, int kind) {
        this.kind = kind;
        this.index = index;
        this.fragment = fragment;
    }

    public SendNotifyRunnable(int index, TransferSendFragment fragment, int kind) {
        this.kind = kind;
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.kind == 0 || this.index > -1) {
            this.fragment.getChatAdapter().notifyItemChanged(this.index);
        } else {
            this.fragment.getChatAdapter().notifyDataSetChanged();
        }
    }
}
