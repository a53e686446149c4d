package com.tellevo.file;

import static com.tellevo.file.MainScreenTest.longClickRows;
import static com.tellevo.file.MainScreenTest.runStartedRequests;
import static com.tellevo.file.MainScreenTest.showMainScreen;
import static com.tellevo.file.MainScreenTest.shownRows;
import static com.tellevo.file.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.filebrowser2.VFolderFragment;
import app.net.PortUtils;
import app.ui2.ExtractAllDialog;
import app.ui2.FolderChooserDialog;
import app.ui2.InputTextDialogFragment;
import app.ui2.PropertyDialogFragment;
import cn.talbetor.common.FileUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.activity.ZipActivity;
import com.tellevo.file.ftpservice.FTPService;
import host.AppRunner;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * The main screen's file page (the browser page FileBrowserFragment2's handlers act on), as the
 * launcher opens it: the selection bar shows on the screen; its menu opens a file as an archive,
 * sends it, adds a favourite, encrypts and decrypts, extracts a zip (a wrong password refused),
 * copies (pasted from the options menu), moves and compresses; the
 * properties button counts the folder's contents, or shows the entry selected; a saved FTP remote opens on the page.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FilePageActionsTest {
    private ServiceController<FTPService> ftpServer;

    @After
    public void stopFtpServer() throws Exception {
        Thread thread = FTPService.serverThread;
        if (ftpServer != null) {
            ftpServer.destroy();
        }
        if (thread != null) {
            thread.join(5000);
        }
    }

    /** The rows of FAVORITE_ITEM for the location (none while the database is not made yet). */
    private static int favourites(String location) {
        File db = RuntimeEnvironment.getApplication().getDatabasePath("dolphin-greendao-db");
        if (!db.exists()) {
            return 0;
        }
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = database.rawQuery("SELECT COUNT(*) FROM FAVORITE_ITEM WHERE LOCATION = ?", new String[]{location})) {
            rows.moveToFirst();
            return rows.getInt(0);
        } catch (SQLiteException notYet) {
            return 0;
        }
    }

    /** The first view under root that matches, depth first; null when none does. */
    private static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())));
    }

    /** The file page showing the folder, which holds count entries, its rows drawn. */
    private static VFolderFragment show(ActivityController<Whale> controller, File folder, int count) throws Exception {
        VFolderFragment main = (VFolderFragment) controller.get().pagerAdapter.getExistingFragment(1);
        controller.newIntent(new Intent("com.tellevo.file.action.OPEN_FOLDER").putExtra("path", folder.getAbsolutePath()));
        waitUntil(() -> folder.getAbsolutePath().equals(MainScreenTest.shownPath(main))
                && main.getActiveAdapter().getItemCount() == count
                && shownRows(main).findViewHolderForAdapterPosition(count - 1) != null);
        return main;
    }

    private static File write(File folder, String name, String text) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Types the password into the page's password dialog (by its tag) and presses OK. */
    private static void enterPassword(VFolderFragment main, String tag, String password) {
        shadowOf(Looper.getMainLooper()).idle();
        InputTextDialogFragment dialog = (InputTextDialogFragment) main.getChildFragmentManager().findFragmentByTag(tag);
        dialog.inputField.setText(password);
        dialog.getDialog().findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longClickShowsTheSelectionBarOnTheMainScreen() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Bar");
        write(folder, "a.txt", "a");
        write(folder, "b.txt", "b");
        VFolderFragment main = show(controller, folder, 2);
        longClickRows(main, 1);

        Toolbar bar = main.actionMode.b;
        assertSame(bar, controller.get().findViewById(R.id.cab_stub));
        assertTrue(bar.isAttachedToWindow());
        assertTrue(bar.isShown());
    }

    @Test
    public void openAsArchiveListsTheEntriesInTheArchiveScreen() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Whale whale = controller.get();
        File folder = new File(Environment.getExternalStorageDirectory(), "OpenAs");
        folder.mkdirs();
        File zip = new File(folder, "notes.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("todo.txt"));
            out.write("milk".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        VFolderFragment main = show(controller, folder, 1);
        longClickRows(main, 0);

        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_open_as, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choices = ShadowDialog.getLatestDialog();
        ListView rows = (ListView) find(choices.getWindow().getDecorView(), v -> v instanceof ListView);
        shadowOf(whale).clearNextStartedActivities();
        // The fifth row: open as an archive.
        rows.performItemClick(null, 4, 4);
        Intent started = shadowOf(whale).getNextStartedActivity();
        assertEquals(ZipActivity.class.getName(), started.getComponent().getClassName());

        ZipActivity screen = Robolectric.buildActivity(ZipActivity.class, started).setup().get();
        waitUntil(() -> withText(screen.getWindow().getDecorView(), "todo.txt") != null);
    }

    @Test
    public void sendSharesTheFileAsAContentUri() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Whale whale = controller.get();
        // An app that takes shared files.
        ComponentName share = new ComponentName("org.example.share", "org.example.share.ShareActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        packages.addIntentFilterForActivity(share, filter);
        File folder = new File(Environment.getExternalStorageDirectory(), "Send");
        write(folder, "letter.txt", "dear");
        VFolderFragment main = show(controller, folder, 1);
        longClickRows(main, 0);

        shadowOf(whale).clearNextStartedActivities();
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_send, 0));
        Intent chooser = shadowOf(whale).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.tellevo.file.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Send/letter.txt"));
        assertTrue(((send.getFlags() | chooser.getFlags()) & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void encryptThenDecryptWithTheRightPasswordOnly() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Crypt");
        File plain = write(folder, "secret.txt", "the plan");
        File sealed = new File(folder, "secret.txt.qte");
        VFolderFragment main = show(controller, folder, 1);

        longClickRows(main, 0);
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_aes_encrypt, 0));
        enterPassword(main, "encrypt", "k3y");
        runStartedRequests();
        assertTrue(sealed.isFile());
        assertFalse(plain.exists());

        // The page lists the folder again once the request is done.
        waitUntil(() -> main.getActiveAdapter().getItemCount() == 1 && "secret.txt.qte".equals(MainScreenTest.rowName(main, 0))
                && shownRows(main).findViewHolderForAdapterPosition(0) != null);
        // A wrong password leaves the encrypted file and makes no plain one.
        longClickRows(main, 0);
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_aes_decrypt, 0));
        enterPassword(main, "decrypt", "wrong");
        runStartedRequests();
        assertFalse(plain.exists());
        assertTrue(sealed.isFile());

        waitUntil(() -> shownRows(main).findViewHolderForAdapterPosition(0) != null);
        longClickRows(main, 0);
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_aes_decrypt, 0));
        enterPassword(main, "decrypt", "k3y");
        runStartedRequests();
        assertEquals("the plan", new String(Files.readAllBytes(plain.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void favouriteWritesTheFavouriteRow() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Fav");
        File music = new File(folder, "Music");
        assertTrue(music.mkdirs());
        VFolderFragment main = show(controller, folder, 1);
        longClickRows(main, 0);

        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_add_favorite, 0));
        waitUntil(() -> favourites(music.getAbsolutePath()) == 1);
    }

    @Test
    public void openingASavedFtpRemoteShowsItsListingOnTheFilePage() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Application app = RuntimeEnvironment.getApplication();
        File share = new File(app.getFilesDir(), "ftpshare");
        write(share, "notes.txt", "hello");
        assertTrue(new File(share, "photos").mkdirs());
        int port = PortUtils.findFreePort();
        Intent start = new Intent(app, FTPService.class)
                .putExtra("extra_path", share.getAbsolutePath())
                .putExtra("extra_port", port)
                .putExtra("extra_username", "ann")
                .putExtra("extra_password", "secret")
                .putExtra("extra_has_password", true)
                .putExtra("extra_can_write", false);
        ftpServer = Robolectric.buildService(FTPService.class, start).create().startCommand(0, 1);
        waitUntil(() -> {
            try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return true;
            } catch (Exception notYet) {
                return false;
            }
        });

        // The remote is saved through the remote list's FTP form, then picked from the list.
        RemoteManagerActivity remotes = Robolectric.buildActivity(RemoteManagerActivity.class).setup().get();
        ((FloatingActionButton) remotes.findViewById(R.id.fab)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "FTP").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        remotes.serverInput.setText("127.0.0.1:" + port);
        remotes.anonymousCheck.setChecked(false);
        remotes.usernameInput.setText("ann");
        remotes.passwordInput.setText("secret");
        withText(form.getWindow().getDecorView(), app.getString(R.string.ok)).performClick();
        waitUntil(() -> remotes.adapter.getData().size() == 1);
        remotes.adapter.getOnItemClickListener().onItemClick(remotes.adapter, null, 0);

        VFolderFragment main = (VFolderFragment) controller.get().pagerAdapter.getExistingFragment(1);
        // The page's rows become the remote folder's entries.
        waitUntil(() -> {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < main.getActiveAdapter().getItemCount(); i++) {
                names.add(MainScreenTest.rowName(main, i));
            }
            return names.size() == 2 && names.contains("notes.txt") && names.contains("photos");
        });
    }

    @Test
    public void propertiesShowTheFolderShownOrTheSelectedEntry() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), "Props");
        File docs = new File(folder, "Docs");
        write(docs, "a.bin", "a".repeat(1000));
        write(docs, "b.bin", "b".repeat(2000));
        write(folder, "c.bin", "c".repeat(500));
        VFolderFragment main = show(controller, folder, 2);

        // Nothing selected: the properties of the folder shown.
        find(main.getView(), v -> app.getString(R.string.property).equals(v.getContentDescription())).performClick();
        runStartedRequests();
        PropertyDialogFragment dialog = (PropertyDialogFragment) main.getChildFragmentManager().findFragmentByTag("property");
        // The folder's own files and those of its sub-folder: 1000 + 2000 + 500 bytes.
        String total = FileUtil.formatSizeText(app, 3500L);
        EditText size = dialog.getDialog().findViewById(R.id.fileSize);
        waitUntil(() -> total.equals(String.valueOf(size.getText())));

        // One row selected, the sub-folder then the file: that entry's own path and length.
        PropertyDialogFragment[] shown = {dialog};
        for (int row = 0; row < 2; row++) {
            shown[0].dismiss();
            File chosen = new File(folder, MainScreenTest.rowName(main, row));
            longClickRows(main, row);
            find(main.getView(), v -> app.getString(R.string.property).equals(v.getContentDescription())).performClick();
            runStartedRequests();
            waitUntil(() -> main.getChildFragmentManager().findFragmentByTag("property") instanceof PropertyDialogFragment
                    && main.getChildFragmentManager().findFragmentByTag("property") != shown[0]);
            shown[0] = (PropertyDialogFragment) main.getChildFragmentManager().findFragmentByTag("property");
            assertEquals(chosen.getPath(), String.valueOf(((EditText) shown[0].getDialog().findViewById(R.id.fileLocationPath)).getText()));
            assertEquals(FileUtil.formatSizeWithUnit(app, chosen.length()), String.valueOf(((EditText) shown[0].getDialog().findViewById(R.id.fileSize)).getText()));
            main.getActiveAdapter().clearSelected();
            waitUntil(() -> shownRows(main).findViewHolderForAdapterPosition(1) != null);
        }
    }

    @Test
    public void extractAsksThePasswordOfAnEncryptedZipAndRefusesAWrongOne() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Unzip");
        File source = write(new File(folder.getParentFile(), "UnzipSource"), "report.txt", "q3 numbers");
        File archive = new File(folder, "box.zip");
        folder.mkdirs();
        ZipParameters sealed = new ZipParameters();
        sealed.setEncryptFiles(true);
        sealed.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipFile zip = new ZipFile(archive, "open sesame".toCharArray())) {
            zip.addFile(source, sealed);
        }
        // The dialog's path choice left alone: the entries go beside the archive.
        File extracted = new File(folder, "report.txt");
        VFolderFragment main = show(controller, folder, 1);

        for (String password : new String[]{"wrong", "open sesame"}) {
            extract(main, password);
            if (password.equals("wrong")) {
                assertFalse(extracted.exists());
            }
        }
        assertEquals("q3 numbers", new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8));
    }

    /** Extracts the encrypted archive in the page's first row with the password (the dialog's path left alone). */
    private static void extract(VFolderFragment main, String password) throws Exception {
        waitUntil(() -> shownRows(main).findViewHolderForAdapterPosition(0) != null);
        longClickRows(main, 0);
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_zip_extract, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ExtractAllDialog dialog = (ExtractAllDialog) main.getChildFragmentManager().findFragmentByTag("zipExtract");
        runStartedRequests();
        assertTrue(dialog.encrypted);
        dialog.passwordEdit.setText(password);
        dialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedRequests();
        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the paste or move dialog's check thread hand its request over, and runs it. */
    private static void runPaste() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedRequests();
        }
    }

    @Test
    public void copyThenPasteBringsAFolderWithItsContentsButNotIntoItsOwnSubFolder() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        Menu options = controller.get().toolbar.getMenu();
        File from = new File(Environment.getExternalStorageDirectory(), "CopyFrom");
        write(new File(from, "Docs"), "a.txt", "alpha");
        File inner = new File(from, "Docs/Inner");
        write(inner, "x.txt", "x");
        File to = new File(Environment.getExternalStorageDirectory(), "CopyTo");
        write(to, "keep.txt", "k");

        // A paste uses up the copied selection (refused or not), so each paste follows a copy.
        for (File into : new File[]{inner, to}) {
            VFolderFragment main = show(controller, from, 1);
            longClickRows(main, 0);
            assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_copy, 0));
            runStartedRequests();
            show(controller, into, 1);
            assertTrue(options.findItem(R.id.item_paste).isVisible());
            assertTrue(options.performIdentifierAction(R.id.item_paste, 0));
            runPaste();
        }
        assertFalse(new File(inner, "Docs").exists());
        assertEquals("alpha", new String(Files.readAllBytes(new File(to, "Docs/a.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(to, "Docs/Inner/x.txt").isFile());
    }

    @Test
    public void moveTakesTheFileIntoTheFolderPickedInTheChooser() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<Whale> controller = showMainScreen();
        File from = new File(Environment.getExternalStorageDirectory(), "MoveFrom");
        File file = write(from, "m.txt", "moved");
        File aim = new File(Environment.getExternalStorageDirectory(), "Aim");
        assertTrue(aim.mkdirs());
        VFolderFragment main = show(controller, from, 1);
        longClickRows(main, 0);
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_move, 0));
        runStartedRequests();

        shadowOf(Looper.getMainLooper()).idle();
        FolderChooserDialog chooser = (FolderChooserDialog) main.getChildFragmentManager().findFragmentByTag("moveChooseFolder");
        RecyclerView folders = chooser.requireDialog().findViewById(R.id.rv_folder_chooser);
        Predicate<View> aimRow = v -> v.getParent() == folders && withText(v, "Aim") != null;
        waitUntil(() -> find(folders, aimRow) != null);
        find(folders, aimRow).performClick();
        waitUntil(() -> aim.getPath().equals(chooser.currentPath));
        ((androidx.appcompat.app.o_2) chooser.requireDialog()).e(DialogInterface.BUTTON_POSITIVE).performClick();
        runPaste();
        assertEquals("moved", new String(Files.readAllBytes(new File(aim, "m.txt").toPath()), StandardCharsets.UTF_8));
        assertFalse(file.exists());
    }

    @Test
    public void compressToAZipWithAPasswordThatExtractsWithIt() throws Exception {
        ActivityController<Whale> controller = showMainScreen();
        File folder = new File(Environment.getExternalStorageDirectory(), "Pack");
        File report = write(folder, "report.txt", "q4 numbers");
        VFolderFragment main = show(controller, folder, 1);
        longClickRows(main, 0);
        assertTrue(main.actionMode.b().performIdentifierAction(R.id.item_compress, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ((DialogFragment) main.getChildFragmentManager().findFragmentByTag("zipCreate")).requireDialog();
        ((EditText) dialog.findViewById(R.id.file_name)).setText("box");
        ((CheckBox) dialog.findViewById(R.id.isEncrypted)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.password)).setText("s3cret");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedRequests();
        File zip = new File(folder, "box.zip");
        assertTrue(new ZipFile(zip).isEncrypted());

        // The zip alone in the folder, extracted on the page with its password.
        assertTrue(report.delete());
        show(controller, folder, 1);
        extract(main, "s3cret");
        assertEquals("q4 numbers", new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
    }
}
