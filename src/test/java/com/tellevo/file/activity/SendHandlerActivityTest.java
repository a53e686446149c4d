package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.CutCopyDialogFragment3;
import app.ui2.FolderChooserDialog;
import com.tellevo.file.FishRequestService;
import com.tellevo.file.R;

import host.AppRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** Files shared into the app go, after a folder is picked in the chooser, into that folder. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SendHandlerActivityTest {
    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the requests that the app has handed to its request service, as the service runs them. */
    private static void runStartedRequests() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!FishRequestService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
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

    /** The share intent as the platform sets it: the streams in EXTRA_STREAM and in the ClipData. */
    private static Intent share(File... files) {
        ArrayList<Uri> streams = new ArrayList<>();
        ClipData clip = null;
        for (File file : files) {
            streams.add(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData(null, new String[] {"*/*"}, new ClipData.Item(Uri.fromFile(file)));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent send = files.length == 1
                ? new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, streams.get(0))
                : new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
        send.setType("*/*").setClipData(clip);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return send;
    }

    /** Opens the share screen for the intent, picks the folder in its chooser and presses OK. */
    private static SendHandlerActivity shareInto(Intent send, File folder) throws Exception {
        SendHandlerActivity screen = Robolectric.buildActivity(SendHandlerActivity.class, send).setup().get();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("saveFolderChooser") != null);
        FolderChooserDialog chooser = (FolderChooserDialog) screen.getSupportFragmentManager().findFragmentByTag("saveFolderChooser");
        RecyclerView folders = chooser.requireDialog().findViewById(R.id.rv_folder_chooser);
        await(() -> rowWithText(folders, folder.getName()) != null);
        rowWithText(folders, folder.getName()).performClick();
        await(() -> folder.getPath().equals(chooser.currentPath) && rowWithText(folders, "Camera") == null);
        runStartedRequests();
        ((androidx.appcompat.app.o_2) chooser.requireDialog()).e(DialogInterface.BUTTON_POSITIVE).performClick();
        return screen;
    }

    private static void runCopy() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runStartedRequests();
        }
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    private static File storageRoot() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Environment.getExternalStorageDirectory();
    }

    @Test
    public void twoSharedFilesArriveInThePickedFolder() throws Exception {
        File root = storageRoot();
        File first = new File(root, "Camera/notes.txt");
        File second = new File(root, "Camera/photo.jpg");
        first.getParentFile().mkdirs();
        Files.write(first.toPath(), "notes".getBytes());
        Files.write(second.toPath(), "photo".getBytes());
        File inbox = new File(root, "Inbox");
        inbox.mkdirs();

        shareInto(share(first, second), inbox);
        runCopy();

        await(() -> new File(inbox, "notes.txt").exists() && new File(inbox, "photo.jpg").exists());
        assertEquals("notes", read(new File(inbox, "notes.txt")));
        assertEquals("photo", read(new File(inbox, "photo.jpg")));
        assertTrue(first.exists()); // copied, not moved
    }

    /** Both names taken in the folder picked: skip keeps the one there, overwrite replaces the other; a later share copies its file alone. */
    @Test
    public void conflictSkipKeepsOverwriteReplacesAndALaterShareCopiesItsOwnFile() throws Exception {
        File root = storageRoot();
        File first = new File(root, "Camera/notes.txt");
        File second = new File(root, "Camera/photo.jpg");
        File third = new File(root, "Camera/song.mp3");
        first.getParentFile().mkdirs();
        Files.write(first.toPath(), "notes".getBytes());
        Files.write(second.toPath(), "photo".getBytes());
        Files.write(third.toPath(), "song".getBytes());
        File inbox = new File(root, "Inbox");
        inbox.mkdirs();
        Files.write(new File(inbox, "notes.txt").toPath(), "old notes".getBytes());
        Files.write(new File(inbox, "photo.jpg").toPath(), "old photo".getBytes());
        File later = new File(root, "Later");
        later.mkdirs();

        SendHandlerActivity screen = shareInto(share(first, second), inbox);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("saveDialogFragment") != null);
        CutCopyDialogFragment3 prompt = (CutCopyDialogFragment3) screen.getSupportFragmentManager().findFragmentByTag("saveDialogFragment");
        await(() -> prompt.skipOrOverwriteLayout.getVisibility() == View.VISIBLE && prompt.infoView.getText().toString().endsWith("notes.txt"));
        prompt.skipButton.performClick();
        await(() -> prompt.infoView.getText().toString().endsWith("photo.jpg") && prompt.overwriteButton.isEnabled());
        prompt.overwriteButton.performClick();
        runCopy();
        await(() -> !screen.getSupportFragmentManager().getFragments().contains(prompt));
        assertEquals("photo", read(new File(inbox, "photo.jpg")));
        assertEquals("old notes", read(new File(inbox, "notes.txt")));

        shareInto(share(third), later);
        runCopy();
        await(() -> new File(later, "song.mp3").exists());
        assertEquals(1, later.list().length);
    }
}
