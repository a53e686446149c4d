/*
 * Click handler that removes every still-queued message 0 from the fragment's handler, cancelling
 * what the start button posted.
 */
package app.memory;

import android.view.View;

public final class StopUpdatesClickListener implements View.OnClickListener {
    public final MemoryChartFragment fragment;

    public StopUpdatesClickListener(MemoryChartFragment memoryChartFragment) {
        this.fragment = memoryChartFragment;
    }

    @Override
    public final void onClick(View view) {
        // A message already being handled is not affected.
        this.fragment.handler.removeMessages(0);
    }
}
