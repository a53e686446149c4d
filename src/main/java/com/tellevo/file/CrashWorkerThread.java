package com.tellevo.file;

import android.os.Looper;
import android.widget.Toast;

/**
 * The crash handler's helper thread (kind 0): shows the "stopped unexpectedly" toast. A toast
 * needs a looper, so the thread prepares one and loops while the toast is shown.
 */
public final class CrashWorkerThread extends Thread {
    public final int kind;
    public final CrashHandler handler;

    public CrashWorkerThread(int kind, CrashHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.lang.Thread
    public final void run() {
        Looper.prepare();
        Toast.makeText(this.handler.context, R.string.crashTip, Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
