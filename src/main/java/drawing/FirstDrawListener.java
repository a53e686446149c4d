/*
 * The performance monitoring SDK's first-draw watcher (not served) as the app's task runner uses
 * it: a draw listener on a view that, on the view's first draw, posts TaskRunnable kind 7 to the
 * front of the main queue (a listener may not be removed while it is being called). Kind 7 marks
 * the first frame drawn, takes this listener off the view and drops the waiting callbacks.
 */
package drawing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import app.tasks3.TaskRunnable;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final DrawState drawState = new DrawState();
    private boolean posted;

    public FirstDrawListener(View view) {
        this.view = view;
    }

    @Override
    public void onDraw() {
        if (posted || drawState.drawn) {
            return;
        }
        posted = true;
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new TaskRunnable(7, this, this));
    }

    /** Whether the view has drawn, and the callbacks still waiting for it. */
    public static final class DrawState {
        public boolean drawn;
        public final List callbacks = new ArrayList();
    }
}
