/*
 * Run on the main thread after BluetoothFragment has put the server's chat history into its
 * messages: the chat list shows them and scrolls to the last one.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

public final class ReceiveUiTask implements Runnable {
    public final BluetoothFragment fragment;
    public final int kind;

    public ReceiveUiTask(BluetoothFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BluetoothFragment fragment = this.fragment;
        fragment.getChatAdapter().notifyDataSetChanged();
        if (fragment.binding != null && fragment.binding.chatBinding != null
                && fragment.binding.chatBinding.getState() instanceof RecyclerView
                && !fragment.messages.isEmpty()) {
            ((RecyclerView) fragment.binding.chatBinding.getState()).scrollToPosition(fragment.messages.size() - 1);
        }
    }
}
