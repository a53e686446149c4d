/*
 * Network callback for the transfer send screen. When a network becomes available, it is stored on
 * the fragment and, if a ClientService instance exists, on that service too; this happens for
 * every kind value. kind 0 also logs losing, lost and unavailable events under the TransSendFrag
 * tag. Each override calls the matching superclass method.
 */
package app.ui2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.tellevo.file.ClientService;
import com.tellevo.file.fragment.TransferSendFragment;

public final class TransferNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final TransferSendFragment fragment;

    public TransferNetworkCallback(TransferSendFragment transferSendFragment, int i) {
        this.kind = i;
        this.fragment = transferSendFragment;
    }

    @Override
    public final void onAvailable(Network network) {
        int i = this.kind;
        TransferSendFragment transferSendFragment = this.fragment;
        // All three branches store the network the same way; kind only matters in the other
        // callbacks.
        switch (i) {
            case 0:
                // The fragment is updated even when no ClientService is running; the service copy
                // is set only while ClientService.instance is non-null.
                transferSendFragment.network = network;
                ClientService clientService = ClientService.instance;
                if (clientService != null) {
                    clientService.network = network;
                }
                super.onAvailable(network);
                return;
            case 1:
                transferSendFragment.network = network;
                ClientService clientService2 = ClientService.instance;
                if (clientService2 != null) {
                    clientService2.network = network;
                }
                super.onAvailable(network);
                return;
            default:
                transferSendFragment.network = network;
                ClientService clientService3 = ClientService.instance;
                if (clientService3 != null) {
                    clientService3.network = network;
                }
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onLosing(Network network, int i) {
        // Only kind 0 logs; other kinds just pass through to the default behaviour.
        switch (this.kind) {
            case 0:
                Log.e("TransSendFrag", "onLosing");
                super.onLosing(network, i);
                return;
            default:
                super.onLosing(network, i);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        // kind 0 logs the loss before the superclass call; nothing is cleared, so a previously
        // stored network stays on the fragment and the service.
        switch (this.kind) {
            case 0:
                Log.e("TransSendFrag", "onLost");
                super.onLost(network);
                return;
            default:
                super.onLost(network);
                return;
        }
    }

    @Override
    public void onUnavailable() {
        switch (this.kind) {
            case 0:
                Log.e("TransSendFrag", "onUnavailable");
                super.onUnavailable();
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
