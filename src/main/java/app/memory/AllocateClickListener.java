/*
 * Click handler that starts a new background thread running a StartupTask built with the argument
 * 7, so the task runs off the calling thread.
 */
package app.memory;

import android.view.View;

import com.tellevo.file.StartupTask;

import java.util.Random;

public final class AllocateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Random random = MemoryChartFragment.random;
        new Thread(new StartupTask(
                7)).start();
    }
}
