/*
 * UI steps of the send screen that TransferEventHandler's send path posts to its views: kind 5
 * shows the last transfer speed it recorded (lastProgress, bytes a second) in the status line;
 * kind 6 shows the item just appended to the chat list.
 */
package app.ui;

import android.text.format.Formatter;
import android.widget.TextView;

import com.tellevo.file.fragment.TransferSendFragment;

public final class Preconditions implements Runnable {
    public final TransferSendFragment fragment;
    public final int kind;

    public Preconditions(TransferSendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        TransferSendFragment fragment = this.fragment;
        if (this.kind == 5) {
            TextView status = fragment.binding.statusText;
            status.setText(Formatter.formatFileSize(status.getContext(), (long) fragment.lastProgress) + "/s");
            return;
        }
        fragment.getChatAdapter().notifyItemInserted(fragment.messages.size() - 1);
    }
}
