/*
 * Click listener whose only effect is reading TransferSendFragment's server address, which
 * initializes that class on first access.
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;

public final class TransferSendClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        InetSocketAddress address = TransferSendFragment.SERVER_ADDRESS;
    }
}
