/*
 * Click listener built around a TransferSendFragment; its onClick only reads the static
 * TransferSendFragment.socketAddress into a local and makes no other call.
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;

public final class TransferSendClickListener3 implements View.OnClickListener {
    public final TransferSendFragment fragment;

    public TransferSendClickListener3(TransferSendFragment transferSendFragment) {
        this.fragment = transferSendFragment;
    }

    @Override
    public final void onClick(View view) {
        InetSocketAddress inetSocketAddress = TransferSendFragment.socketAddress;
    }
}
