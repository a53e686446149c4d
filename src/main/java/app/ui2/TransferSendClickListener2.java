/*
 * On click, resets the send fragment's state, updates it for its activity, starts the transfer and
 * then hides the binding's panel.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import app.screen.SendBinding;
import com.tellevo.file.fragment.TransferSendFragment;
import g00.Intrinsics;

import java.net.InetSocketAddress;

public final class TransferSendClickListener2 implements View.OnClickListener {

    public final TransferSendFragment fragment;

    public TransferSendClickListener2(TransferSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InetSocketAddress defaultAddress = TransferSendFragment.DEFAULT_ADDRESS;
        TransferSendFragment frag = this.fragment;
        frag.resetState();
        frag.updateForActivity(frag.getActivity());
        frag.startTransfer();

        // The binding is checked only after startTransfer, so when it is null the transfer has
        // already started before Intrinsics.n and the throw run.
        SendBinding binding = frag.binding;
        if (binding != null) {
            View panel = (LinearLayout) binding.panel;
            if (panel != null) {
                panel.setVisibility(8);
                return;
            }
            return;
        }
        Intrinsics.n("binding");
        throw null;
    }
}
