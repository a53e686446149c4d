/*
 * Click listener that makes the given HttpServerFragment fetch its local IP on every click,
 * whichever view was clicked.
 */
package app.ui;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final HttpServerFragment owner;

    public OwnerClickListener(HttpServerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.fetchLocalIp();
    }
}
