/*
 * Click handler that asks the Java runtime to collect garbage through System.gc(), a request the
 * runtime may ignore.
 */
package app.memory;

import android.view.View;

import java.util.Random;

public final class GcClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Random random = MemoryChartFragment.random;
        System.gc();
    }
}
