package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import cn.talbetor.greendao.FileItem;
import com.google.android.material.textfield.TextInputEditText;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.SftpException;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.ftpservice.SFTPService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The SFTP page (FtpServerActivity's fourth tab): its switch starts SFTPService with the page's folder and login,
 * and the app's SFTP client (SftpFile, as an SFTP remote uses it) lists the share and downloads a file.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SftpServerPageTest {
    private ServiceController<SFTPService> service;

    @After
    public void stop() throws Exception {
        Thread thread = SFTPService.serverThread;
        if (service != null) {
            service.destroy();
        }
        if (thread != null) {
            thread.join(5000);
        }
    }

    @Test
    public void switchStartsTheServerWithThePagesOptions() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File share = new File(Environment.getExternalStorageDirectory(), "Sftp");
        new File(share, "docs").mkdirs();
        Files.write(new File(share, "docs/plan.txt").toPath(), "the plan".getBytes(StandardCharsets.UTF_8));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        FtpServerActivity activity = Robolectric.buildActivity(FtpServerActivity.class,
                new Intent(app, FtpServerActivity.class).putExtra("tab", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SftpServerFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SftpServerFragment) {
                page = (SftpServerFragment) fragment;
            }
        }
        assertNotNull(page);
        ((TextInputEditText) page.views.pathInput).setText(share.getAbsolutePath());
        ((TextInputEditText) page.views.usernameInput).setText("ann");
        ((TextInputEditText) page.views.passwordInput).setText("secret");
        ((AppCompatCheckBox) page.views.anonymousBox).setChecked(false);
        ((SwitchCompat) page.views.switchFtp).setChecked(true);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SFTPService.class.getName(), started.getComponent().getClassName());
        assertEquals(share.getAbsolutePath(), started.getStringExtra("extra_path"));
        int port = started.getIntExtra("extra_port", 0);
        service = Robolectric.buildService(SFTPService.class, started).create().startCommand(0, 1);
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                assertTrue("the server did not start", tries < 500);
                Thread.sleep(10);
            }
        }

        JSch.setConfig("StrictHostKeyChecking", "no");
        SftpFile remote = new SftpFile(activity);
        remote.host = "127.0.0.1";
        remote.port = port;
        remote.user = "ann";
        remote.password = "secret";
        List<String> names = new ArrayList<>();
        for (Object item : remote.list("/")) {
            names.add(((FileItem) item).getName() + (((FileItem) item).isDir() ? "/" : ""));
        }
        assertEquals("[docs/]", names.toString());
        ChannelSftp channel = remote.getChannel();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        channel.get("/docs/plan.txt", bytes);
        assertEquals("the plan", bytes.toString(StandardCharsets.UTF_8.name()));
        channel.disconnect();
        remote.session.disconnect();
    }

    /** A listed file carries its modification time in milliseconds, as the file list shows and sorts it. */
    @Test
    public void aListedFileKeepsItsDate() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File share = new File(Environment.getExternalStorageDirectory(), "Sftp");
        share.mkdirs();
        File plan = new File(share, "plan.txt");
        Files.write(plan.toPath(), "the plan".getBytes(StandardCharsets.UTF_8));
        assertTrue(plan.setLastModified(1600000000000L));
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        service = Robolectric.buildService(SFTPService.class, new Intent(app, SFTPService.class)
                .putExtra("extra_path", share.getAbsolutePath()).putExtra("extra_port", port)
                .putExtra("extra_username", "ann").putExtra("extra_password", "secret")
                .putExtra("extra_has_password", true)).create().startCommand(0, 1);
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                assertTrue("the server did not start", tries < 500);
                Thread.sleep(10);
            }
        }

        JSch.setConfig("StrictHostKeyChecking", "no");
        SftpFile remote = new SftpFile(null);
        remote.host = "127.0.0.1";
        remote.port = port;
        remote.user = "ann";
        remote.password = "secret";
        List list = remote.list("/");
        assertEquals(1, list.size());
        assertEquals(Long.valueOf(1600000000000L), ((FileItem) list.get(0)).getLastModified());
        remote.session.disconnect();
    }

    /** Started without write access, the server refuses an upload and the share stays as it was. */
    @Test
    public void withoutWriteAccessAnUploadIsRefused() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File share = new File(Environment.getExternalStorageDirectory(), "Sftp");
        share.mkdirs();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        service = Robolectric.buildService(SFTPService.class, new Intent(app, SFTPService.class)
                .putExtra("extra_path", share.getAbsolutePath()).putExtra("extra_port", port)
                .putExtra("extra_username", "ann").putExtra("extra_password", "secret")
                .putExtra("extra_has_password", true).putExtra("extra_can_write", false)).create().startCommand(0, 1);
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                assertTrue("the server did not start", tries < 500);
                Thread.sleep(10);
            }
        }

        JSch.setConfig("StrictHostKeyChecking", "no");
        SftpFile remote = new SftpFile(null);
        remote.host = "127.0.0.1";
        remote.port = port;
        remote.user = "ann";
        remote.password = "secret";
        ChannelSftp channel = remote.getChannel();
        try {
            channel.put(new ByteArrayInputStream("new".getBytes(StandardCharsets.UTF_8)), "/new.txt");
            fail("the upload went through");
        } catch (SftpException refused) {
            assertEquals(ChannelSftp.SSH_FX_PERMISSION_DENIED, refused.id);
        }
        assertFalse(new File(share, "new.txt").exists());
        channel.disconnect();
        remote.session.disconnect();
    }

    /** Started again while it runs, the service answers at once (no wait on the main thread) and keeps serving. */
    @Test
    public void aSecondStartWhileRunningReturnsAtOnce() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File share = new File(Environment.getExternalStorageDirectory(), "Sftp");
        share.mkdirs();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        service = Robolectric.buildService(SFTPService.class, new Intent(app, SFTPService.class)
                .putExtra("extra_path", share.getAbsolutePath()).putExtra("extra_port", port)).create().startCommand(0, 1);
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                assertTrue("the server did not start", tries < 500);
                Thread.sleep(10);
            }
        }
        long start = System.currentTimeMillis();
        service.startCommand(0, 2);
        assertTrue("the second start blocked", System.currentTimeMillis() - start < 5000);
        new Socket("127.0.0.1", port).close();
    }
}
