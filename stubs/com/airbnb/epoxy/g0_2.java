/*
 * Stand-in under its short name for androidx.core's handler executor (RequestExecutor's
 * HandlerExecutor, not public), as the font request callback uses it: runs each task on its handler.
 */
package com.airbnb.epoxy;

import android.os.Handler;

import java.util.concurrent.Executor;

public class g0_2 implements Executor {
    public final Handler handler;

    public g0_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
