package com.tellevo.file.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.widget.EditText;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.tellevo.file.FishRequestService;
import com.tellevo.file.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The download dialog (DownloadSelectActivity): a URL typed in it is fetched by the request service's download
 * operation and saved, byte for byte, in the shared Download folder that the dialog's folder field names.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DownloadSelectActivityTest {
    private ServerSocket server;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.close();
        }
    }

    /** Answers every GET with the same status and body on a loopback port. */
    private int serve(final String status, final byte[] body) throws Exception {
        server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                final Socket socket;
                try {
                    socket = server.accept();
                } catch (Exception closed) {
                    return;
                }
                // Each connection is answered on a thread of its own, so that one the client drops
                // or keeps open does not hold up the next.
                Thread answer = new Thread(() -> {
                    try (Socket open = socket) {
                        InputStream in = open.getInputStream();
                        int last = 0;
                        int matched = 0;
                        while (matched < 4 && (last = in.read()) != -1) {
                            matched = (last == '\r' || last == '\n') ? matched + 1 : 0;
                        }
                        OutputStream out = open.getOutputStream();
                        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/octet-stream\r\nContent-Length: "
                                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                        out.write(body);
                        out.flush();
                    } catch (Exception dropped) {
                        // the client closed this connection; the server goes on
                    }
                });
                answer.setDaemon(true);
                answer.start();
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    @Test
    public void typedUrlIsSavedInTheDialogsFolder() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        byte[] body = new byte[300_000];
        new Random(7).nextBytes(body);
        int port = serve("200 OK", body);
        String url = "http://127.0.0.1:" + port + "/files/data.bin";
        File folder = new File(Environment.getExternalStorageDirectory(), "Download");
        download(url, folder);
        File saved = new File(folder, "data.bin");
        for (int tries = 0; !(saved.isFile() && saved.length() == body.length); tries++) {
            assertTrue("the file was not saved", tries < 1000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
        // The download's notification ends: its progress gives way to the completion.
        waitForNotifications(url, "Download completed:" + url);
    }

    @Test
    public void aMissingFileAndAClosedPortEndWithTheirErrors() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "Download");
        String missing = "http://127.0.0.1:" + serve("404 Not Found", new byte[0]) + "/files/missing.bin";
        download(missing, folder);
        waitForNotifications(missing, "error:com.liulishuo.filedownloader.exception.FileDownloadHttpException");
        ServerSocket closed = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        closed.close();
        String refused = "http://127.0.0.1:" + closed.getLocalPort() + "/files/data.bin";
        download(refused, folder);
        waitForNotifications(refused, "error:java.net.ConnectException");
    }

    /** Types the URL in the download dialog, takes OK and runs the request service it starts. */
    private static void download(String url, File folder) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.buildActivity(DownloadSelectActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(folder.getAbsolutePath(), ((EditText) dialog.findViewById(R.id.download_path)).getText().toString());
        ((EditText) dialog.findViewById(R.id.urlEt)).setText(url);
        shadowOf(app).clearStartedServices();
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(FishRequestService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(FishRequestService.class, started).create().startCommand(0, 1);
    }

    /** Waits until the download's notification (its text the URL while it runs) has given way to its end: a text that starts so, with no actions. */
    private static void waitForNotifications(String url, String end) throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<String> shown = new ArrayList<>();
        for (int tries = 0; tries < 500; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            shown.clear();
            boolean ended = false;
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                String text = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
                shown.add(text);
                ended |= text.startsWith(end) && n.actions == null;
            }
            if (ended && !shown.contains(url)) {
                return;
            }
            Thread.sleep(20);
        }
        fail(String.valueOf(shown));
    }

    @Test
    public void folderFieldTakesTheFolderPickedInTheChooser() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        AppCompatActivity activity = Robolectric.buildActivity(DownloadSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText path = ShadowDialog.getLatestDialog().findViewById(R.id.download_path);
        path.setText("");

        // The folder field opens the chooser at the Download folder; its OK button hands that folder back.
        path.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("selectDownloadFolder");
        assertNotNull(chooser);
        chooser.getDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File folder = new File(Environment.getExternalStorageDirectory(), "Download");
        assertEquals(folder.getAbsolutePath(), path.getText().toString());
    }
}
