/*
 * Work a screen runs on its executor, told apart by kind: kind 9 is the HTTP server screen's
 * address lookup on systems before the newest, where the screen queues it instead of asking its
 * view model directly; it asks the view model, whose observer shows the address found.
 */
package tasks;

import app.ui.HttpServerFragment;
import app.ui2.ImageViewHolder;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;

    public BackgroundTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ImageViewHolder viewModel = ((HttpServerFragment) owner).viewModel;
            if (viewModel != null) {
                viewModel.requestIpAddress();
            }
        }
    }
}
