package com.tellevo.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.tellevo.file.R;
import com.tellevo.file.activity.BridgeInfoActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    /** A copy task that its server reports unfinished (its destination is missing) shows as a copy notification. */
    @Test
    public void watcherShowsTheTaskItsServerReports() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File source = new File(Environment.getExternalStorageDirectory(), "Bridge/a.txt");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "a".getBytes(StandardCharsets.UTF_8));
        service = Robolectric.buildService(BridgeService.class).create();
        // The bridge's user service, as Shizuku hands it over once connected: it runs the JSON server.
        service.get().setFoldervService(new FoldervStub());
        service.get().restartServer();
        ArrayList<Object> items = new ArrayList<>();
        items.add(source.getAbsolutePath());
        String missing = new File(Environment.getExternalStorageDirectory(), "NoSuchFolder").getAbsolutePath();
        String taskId = null;
        for (int tries = 0; taskId == null || taskId.isEmpty(); tries++) {
            assertTrue("the bridge server took no task", tries < 200);
            Thread.sleep(25);
            taskId = service.get().buildRequest().startCopy(items, missing, false);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String copy = app.getString(R.string.copy);
        List<String> titles = new ArrayList<>();
        for (int tries = 0; !titles.contains(copy); tries++) {
            assertTrue("no task notification: " + titles, tries < 200);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            titles.clear();
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                titles.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            }
        }
        assertEquals(1, service.get().taskNotifications.size());
        assertEquals(taskId, service.get().taskNotifications.values().iterator().next());
    }
}
