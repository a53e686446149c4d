package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.app.Dialog;
import android.content.DialogInterface;
import java.util.ArrayList;
import java.util.concurrent.Future;
import android.view.Menu;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.filebrowser2.VFolderFragment;
import app.ui.CameraPermissionFragment;
import cn.talbetor.common.PermissionUtil;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.tellevo.file.activity.FilesActivity;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.activity.OtgActivity;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.activity.TrashActivity;

/**
 * The main screen (Whale) as the launcher opens it: its drawer's fixed entries and the more page's
 * entries open their screens, an OPEN_FOLDER intent shows its folder on the file page, and back goes
 * up from there to the storage root and then leaves; rows long-clicked are selected and the selection
 * bar's rename and delete act on them.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest {

    /** Launcher → splash, with storage granted: the intent that opens the main screen. */
    static Intent launchToMainScreen() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Whale.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The main screen shown and drawn, its pages made. */
    public static ActivityController<Whale> showMainScreen() {
        ActivityController<Whale> controller = Robolectric.buildActivity(Whale.class, launchToMainScreen());
        controller.create().start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return controller;
    }

    /** Lets the main looper and the background work run until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String shownPath(VFolderFragment page) {
        return String.valueOf(page.pathView.getText());
    }

    /** The list or grid the page shows (its display type picks one). */
    static RecyclerView shownRows(VFolderFragment page) {
        return page.activeContainer == page.gridContainer ? page.secondaryRecyclerView : page.primaryRecyclerView;
    }

    private static void assertOpens(Whale whale, int itemId, Class<?> screen) {
        shadowOf(whale).clearNextStartedActivities();
        Menu menu = whale.navigationView.getMenu();
        assertTrue(menu.performIdentifierAction(itemId, 0));
        Intent started = shadowOf(whale).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** Runs the requests that the app has handed to its request service, as the service runs them. */
    static void runStartedRequests() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!FishRequestService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            // The screen's receiver hears the result on the main thread, as the host delivers it.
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

    /** The main screen's file page showing a new folder with the named files, its rows drawn. */
    static VFolderFragment showFolderWith(ActivityController<Whale> controller, File folder, String... names) throws Exception {
        assertTrue(folder.mkdirs());
        for (String name : names) {
            assertTrue(new File(folder, name).createNewFile());
        }
        VFolderFragment main = (VFolderFragment) controller.get().pagerAdapter.getExistingFragment(1);
        controller.newIntent(new Intent("com.tellevo.file.action.OPEN_FOLDER").putExtra("path", folder.getAbsolutePath()));
        waitUntil(() -> main.getActiveAdapter().getItemCount() == names.length
                && shownRows(main).findViewHolderForAdapterPosition(names.length - 1) != null);
        return main;
    }

    /** Long-clicks the rows at the positions, one after the other, as a user selects them. */
    static void longClickRows(VFolderFragment main, int... positions) {
        RecyclerView list = shownRows(main);
        for (int position : positions) {
            assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performLongClick());
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        assertEquals(positions.length, main.getActiveAdapter().getSelectedCount());
    }

    static String rowName(VFolderFragment main, int position) {
        return ((cn.talbetor.greendao.FileItem) main.getActiveAdapter().getItem(position)).getName();
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        Whale whale = Robolectric.buildActivity(Whale.class, launchToMainScreen()).create().start().get();
        assertOpens(whale, R.id.nav_otg, OtgActivity.class);
        assertOpens(whale, R.id.nav_app, AppsActivity.class);
        assertOpens(whale, R.id.nav_ftp, FtpServerActivity.class);
        assertOpens(whale, R.id.nav_doc, FilesActivity.class);
        assertOpens(whale, R.id.nav_download, DownloadSelectActivity.class);
        assertOpens(whale, R.id.nav_settings, SettingActivity.class);
        assertOpens(whale, R.id.nav_remote, RemoteManagerActivity.class);
    }

    /** The drawer's About dialog, closed before its background work runs: that work still ends well. */
    @Test
    public void aboutClosedBeforeItsWorkRunsLeavesTheAppRunning() {
        Whale whale = showMainScreen().get();
        java.util.List<Runnable> work = new ArrayList<>();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(work::add);
        assertTrue(whale.navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment about = (androidx.fragment.app.DialogFragment) whale.getSupportFragmentManager().findFragmentByTag("about");
        about.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!work.isEmpty() && about.getActivity() == null);
        work.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void otgScreenShowsItsDeviceList() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        OtgActivity otg = Robolectric.buildActivity(OtgActivity.class).setup().get();
        RecyclerView list = otg.findViewById(R.id.recyclerView);
        assertEquals(otg.getOtgAdapter(), list.getAdapter());
    }

    @Test
    public void morePageEntriesOpenTheTrashAndTheDownloadsFolder() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Whale whale = controller.get();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertTrue(new File(downloads, "film.mp4").createNewFile() || new File(downloads, "film.mp4").isFile());
        app.ui2.FolderFragment more = (CameraPermissionFragment) whale.pagerAdapter.getExistingFragment(0);

        shadowOf(whale).clearNextStartedActivities();
        more.binding.card2.performClick();
        assertEquals(TrashActivity.class.getName(), shadowOf(whale).getNextStartedActivity().getComponent().getClassName());

        // Downloads: the main file page comes to the front and shows the public Downloads folder.
        more.binding.row7.performClick();
        VFolderFragment main = (VFolderFragment) whale.pagerAdapter.getExistingFragment(1);
        waitUntil(() -> whale.pager.getCurrentItem() == 1 && downloads.getAbsolutePath().equals(shownPath(main)));
    }

    @Test
    public void openFolderIntentShowsTheFolderAndBackGoesUpThenLeaves() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Whale whale = controller.get();
        File root = Environment.getExternalStorageDirectory();
        File sub = new File(root, "Projects/2026");
        assertTrue(sub.mkdirs());
        assertTrue(new File(sub, "plan.txt").createNewFile());
        VFolderFragment main = (VFolderFragment) whale.pagerAdapter.getExistingFragment(1);

        controller.newIntent(new Intent("com.tellevo.file.action.OPEN_FOLDER").putExtra("path", sub.getAbsolutePath()));
        waitUntil(() -> sub.getAbsolutePath().equals(shownPath(main)));
        assertEquals(1, whale.pager.getCurrentItem());
        waitUntil(() -> main.getActiveAdapter().getItemCount() == 1
                && "plan.txt".equals(((cn.talbetor.greendao.FileItem) main.getActiveAdapter().getItem(0)).getName()));

        whale.onBackPressed();
        waitUntil(() -> sub.getParent().equals(shownPath(main)));
        whale.onBackPressed();
        waitUntil(() -> root.getAbsolutePath().equals(shownPath(main)));
        // At the storage root back leaves the app (the task goes to the background or the screen ends).
        whale.onBackPressed();
        assertEquals(root.getAbsolutePath(), shownPath(main));
        assertTrue(whale.isFinishing() || shadowOf(whale).isTaskMovedToBack());
    }

    @Test
    public void longClickingTwoRowsSelectsThemAndBackEndsTheSelection() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Whale whale = controller.get();
        File folder = new File(Environment.getExternalStorageDirectory(), "Pick");
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "a.txt").createNewFile());
        assertTrue(new File(folder, "b.txt").createNewFile());
        assertTrue(new File(folder, "c.txt").createNewFile());
        VFolderFragment main = (VFolderFragment) whale.pagerAdapter.getExistingFragment(1);
        controller.newIntent(new Intent("com.tellevo.file.action.OPEN_FOLDER").putExtra("path", folder.getAbsolutePath()));
        waitUntil(() -> main.getActiveAdapter().getItemCount() == 3 && shownRows(main).findViewHolderForAdapterPosition(2) != null);
        RecyclerView list = shownRows(main);

        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.performLongClick());
        assertEquals(2, main.getActiveAdapter().getSelectedCount());
        // The selection bar is up with the count and the selection menu.
        assertTrue(main.actionMode.k);
        assertEquals("2", String.valueOf(main.actionMode.b.getTitle()));
        assertNotNull(main.actionMode.b().findItem(R.id.item_delete));

        // Back ends the selection and stays in the folder.
        whale.onBackPressed();
        assertEquals(0, main.getActiveAdapter().getSelectedCount());
        assertEquals(folder.getAbsolutePath(), shownPath(main));
        assertTrue(!whale.isFinishing() && !shadowOf(whale).isTaskMovedToBack());
    }

    @Test
    public void selectionMenuRenamesTheSelectedFile() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Rename");
        VFolderFragment main = showFolderWith(controller, folder, "a.txt", "b.txt");
        // Two rows selected, then one let go again: rename is for the one left.
        longClickRows(main, 0, 1);
        main.primaryAdapter.getOnItemClickListener().onItemClick(main.getActiveAdapter(), null, 1);
        assertEquals(1, main.getActiveAdapter().getSelectedCount());
        assertEquals("a.txt", rowName(main, 0));

        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_rename, 0));
        m8.k_2 dialog = (m8.k_2) ShadowDialog.getLatestDialog();
        assertEquals("a.txt", String.valueOf(dialog.g.getText()));
        dialog.g.setText("notes.txt");
        dialog.a(m8.c_2.POSITIVE).performClick();
        runStartedRequests();
        assertTrue(new File(folder, "notes.txt").isFile());
        assertTrue(!new File(folder, "a.txt").exists());
        assertTrue(new File(folder, "b.txt").isFile());
        // The folder shown again lists the new name (rows sorted by name).
        waitUntil(() -> main.getActiveAdapter().getItemCount() == 2 && "notes.txt".equals(rowName(main, 1)));
    }

    @Test
    public void selectionMenuDeletesTheSelectedFiles() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Delete");
        VFolderFragment main = showFolderWith(controller, folder, "a.txt", "b.txt", "c.txt");
        longClickRows(main, 0, 2);

        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_delete, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.getActiveAdapter().getSelectedCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.o_2) dialog).e(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedRequests();
        assertTrue(!new File(folder, "a.txt").exists());
        assertTrue(!new File(folder, "c.txt").exists());
        assertTrue(new File(folder, "b.txt").isFile());
        waitUntil(() -> main.getActiveAdapter().getItemCount() == 1 && "b.txt".equals(rowName(main, 0)));
    }
}
