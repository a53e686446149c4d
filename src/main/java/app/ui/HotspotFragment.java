/*
 * The receive screen of a nearby transfer as its hotspot helpers see it (the reset on switching
 * off, the chat list update, the Bluetooth rename while sharing): the views, the mode, the
 * Bluetooth adapter and the handler of app.ui2.BluetoothFragment, moved up to here.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.ReceiveBinding;

public abstract class HotspotFragment extends ui.BluetoothFragment {
    public ReceiveBinding binding;
    // true: the phone opens a hotspot for the sender; false: both are on the same LAN.
    public boolean hotspotMode = true;
    // hotspotMode as the reset on switching off reads it (stop the hotspot service); taken over
    // when the screen starts.
    public boolean stopHotspotOnClose = true;
    public BluetoothAdapter bluetoothAdapter;
    // Runs the screen's delayed steps (sharing name, Bluetooth rename checks) on the main thread.
    public final Handler handler = new Handler(Looper.getMainLooper());
    // The Bluetooth name before it was renamed for sharing.
    public String lastNetworkName;
    // The chat list's adapter (over messages).
    public final RecyclerView.Adapter adapter;
    // The same adapter and list under the names the list refreshes (AdapterNotifyRunnable,
    // ListUpdateRunnable) read.
    public final RecyclerView.Adapter listAdapter;
    public final java.util.ArrayList items = this.messages;

    public HotspotFragment() {
        this.adapter = getChatAdapter();
        this.listAdapter = this.adapter;
    }

    @Override
    public void onStart() {
        this.stopHotspotOnClose = this.hotspotMode;
        super.onStart();
    }
}
