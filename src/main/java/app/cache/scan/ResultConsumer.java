/*
 * Receives the device lists of the LAN search on the main thread. Kind 5 (activity, adapter) gets
 * the devices read from the ARP table and shows them; kind 6 (adapter, progress bar) gets the hosts
 * that answered the reachability probe, adds those not yet listed and hides the progress bar.
 */
package app.cache.scan;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.tellevo.file.activity.DeviceInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import app.transfer.DeviceInfo;

public final class ResultConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void accept(Object value) {
        List devices = (List) value;
        switch (kind) {
            case 5: {
                Activity activity = (Activity) first;
                if (activity.isFinishing()) {
                    return;
                }
                merge((DeviceInfoAdapter) second, devices);
                return;
            }
            case 6: {
                merge((DeviceInfoAdapter) first, devices);
                ((ProgressBar) second).setVisibility(View.GONE);
                return;
            }
            default:
        }
    }

    /**
     * Adds each device whose IP is not listed yet; a device already listed keeps its entry.
     */
    private static void merge(DeviceInfoAdapter adapter, List devices) {
        ArrayList list = new ArrayList();
        List current = adapter.getData();
        if (current != null) {
            list.addAll(current);
        }
        for (Object o : devices) {
            DeviceInfo device = (DeviceInfo) o;
            boolean listed = false;
            for (Object old : list) {
                String ip = ((DeviceInfo) old).ip;
                if (ip != null && ip.equals(device.ip)) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                list.add(device);
            }
        }
        adapter.setNewData(list);
    }
}
