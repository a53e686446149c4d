/* Stand-in for libsu's main-thread executor (not served) under its short name: runs each task on the main thread. */
package com.topjohnwu.superuser.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class t0_2 implements Executor {
    private final Handler handler;

    public t0_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
