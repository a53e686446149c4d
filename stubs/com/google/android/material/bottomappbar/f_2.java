/* Plain stand-in for WorkManager's StopWorkRunnable under the short name f_2: f_2(processor, token, stopInForeground, reason), run on the task executor. The Processor stand-in keys its runners by id and the token carries none, so there is no runner to stop: it holds its values and does nothing. */
package com.google.android.material.bottomappbar;

import work.Processor;
import work.WorkSpecId;

public final class f_2 implements Runnable {
    public final Processor a;
    public final WorkSpecId b;
    public final boolean c;
    public final int d;

    public f_2(Processor processor, WorkSpecId token, boolean stopInForeground, int reason) {
        this.a = processor;
        this.b = token;
        this.c = stopInForeground;
        this.d = reason;
    }

    @Override
    public void run() {
    }
}
