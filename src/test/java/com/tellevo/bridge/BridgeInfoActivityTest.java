package com.tellevo.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tellevo.file.activity.BridgeInfoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The bridge helper's background threads: once the bridge service (re)starts its JSON server, its task watcher keeps
 * the bridge notification up to date, and the information screen follows the server's status; neither thread dies.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BridgeInfoActivityTest {
    private ServiceController<BridgeService> service;
    private Thread.UncaughtExceptionHandler previous;

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void watcherAndInfoThreadsRunWithoutDying() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        final List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
        previous = Thread.getDefaultUncaughtExceptionHandler();
        // Failures of the watcher (id.TaskRunnable) and of the information task (app.ui.BridgeInfoTask).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals("id.TaskRunnable") || frame.getClassName().equals("app.ui.BridgeInfoTask")) {
                    failures.add(e);
                    return;
                }
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(BridgeService.class).create();
        service.get().restartServer();
        Robolectric.buildActivity(BridgeInfoActivity.class).setup();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals("[]", failures.toString());
        // The watcher marks the server started on each pass.
        assertTrue(service.get().isServerStarted());
    }
}
