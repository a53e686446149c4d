/*
 * Controls a WebDAV server through three broadcast actions. One starts WebdavService as a
 * foreground service when it is not already running. One stops the service. One posts a FileEvent
 * when told the server stopped for this app's package. Any exception is logged with its message
 * and not rethrown.
 */
package com.tellevo.file.webdav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tellevo.file.WebdavService;
import com.tellevo.file.vFISHv;

import app.event.ComponentWrapper;
import app.event.FileEvent;

import services.ServiceUtils;

public class WebDAVReceiver extends android.content.BroadcastReceiver {

    /**
     * Matched exactly against the intent's action; any other action falls through every branch and
     * does nothing.
     */
    private static final String ACTION_START_SERVER =
            "com.tellevo.file.webdav.WebDAVReceiver.ACTION_START_SERVER";
    private static final String ACTION_STOP_SERVER =
            "com.tellevo.file.webdav.WebDAVReceiver.ACTION_STOP_SERVER";
    private static final String ACTION_SERVER_STOPPED =
            "com.tellevo.file.webdav.WebDAVReceiver.ACTION_SERVER_STOPPED";

    @Override
    public final void onReceive(Context context, android.content.Intent intent) {
        Log.v("WebDAVReceiver", "Received: " + intent.getAction());
        String action = intent.getAction();

        try {
            if (ACTION_START_SERVER.equals(action)) {
                Intent webdavService = new Intent(context, WebdavService.class);
                vFISHv activity = vFISHv.getInstance();
                // The running check gets vFISHv.getInstance() as its context, not the receiver's
                // context, and looks the service up by its class name.
                boolean result = ServiceUtils.isServiceRunning(activity,
                    "com.tellevo.file.WebdavService");
                if (!result) {
                    // startForegroundService needs API 26 or later, and the started service must
                    // soon call startForeground or the platform stops it.
                    context.startForegroundService(webdavService);
                }
            } else if (ACTION_STOP_SERVER.equals(action)) {
                context.stopService(new Intent(context, WebdavService.class));
            } else if (ACTION_SERVER_STOPPED.equals(action)) {
                String pkg = intent.getStringExtra("pkg");
                // A missing pkg extra, or one naming another package, is ignored, so only this
                // app's stop notices post the event.
                if (pkg != null && pkg.equals(context.getPackageName())) {
                    ComponentWrapper.getInstance().addItem(
                            new FileEvent(10008));
                }
            }
        } catch (Exception e) {
            Log.e("WebDAVReceiver", "Failed " + e.getMessage());
        }
    }
}
