/*
 * Resolve listener for network service discovery that adds each resolved transfer service to the
 * send fragment's list and refreshes it.
 */
package app.ui2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import com.tellevo.file.fragment.TransferSendFragment;

public final class TransferResolveListener implements NsdManager.ResolveListener {
    public final TransferSendFragment fragment;

    public TransferResolveListener(TransferSendFragment transferSendFragment) {
        this.fragment = transferSendFragment;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        // A failed resolve is only logged; no entry is added.
        Log.e("TransSendFrag", "Resolve failed: " + errorCode + " " + nsdServiceInfo);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        // A null result is ignored.
        if (nsdServiceInfo != null) {
            Log.e("TransSendFrag", "onServiceResolved: " + nsdServiceInfo);
            int port = nsdServiceInfo.getPort();
            nsdServiceInfo.getHost();
            ListHeaderItem listHeaderItem = new ListHeaderItem();
            // getHostName can trigger a reverse lookup, and the name it returns is used for both
            // the label and the title.
            String hostName = nsdServiceInfo.getHost().getHostName();
            listHeaderItem.label = hostName;
            listHeaderItem.count = port;
            listHeaderItem.title = hostName + ":" + port;
            TransferSendFragment transferSendFragment = this.fragment;
            transferSendFragment.serviceList.add(listHeaderItem);
            transferSendFragment.updateList();
        }
    }
}
