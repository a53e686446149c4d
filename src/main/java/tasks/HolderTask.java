package tasks;

import android.os.Process;

import java.lang.ref.ReferenceQueue;

import app.holder2.TaggedHolder;
import cache.ResourceReference;

/**
 * A task run for a TaggedHolder, told apart by kind. Kind 9: the resource cache's clean-up loop;
 * it waits on the cache's reference queue (third) and hands each cleared reference to
 * removeEntry, until its thread is interrupted.
 */
public final class HolderTask implements Runnable {
    public final int kind;
    public final TaggedHolder holder;

    public HolderTask(int kind, TaggedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (kind != 9) {
            return;
        }
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        ReferenceQueue<?> queue = (ReferenceQueue<?>) holder.third;
        while (!Thread.currentThread().isInterrupted()) {
            try {
                ResourceReference ref = (ResourceReference) queue.remove();
                holder.removeEntry(ref);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
