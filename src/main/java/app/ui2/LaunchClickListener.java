/*
 * Click handler that ignores the clicked view and passes a new PageTask for its Page to
 * s00.d0_2.x, so each click creates a fresh task.
 */
package app.ui2;

import android.view.View;

public final class LaunchClickListener implements View.OnClickListener {
    public final Page owner;

    public LaunchClickListener(Page page) {
        this.owner = page;
    }

    @Override
    public final void onClick(View view) {
        z00.e_2 dispatcher = s00.n0_2.a;
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new PageTask(this.owner, null, 0), 3);
    }
}
