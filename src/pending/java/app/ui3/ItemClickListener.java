/*
 * Passes the bound DeviceInfo to the shared ComponentWrapper instance through addItem each time
 * the view is clicked, whichever view it is.
 */
package app.ui3;

import android.view.View;

import app.event.ComponentWrapper;
import app.transfer.DeviceInfo;

public final class ItemClickListener implements View.OnClickListener {
    public final DeviceInfo target;

    public ItemClickListener(DeviceInfo target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DeviceInfo target = this.target;
        ComponentWrapper.getInstance().addItem(target);
    }
}
