/*
 * Receiver of the cancel button of a delete notification (kind 1): on an operate extra of 1 it
 * raises the task's cancel token and stops the size scan that runs for it.
 */
package com.topjohnwu.superuser.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fileops.FileDeleteTask2;
import cn.talbetor.common.FileScanner;

public final class e0_2 extends BroadcastReceiver {
    public final int kind;
    public final FileDeleteTask2 task;
    public final FileScanner scanner;

    public e0_2(int kind, FileDeleteTask2 task, FileScanner scanner) {
        this.kind = kind;
        this.task = task;
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("operate", -1) != 1) {
            return;
        }
        task.cancelToken.cancel();
        if (scanner != null) {
            scanner.stop();
        }
    }
}
