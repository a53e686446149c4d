/*
 * Receiver of the cancel button of a delete notification (kind 1): on an operate extra of 1 it
 * raises the task's cancel token and stops the size scan that runs for it.
 * Built with a callback alone (kind 0), it is the PACKAGE_ADDED receiver that waits while Play
 * services updates itself: b holds the context it was registered on; when the added package is
 * Play services, the callback's a() runs and the receiver unregisters itself once.
 */
package com.topjohnwu.superuser.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.fileops.FileDeleteTask2;
import cn.talbetor.common.FileScanner;

public final class e0_2 extends BroadcastReceiver {
    public final int kind;
    public final FileDeleteTask2 task;
    public final FileScanner scanner;
    public final Object callback;
    public Object b;

    public e0_2(int kind, FileDeleteTask2 task, FileScanner scanner) {
        this.kind = kind;
        this.task = task;
        this.scanner = scanner;
        this.callback = null;
    }

    public e0_2(Object callback) {
        this.kind = 0;
        this.task = null;
        this.scanner = null;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 0) {
            Uri data = intent.getData();
            if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                if (callback instanceof nm.q1_2) {
                    ((nm.q1_2) callback).a();
                }
                synchronized (this) {
                    if (b != null) {
                        ((Context) b).unregisterReceiver(this);
                    }
                    b = null;
                }
            }
            return;
        }
        if (intent.getIntExtra("operate", -1) != 1) {
            return;
        }
        task.cancelToken.cancel();
        if (scanner != null) {
            scanner.stop();
        }
    }
}
