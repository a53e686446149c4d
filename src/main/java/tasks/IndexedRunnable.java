/*
 * A runnable told apart by kind. Kind 9: SettingsFragment's hotspot address lookup on Marshmallow
 * through Nougat, run on the fragment's single-thread executor: the device's own IPv4 address (the
 * Wi-Fi/hotspot interface first) goes into the fragment's ipAddress.
 */
package tasks;

import app.ui2.SettingsFragment;
import cn.talbetor.common.DeviceUtils;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = (SettingsFragment) this.owner;
        fragment.ipAddress = DeviceUtils.getLocalIp();
    }
}
