/*
 * The draw listener of the Glide copy's first-frame waiter on one view (as Glide's FirstFrameWaiter
 * registers one): a is the view, b the waiter. On the first draw it posts the main-thread task
 * (TaskRunnable2 kind 7) that unblocks hardware bitmaps, marks the first frame as drawn, removes
 * this listener and clears the waiter's pending set.
 */
package qa;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashSet;
import java.util.Set;

import hsdp.TaskRunnable2;

public final class d_2 implements ViewTreeObserver.OnDrawListener {
    public final View a;
    public final Waiter b;

    public d_2(Waiter waiter, View view) {
        this.b = waiter;
        this.a = view;
    }

    @Override
    public void onDraw() {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(7, this, this));
    }

    /** The first-frame waiter: a holds what waits for the first frame, b whether it was drawn. */
    public static final class Waiter {
        public final Set a = new HashSet();
        public volatile boolean b;
    }
}
