package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.os.Process;
import android.os.storage.StorageManager;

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
import org.robolectric.shadows.StorageVolumeBuilder;

import app.filebrowser2.VFolderFragment;
import app.storage.AppUsageFragment;
import com.tellevo.file.activity.FragmentContainerActivity;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;
import cn.talbetor.common.PermissionUtil;
import host.AppRunner;

/**
 * Screens and dialogs a user opens from the main screen (Whale), each run to its result with no
 * exception on any thread: the selection bar's delete dialog, the crash handler's relaunch,
 * Settings (and its "Show hidden files" on the file page), the server screen's tabs, App usage,
 * Add storage access and Manage access, the QR scan, the cleaner's cards and category list, Documents and Recent.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenJobsTest {
    /** What no thread caught, taken before the app's crash handler would relaunch the app. */
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler appHandler;

    private ActivityController<Whale> mainScreen;

    @After
    public void noExceptionOnAnyThread() {
        // The main screen closes, so that the next test's app events reach only its own screen.
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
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
        mainScreen = controller;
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
        BooleanSupplier shown = () -> folder.getAbsolutePath().equals(String.valueOf(main.pathView.getText()))
                && main.getActiveAdapter().getItemCount() == rows && shownRows(main).findViewHolderForAdapterPosition(rows - 1) != null;
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(main.pathView.getText() + " " + rowNames(main), shown.getAsBoolean());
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
    public void aTrashedFolderOpensWithItsFilesSizesAndDates() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Bin");
        assertTrue(new File(folder, "box").mkdirs());
        java.nio.file.Files.write(new File(folder, "box/data.bin").toPath(), new byte[700]);
        long modified = new File(folder, "box/data.bin").lastModified();
        deleteRow(showFolder(controller, folder, 1), 0, true);
        // Trash (more page), then the folder's row: the folder opens in the browser, listed by the machine's ls.
        com.tellevo.file.activity.TrashActivity trash = Robolectric.buildActivity(com.tellevo.file.activity.TrashActivity.class,
                openFromMorePage(controller.get(), b -> b.card2)).setup().get();
        waitUntil(() -> trash.adapter != null && trash.adapter.getItemCount() > 0);
        assertEquals("box", ((cn.talbetor.greendao.FileItem) trash.adapter.getItem(0)).getName());
        shadowOf(trash).clearNextStartedActivities();
        trash.adapter.getOnItemClickListener().onItemClick(trash.adapter, null, 0);
        Porpoise box = Robolectric.buildActivity(Porpoise.class, shadowOf(trash).getNextStartedActivity()).setup().visible().get();
        cn.talbetor.greendao.FileItem[] row = {null};
        waitUntil(() -> {
            for (cn.talbetor.greendao.FileItem item : box.fragment.listAdapter.getData()) {
                row[0] = "data.bin".equals(item.getName()) ? item : row[0];
            }
            return row[0] != null;
        });
        assertEquals(700L, (long) row[0].getLength());
        assertEquals(modified / 60000, row[0].getLastModified() / 60000);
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

    /** The app op granted, as the user grants it in the system's settings. */
    private static void allow(String op) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class))
                .setMode(op, Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Clicks the more page's row and gives the screen it starts. */
    private static Intent openFromMorePage(Whale whale, java.util.function.Function<app.screen.MainPageBinding, View> row) {
        app.ui2.FolderFragment more = (app.ui2.FolderFragment) whale.pagerAdapter.getExistingFragment(0);
        shadowOf(whale).clearNextStartedActivities();
        row.apply(more.binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(whale).getNextStartedActivity();
    }

    private static void setShowHidden(ActivityController<Whale> controller, boolean show) {
        Intent started = openFromMorePage(controller.get(), b -> b.row19);
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Settings opens over the main screen.
        assertTrue(!controller.get().isFinishing());
        ((CompoundButton) settings.get().findViewById(R.id.checkBoxShowHidden)).setChecked(show);
        settings.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rowNames(VFolderFragment main) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < main.getActiveAdapter().getItemCount(); i++) {
            names.add(((cn.talbetor.greendao.FileItem) main.getActiveAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void settingsShowHiddenFilesHidesAndShowsADotFile() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Hidden");
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, ".secret").createNewFile());
        assertTrue(new File(folder, "plain.txt").createNewFile());

        setShowHidden(controller, false);
        VFolderFragment main = showFolder(controller, folder, 1);
        assertEquals("[plain.txt]", rowNames(main).toString());
        setShowHidden(controller, true);
        showFolder(controller, folder, 2);
        assertTrue(rowNames(main).contains(".secret"));
        assertTrue(!controller.get().isFinishing());
    }

    @Test
    public void backFromSettingsReturnsToTheOneMainScreen() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                openFromMorePage(controller.get(), b -> b.row19)).setup();
        settings.get().onBackPressed();
        assertTrue(settings.get().isFinishing());
        Intent back = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(Whale.class.getName(), back.getComponent().getClassName());
        // As the system does for a singleTask activity: its one instance takes the intent, none is added.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.newIntent(back);
        settings.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!controller.get().isFinishing() && controller.get().pagerAdapter.getExistingFragment(1).isResumed());
    }

    @Test
    public void serverScreenOpensAndClosesOnEachTab() throws Exception {
        Intent started = openFromMorePage(showMainScreen().get(), b -> b.row10);
        assertEquals(FtpServerActivity.class.getName(), started.getComponent().getClassName());
        int tabs = Robolectric.buildActivity(FtpServerActivity.class, started).setup().get().pagerAdapter.getCount();
        assertTrue(tabs > 1);
        for (int tab = 0; tab < tabs; tab++) {
            ActivityController<FtpServerActivity> server = Robolectric.buildActivity(FtpServerActivity.class, new Intent(started).putExtra("tab", tab)).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(tab, ((androidx.viewpager.widget.ViewPager) server.get().findViewById(R.id.pager)).getCurrentItem());
            server.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void appUsageOpensWithItsScanAndCloses() throws Exception {
        Whale whale = showMainScreen().get();
        allow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS);
        Intent started = openFromMorePage(whale, b -> b.row2);
        assertEquals(FragmentContainerActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<FragmentContainerActivity> usage = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup();
        AppUsageFragment page = (AppUsageFragment) usage.get().getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        waitUntil(() -> page.appUsageVM.chartData.current() != null);
        usage.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addStorageAccessListsTheVolumes() throws Exception {
        Whale whale = showMainScreen().get();
        allow(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        StorageManager storage = whale.getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        assertTrue(whale.navigationView.getMenu().performIdentifierAction(R.id.nav_add, 0));
        shadowOf(Looper.getMainLooper()).idle();
        OpenSelectDialogFragment dialog = (OpenSelectDialogFragment) whale.getSupportFragmentManager().findFragmentByTag("openAddSAF");
        RecyclerView list = dialog.getDialog().findViewById(R.id.listApp);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The volume is drawn as a row; tapping it opens its document tree for the main screen's grant (208).
        waitUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Internal storage", ((android.widget.TextView) row.findViewById(R.id.tvName)).getText().toString());
        shadowOf(whale).clearNextStartedActivities();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(whale).getNextStartedActivityForResult();
        assertEquals(208, started.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    /** The file page's storage access dialog, for a folder on shared storage that it cannot write: Open asks for a tree. */
    @Test
    public void storageAccessOpenAsksForTheFolderTree() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        VFolderFragment main = (VFolderFragment) controller.get().pagerAdapter.getExistingFragment(1);
        Bundle args = new Bundle();
        args.putString("path", new File(Environment.getExternalStorageDirectory(), "Card").getPath());
        app.ui2.StorageAccessDialogFragment dialog = new app.ui2.StorageAccessDialogFragment();
        dialog.setArguments(args);
        dialog.show(main.getChildFragmentManager(), "StorageAccess");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(controller.get()).clearNextStartedActivities();
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
    }

    @Test
    public void manageAccessListsRemovesAndReloadsTheGrantedFolders() throws Exception {
        Whale whale = showMainScreen().get();
        allow(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        shadowOf(whale.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        for (String folder : new String[] {"Books", "Music"}) {
            // Add storage access: the volume's row opens the system's tree picker, which answers with the folder granted.
            assertTrue(whale.navigationView.getMenu().performIdentifierAction(R.id.nav_add, 0));
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView volumes = ((OpenSelectDialogFragment) whale.getSupportFragmentManager().findFragmentByTag("openAddSAF")).getDialog().findViewById(R.id.listApp);
            waitUntil(() -> volumes.getChildCount() > 0);
            shadowOf(whale).clearNextStartedActivities();
            volumes.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.net.Uri tree = android.provider.DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + folder);
            whale.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shadowOf(whale).receiveResult(shadowOf(whale).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(tree));
        }
        // The main screen keeps both folders (on its own thread).
        waitUntil(() -> com.tellevo.file.room.FileInfoDatabase.Companion.getInstance(whale).leftMenuFileRepository().getAll().size() == 2);
        shadowOf(whale).clearNextStartedActivities();
        assertTrue(whale.navigationView.getMenu().performIdentifierAction(R.id.nav_man, 0));
        com.tellevo.file.activity.TransparentAct manage = Robolectric.buildActivity(com.tellevo.file.activity.TransparentAct.class,
                shadowOf(whale).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = manage.findViewById(R.id.rvUris);
        View progress = manage.findViewById(R.id.progressBar);
        waitUntil(() -> rows.getChildCount() == 2 && progress.getVisibility() == View.GONE);
        assertEquals(List.of("Books", "Music"), List.of(texts(rows).get(0), texts(rows).get(2)));
        // A row's remove button drops that folder; a pull on the list reloads it.
        find(rows.getChildAt(0), android.widget.ImageView.class).performClick();
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("Music", texts(rows).get(0));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = manage.findViewById(R.id.swipeRefresh);
        Object shown = manage.helper;
        pullDown(refresh);
        waitUntil(() -> manage.helper != shown && !refresh.isRefreshing());
        assertEquals(1, rows.getChildCount());
        assertEquals("Music", texts(rows).get(0));
        find(rows.getChildAt(0), android.widget.ImageView.class).performClick();
        View empty = manage.findViewById(R.id.emptyView);
        waitUntil(() -> rows.getChildCount() == 0 && empty.getVisibility() == View.VISIBLE);
        assertEquals(whale.getString(R.string.lbl_noaccess), texts(empty).get(0));
    }

    /** A finger pulls the list down from its top and lets go: the spinner starts and, at its animation's end, the refresh. */
    private static void pullDown(androidx.swiperefreshlayout.widget.SwipeRefreshLayout view) throws Exception {
        float[] ys = {10, 40, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, actions[i], view.getWidth() / 2f, ys[i], 0));
        }
        assertTrue(view.isRefreshing());
        // The host draws no frame, so the spinner's animation end (which a drawn frame calls) is called as the draw would.
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof android.widget.ImageView) {
                end.invoke(view.getChildAt(i));
            }
        }
    }

    @Test
    public void qrScanClickReachesTheCodeScanner() throws Exception {
        Whale whale = showMainScreen().get();
        // This build is not pro: the more page offers no Search or Treemap row.
        app.screen.MainPageBinding more = ((app.ui2.FolderFragment) whale.pagerAdapter.getExistingFragment(0)).binding;
        assertEquals(View.GONE, more.row17.getVisibility());
        assertEquals(View.GONE, more.row26.getVisibility());
        openFromMorePage(whale, b -> b.row13);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!whale.isFinishing());
    }

    @Test
    public void cleanerCategoryOpensItsList() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Clean");
        assertTrue(folder.mkdirs());
        java.nio.file.Files.write(new File(folder, "pack.zip").toPath(), new byte[] {'P', 'K', 3, 4});
        java.nio.file.Files.write(new File(folder, "app.apk").toPath(), new byte[] {'P', 'K', 3, 4});
        java.nio.file.Files.write(new File(folder, "trace.log").toPath(), new byte[1500]);
        Whale whale = showMainScreen().get();
        allow(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        Intent started = openFromMorePage(whale, b -> b.row16);
        ActivityController<FragmentContainerActivity> screen = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup();
        app.ui2.CleanerFragment cleaner = (app.ui2.CleanerFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        // The storage scan has put its groups up.
        waitUntil(() -> cleaner.getTvm().fileGroups.current() != null);
        // Each card shows its category's title, count and size: the zip card the .zip, category 1's the .log.
        waitUntil(() -> texts(screen.get().findViewById(R.id.rl7)).equals(List.of(whale.getString(R.string.type_file_zip), cn.talbetor.common.FileUtil.formatFileSize(2, 4), "1")));
        assertEquals(List.of("Log and temporary files", cn.talbetor.common.FileUtil.formatFileSize(2, 1500), "1"), texts(screen.get().findViewById(R.id.rl1)));
        shadowOf(screen.get()).clearNextStartedActivities();
        org.robolectric.shadows.ShadowToast.reset();
        screen.get().findViewById(R.id.rl7).performClick();
        waitUntil(() -> shadowOf(screen.get()).peekNextStartedActivity() != null);
        Porpoise porpoise = Robolectric.buildActivity(Porpoise.class, shadowOf(screen.get()).getNextStartedActivity()).setup().visible().get();
        // The category's files are listed (the rows the list's adapter has a layout for), their count under the title.
        waitUntil(() -> porpoise.toolbar.getSubtitle() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.valueOf(porpoise.toolbar.getTitle()), whale.getString(R.string.type_file_zip));
        assertEquals(String.valueOf(porpoise.toolbar.getSubtitle()), String.valueOf(porpoise.fragment.listAdapter.getItemCount()));
        // The zip category lists the test's .zip, not its .apk.
        List<String> names = new ArrayList<>();
        for (cn.talbetor.greendao.FileItem item : porpoise.fragment.listAdapter.getData()) {
            names.add(item.getName());
        }
        assertEquals(List.of("pack.zip"), names);
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    /** The texts of the text views under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(String.valueOf(((android.widget.TextView) view).getText()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void documentsListEachTypeThatTheSpinnerOffers() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Papers");
        assertTrue(folder.mkdirs());
        // A pdf, a docx and a text file: their types below, in the same order.
        List<String> names = List.of("report.pdf", "letter.docx", "notes.txt");
        for (String name : names) {
            java.nio.file.Files.write(new File(folder, name).toPath(), name.getBytes("UTF-8"));
        }
        Intent started = openFromMorePage(showMainScreen().get(), b -> b.row6);
        org.robolectric.shadows.ShadowToast.reset();
        com.tellevo.file.activity.FilesActivity documents = Robolectric.buildActivity(com.tellevo.file.activity.FilesActivity.class, started).setup().visible().get();
        // Request 110 gathers the media store's types; the spinner offers theirs (beside the app's own files' type).
        runStartedRequests();
        List<String> types = List.of("application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain");
        waitUntil(() -> offered(documents).containsAll(types));
        // Each type picked lists its document alone.
        for (int i = 0; i < names.size(); i++) {
            ((android.widget.Spinner) documents.binding.typeSpinner).setSelection(offered(documents).indexOf(types.get(i)));
            List<String> only = List.of(names.get(i));
            waitUntil(() -> only.equals(listedNames(documents.mediaFragment)));
        }
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void recentListsTheFilesOfTheLastDaysNewestFirst() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Work");
        assertTrue(folder.mkdirs());
        long day = 86_400_000L;
        String[] names = {"plan.txt", "today.txt", "old.txt", "week.txt"};
        long[] ages = {day, 0, 800 * day, 6 * day};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            java.nio.file.Files.write(file.toPath(), names[i].getBytes("UTF-8"));
            assertTrue(file.setLastModified(System.currentTimeMillis() - ages[i]));
        }
        Intent started = openFromMorePage(showMainScreen().get(), b -> b.row15);
        com.tellevo.file.activity.RecentFilesActivity recent = Robolectric.buildActivity(com.tellevo.file.activity.RecentFilesActivity.class, started).setup().visible().get();
        runStartedRequests(); // the screen's request 110, as the service runs it
        // The screen widens its window a day at a time (to a year at most) and then shows what it found.
        for (long end = System.currentTimeMillis() + 60_000; recent.toolbar.getSubtitle() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Its rows of the test's folder (the app's own cache files under shared storage are recent too).
        List<String> shown = new ArrayList<>();
        for (String name : listedNames(recent.recentFragment)) {
            if (new File(folder, name).isFile()) shown.add(name);
        }
        assertEquals(List.of("today.txt", "plan.txt", "week.txt"), shown);
    }

    /** The types the documents screen's spinner offers. */
    private static List<String> offered(com.tellevo.file.activity.FilesActivity documents) {
        List<String> types = new ArrayList<>();
        for (int i = 0; i < documents.adapter.getCount(); i++) {
            types.add((String) documents.adapter.getItem(i));
        }
        return types;
    }

    /** The names of the rows the list page shows. */
    private static List<String> listedNames(app.ui2.FileBrowserFragment2 page) {
        List<String> names = new ArrayList<>();
        for (cn.talbetor.greendao.FileItem item : page.listAdapter.getData()) {
            names.add(item.getName());
        }
        return names;
    }
}
