/*
 * Fills the bridge information dialog (kind 23): on its own thread it follows the bridge server's
 * status (memory in use, who runs it, running tasks) through a client of the bridge service and
 * shows it in the dialog's views about every 200 ms, until the activity that shows the dialog is
 * gone. The status loop itself is d2_2's (kind 11).
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.lifecycle.f1_2;
import androidx.media3.session.d2_2;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.file.FileManager;

public final class BridgeInfoTask implements Runnable {
    public final int kind;
    public final BridgeService service;
    public final Activity activity;
    public final f1_2 binding;

    public BridgeInfoTask(int kind, BridgeService service, Activity activity, f1_2 binding) {
        this.kind = kind;
        this.service = service;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void run() {
        Activity activity = this.activity;
        CancellationSignal cancellation = new CancellationSignal();
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    cancellation.cancel();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        if (activity.isFinishing() || activity.isDestroyed()) {
            cancellation.cancel();
            return;
        }
        FileManager manager = this.service.buildRequest();
        new d2_2(cancellation, manager, activity, this.binding, 11).run();
    }
}
