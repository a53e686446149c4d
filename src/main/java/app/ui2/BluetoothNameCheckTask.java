/*
 * TimerTask that waits for the Bluetooth adapter to report a given name, and reschedules itself on
 * the owner's handler every 500 ms while the check fails and the deadline is ahead. Once the check
 * passes, it builds an observable from the name and subscribes with a BluetoothFragmentAction
 * callback and an IndexedAction error callback.
 */
package app.ui2;

import android.bluetooth.BluetoothAdapter;

import java.util.TimerTask;

public final class BluetoothNameCheckTask extends TimerTask {
    public final String deviceName;
    public final BluetoothFragment owner;
    /**
     * Absolute time in System.currentTimeMillis units. For example, a start time plus 10000 allows
     * about 20 polls at 500 ms.
     */
    public final long deadline;

    public BluetoothNameCheckTask(String str, BluetoothFragment bluetoothFragment, long j) {
        this.deviceName = str;
        this.owner = bluetoothFragment;
        this.deadline = j;
    }

    @Override
    public final void run() {
        BluetoothAdapter bluetoothAdapter = this.owner.bluetoothAdapter;
        // A missing adapter gives a null name, which goes through the same check as any reported
        // name.
        String name = bluetoothAdapter != null ? bluetoothAdapter.getName() : null;
        String str = this.deviceName;
        if (!g00.k_2.a(str, name)) {
            // Poll again until the adapter reports the new name or the deadline passes.
            if (System.currentTimeMillis() < this.deadline) {
                this.owner.handler.postDelayed(this, 500L);
                return;
            }
            // Past the deadline the task ends silently: no callback runs and nothing is
            // rescheduled.
            return;
        }
        wy.b observable = wy.b.e(str).k(oz.e_2.c).f(yy.b.a());
        BluetoothFragment bluetoothFragment = this.owner;
        BluetoothFragmentAction fragmentAction = new BluetoothFragmentAction(bluetoothFragment, 2);
        ActionConsumer onNext = new ActionConsumer(12, fragmentAction);
        IndexedAction errorAction = new IndexedAction(7);
        ActionConsumer onError = new ActionConsumer(13, errorAction);
        observable.i(new fz.c_2(onNext, onError, dz.c_2.b));
    }
}
