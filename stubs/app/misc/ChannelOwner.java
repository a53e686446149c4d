/*
 * Stands in for Cronet's upload sink as its steps see it: flag is the sink's state, and submit
 * runs a read step on the upload executor; a failing step is logged under its name.
 */
package app.misc;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChannelOwner extends BufferedUpload {
    public final AtomicInteger flag = new AtomicInteger();

    public void submit(ReadTask task, String name) {
        this.executor.execute(() -> {
            try {
                task.readInBackground();
            } catch (Exception e) {
                Log.e("ChannelOwner", "Exception in upload step " + name, e);
            }
        });
    }
}
