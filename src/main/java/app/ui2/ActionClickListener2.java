/*
 * Forwards each click to the shared ActionDispatcher instance, handing it the DeviceInfo captured
 * at construction; the clicked view itself is ignored.
 */
package app.ui2;

import android.view.View;

import app.filechange.ActionDispatcher;

public final class ActionClickListener2 implements View.OnClickListener {
    public final DeviceInfo item;

    public ActionClickListener2(final DeviceInfo item) {
        this.item = item;
    }

    @Override
    public final void onClick(final android.view.View view) {
        final DeviceInfo item = this.item;
        final ActionDispatcher instance = ActionDispatcher.getInstance();
        final DeviceInfo deviceInfo = item;
        instance.sendResult(deviceInfo);
    }
}
