// Stands in for Cronet's Java upload sink base (org.chromium.net.impl.JavaUploadDataSinkBase, not served): a read counter and the executor its steps run on.
package app.dispatch3;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadOperation {
    public final AtomicInteger counter = new AtomicInteger();
    public final Executor executor;

    public UploadOperation(Executor executor) {
        this.executor = executor;
    }

    /** Runs the step on the upload executor; name says which step it is. */
    public void submit(Runnable step, String name) {
        executor.execute(step);
    }

    /** Runs a step that may throw IOException (Cronet's checked runnable) on the upload executor. */
    public void submit(ChannelHolder.ReadStep step, String name) {
        executor.execute(() -> {
            try {
                step.execute();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }
}
