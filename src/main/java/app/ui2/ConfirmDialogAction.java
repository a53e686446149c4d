/*
 * Handles the confirming action of a dialog by dismissing it and finishing the host activity. The
 * kind chosen at construction decides whether an outgoing transfer is stopped first; kind 0 and
 * any kind other than 1 only dismiss and finish.
 */
package app.ui2;

import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;

public final class ConfirmDialogAction implements m8.j_2 {
    public final androidx.fragment.app.FragmentActivity activity;
    public final int kind;

    /**
     * The TransferSendFragment argument is not stored. This constructor only fixes kind to 1,
     * which selects the branch that stops the transfer.
     */
    public ConfirmDialogAction(TransferSendFragment transferSendFragment, androidx.fragment.app.FragmentActivity fragmentActivity) {
        this.kind = 1;
        this.activity = fragmentActivity;
    }

    @Override
    public final void i(m8.k_2 dialog, m8.c_2 action) {
        switch (this.kind) {
            case 0:
                InetSocketAddress wildcardAddress = BluetoothFragment.WILDCARD_ADDRESS;
                dialog.dismiss();
                this.activity.finish();
                return;
            case 1:
                // Only kind 1 stops the transfer, and it does so before the dialog is dismissed
                // and the activity finished.
                TransferSendFragment.stopTransfer(this.activity);
                dialog.dismiss();
                this.activity.finish();
                return;
            default:
                InetSocketAddress socketAddress = TransferSendFragment.SOCKET_ADDRESS;
                dialog.dismiss();
                this.activity.finish();
                return;
        }
    }

    public ConfirmDialogAction(androidx.fragment.app.FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }
}
