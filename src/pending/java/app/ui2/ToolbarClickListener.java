/*
 * Forwards every click, whatever the view, to host.performAction with the fixed code 7.
 */
package app.ui2;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ToolbarHost host;

    public ToolbarClickListener(ToolbarHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolbarHost toolbarHost = this.host;
        toolbarHost.performAction(7);
    }
}
