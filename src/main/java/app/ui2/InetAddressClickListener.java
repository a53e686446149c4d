package app.ui2;

import android.view.View;

import java.net.InetSocketAddress;

/**
 * Keeps the fragment, but onClick only reads a static field.
 */
public final class InetAddressClickListener implements View.OnClickListener {
    public final BluetoothFragment fragment;

    public InetAddressClickListener(BluetoothFragment bluetoothFragment) {
        this.fragment = bluetoothFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only reads the fragment's socket address; the click has no further effect
        InetSocketAddress address = BluetoothFragment.socketAddress;
    }
}
