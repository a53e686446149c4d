/*
 * Handles a click by sending the DeviceInfo given at construction to the shared ActionDispatcher,
 * whichever view was clicked.
 */
package app.callbacks;

import android.view.View;

import app.filechange.ActionDispatcher;
import app.transfer.DeviceInfo;

public final class ItemClickListener implements View.OnClickListener {

    public final DeviceInfo item;

    public ItemClickListener(DeviceInfo item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.getInstance().sendResult(item);
    }
}
