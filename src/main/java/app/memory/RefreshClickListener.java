/*
 * Click handler that keeps the fragment passed in and redraws that fragment's memory chart on each
 * click by calling updateChart, ignoring its return value.
 */
package app.memory;

import android.view.View;

import java.util.Random;

public final class RefreshClickListener implements View.OnClickListener {
    public final MemoryChartFragment fragment;

    public RefreshClickListener(MemoryChartFragment memoryChartFragment) {
        this.fragment = memoryChartFragment;
    }

    @Override
    public final void onClick(View view) {
        Random random = MemoryChartFragment.random;
        this.fragment.updateChart();
    }
}
