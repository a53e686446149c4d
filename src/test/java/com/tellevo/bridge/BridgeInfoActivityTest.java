package com.tellevo.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.MultiTaskRunnable;
import app.filebrowser2.VFolderFragment;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.MainScreenTest;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.activity.BridgeInfoActivity;

import connection.UserServiceConnection;

import dialogs.AppDialog;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The bridge helper's background threads: once the bridge service (re)starts its JSON server, its task watcher keeps
 * the bridge notification up to date, and the information screen follows the server's status; neither thread dies.
 * The remote it publishes opens on the Files page.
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
        if (previous != null) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /**
     * With the app open, the bridge's notification opens its information screen while the bridge waits for its user
     * service (no server yet) and while it serves: no thread dies, so the app's crash handler restarts nothing.
     */
    @Test
    public void notificationOpensTheInfoScreenStoppedAndServing() throws Exception {
        ActivityController<Whale> whale = MainScreenTest.showMainScreen();
        // What no thread caught, taken before the app's crash handler would restart the app.
        final List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
        service = startBridge(null);
        tapNotification();
        assertEquals("[]", failures.toString());

        // The bridge's user service, as Shizuku hands it over once connected: it runs the JSON server.
        service.get().setFoldervService(new FoldervStub());
        service.startCommand(0, 2);
        // The screen shows the serving bridge's memory in use ("used / max").
        assertTrue(tapNotification().contains(" / "));
        assertEquals("[]", failures.toString());
        // The watcher marks the server started on each pass.
        assertTrue(service.get().isServerStarted());
        whale.pause().stop().destroy();
    }

    /** The bridge's remote opens on the main screen's Files page and lists the folder it was started on, once its user
     * service connects. */
    @Test
    public void bridgeRemoteOpensOnTheFilesPage() throws Exception {
        ActivityController<Whale> whale = MainScreenTest.showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "BridgeShare");
        assertTrue(new File(folder, "notes").mkdirs() && new File(folder, "a.txt").createNewFile());
        service = startBridge(folder.getAbsolutePath());
        // Shizuku connects the user service: the connection hands it over and starts the bridge again.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        new UserServiceConnection(1, service.get()).onServiceConnected(null, new FoldervStub());
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        VFolderFragment page = (VFolderFragment) whale.get().pagerAdapter.getExistingFragment(1);
        MainScreenTest.waitUntil(() -> page.currentFile instanceof JsonServerFile && page.getActiveAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((FileItem) page.getActiveAdapter().getItem(i)).getName());
        }
        names.sort(null);
        assertEquals(List.of("a.txt", "notes"), names);
        whale.pause().stop().destroy();
    }

    /** A name typed over the bridge's remote that its folder already holds is told as taken. */
    @Test
    public void takenNameOnTheBridgeRemoteIsTold() throws Exception {
        ActivityController<Whale> whale = MainScreenTest.showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "BridgeShare");
        assertTrue(new File(folder, "notes").mkdirs());
        service = startBridge(folder.getAbsolutePath());
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        new UserServiceConnection(1, service.get()).onServiceConnected(null, new FoldervStub());
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        VFolderFragment page = (VFolderFragment) whale.get().pagerAdapter.getExistingFragment(1);
        MainScreenTest.waitUntil(() -> page.currentFile instanceof JsonServerFile);
        AppDialog dialog = new AppDialog(whale.get());
        dialog.show();
        new MultiTaskRunnable(folder.getAbsolutePath(), "notes", (JsonServerFile) page.currentFile,
                new app.cancel.CancelToken(), whale.get(), dialog).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(whale.get().getString(R.string.file_name_exist) + ": notes", ShadowToast.getTextOfLatestToast());
        whale.pause().stop().destroy();
    }

    /** The bridge service started on initPath, as its start screen starts it. */
    private static ServiceController<BridgeService> startBridge(String initPath) {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, BridgeService.class).putExtra("initPath", initPath);
        return Robolectric.buildService(BridgeService.class, start).create().startCommand(0, 1);
    }

    /** Opens what the bridge's notification opens, lets its information task run a while; the dialog's texts. */
    private String tapNotification() throws Exception {
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        ActivityController<BridgeInfoActivity> info = Robolectric.buildActivity(BridgeInfoActivity.class, tapped).setup();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StringBuilder texts = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        info.pause().stop().destroy();
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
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
        // The watcher posts the task's notification, then keeps its id (BridgeService.notifyTask).
        for (int tries = 0; service.get().taskNotifications.isEmpty(); tries++) {
            assertTrue("the watcher kept no task", tries < 200);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> titles = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            titles.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        assertTrue("no task notification: " + titles, titles.contains(app.getString(R.string.copy)));
        assertEquals(1, service.get().taskNotifications.size());
        assertEquals(taskId, service.get().taskNotifications.values().iterator().next());
    }
}
