package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.filebrowser2.VFolderFragment;
import cn.talbetor.common.PermissionUtil;
import host.AppRunner;

/**
 * Screens and dialogs a user opens from the main screen (Whale), each run to its result with no
 * exception on any thread: the selection bar's delete dialog, the crash handler's relaunch.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenJobsTest {
    /** What no thread caught, taken before the app's crash handler would relaunch the app. */
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler appHandler;

    @After
    public void noExceptionOnAnyThread() {
        if (appHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }
        for (Throwable e : uncaught) {
            e.printStackTrace();
        }
        assertEquals(0, uncaught.size());
    }

    /** Launcher → splash → the main screen shown, with storage granted. */
    private ActivityController<Whale> showMainScreen() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Whale.class.getName(), next.getComponent().getClassName());
        ActivityController<Whale> controller = Robolectric.buildActivity(Whale.class, next);
        controller.create().start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return controller;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the requests the app handed to its request service, as the service runs them. */
    private static void runStartedRequests() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!FishRequestService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            ResultReceiver screen = intent.getParcelableExtra("com.tellevo.datadroid.extra.receiver");
            intent.putExtra("com.tellevo.datadroid.extra.receiver", new ResultReceiver(null) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle data) {
                    new Handler(Looper.getMainLooper()).post(() -> screen.send(resultCode, data));
                }
            });
            FishRequestService service = Robolectric.buildService(FishRequestService.class, intent).create().startCommand(0, 1).get();
            for (Future<?> f : new ArrayList<>(service.futures)) {
                for (int i = 0; i < 1000 && !f.isDone(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                f.get();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list or grid the page shows (its display type picks one). */
    private static RecyclerView shownRows(VFolderFragment page) {
        return page.activeContainer == page.gridContainer ? page.secondaryRecyclerView : page.primaryRecyclerView;
    }

    /** The file page showing the folder, its rows drawn. */
    private static VFolderFragment showFolder(ActivityController<Whale> controller, File folder, int rows) throws Exception {
        VFolderFragment main = (VFolderFragment) controller.get().pagerAdapter.getExistingFragment(1);
        controller.newIntent(new Intent("com.tellevo.file.action.OPEN_FOLDER").putExtra("path", folder.getAbsolutePath()));
        waitUntil(() -> main.getActiveAdapter().getItemCount() == rows && shownRows(main).findViewHolderForAdapterPosition(rows - 1) != null);
        return main;
    }

    /** Long-clicks the row, chooses delete in the selection bar, sets the trash box and confirms. */
    private static void deleteRow(VFolderFragment main, int position, boolean toTrash) throws Exception {
        RecyclerView list = shownRows(main);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performLongClick());
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_delete, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox trash = find(dialog.getWindow().getDecorView(), CheckBox.class);
        trash.setChecked(toTrash);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.o_2) dialog).e(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedRequests();
    }

    @Test
    public void deleteDialogDeletesAFolderAndMovesAFileToTheTrash() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Delete");
        assertTrue(new File(folder, "old/inner").mkdirs());
        assertTrue(new File(folder, "old/inner/x.txt").createNewFile());
        assertTrue(new File(folder, "z.txt").createNewFile());
        VFolderFragment main = showFolder(controller, folder, 2);

        // One row at a time: the dialog shows the row's thumbnail.
        deleteRow(main, 0, false);
        assertTrue(!new File(folder, "old").exists());
        waitUntil(() -> main.getActiveAdapter().getItemCount() == 1);
        deleteRow(main, 0, true);
        assertTrue(!new File(folder, "z.txt").exists());
        // The file is kept in the trash folder under storage.
        try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            assertTrue(all.anyMatch(p -> p.getFileName().toString().contains("z.txt")));
        }
    }

    @Test
    public void crashHandlerRelaunchesTheMainScreen() throws Exception {
        showMainScreen();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        // The app's own handler takes the crash, as on a phone.
        worker.setUncaughtExceptionHandler(appHandler);
        worker.start();
        worker.join(10000);
        Intent phoenix = shadowOf(app).getNextStartedActivity();
        assertNotNull(phoenix);
        ArrayList<Intent> relaunch = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(Whale.class.getName(), relaunch.get(0).getComponent().getClassName());
        assertTrue((relaunch.get(0).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
