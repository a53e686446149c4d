/*
 * Click handler that posts message 0 to the fragment's main-looper handler after 500 ms; what
 * message 0 does is decided by that handler.
 */
package app.memory;

import android.view.View;

public final class StartUpdatesClickListener implements View.OnClickListener {
    public final MemoryChartFragment fragment;

    public StartUpdatesClickListener(MemoryChartFragment memoryChartFragment) {
        this.fragment = memoryChartFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click queues one more message, so repeated clicks can leave several pending.
        this.fragment.handler.sendEmptyMessageDelayed(0, 500L);
    }
}
