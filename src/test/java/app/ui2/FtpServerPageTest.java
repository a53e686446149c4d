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

import androidx.fragment.app.Fragment;

import cn.talbetor.greendao.FileItem;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.ftpservice.FTPService;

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
 * The FTP page (FtpServerActivity's second tab): its switch starts FTPService with the page's folder and login,
 * and the app's FTP client (FtpFile, as an FTP remote uses it, in active mode) lists the share and downloads a file.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FtpServerPageTest {
    private ServiceController<FTPService> service;

    @After
    public void stop() throws Exception {
        Thread thread = FTPService.serverThread;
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
        File share = new File(Environment.getExternalStorageDirectory(), "Ftp");
        new File(share, "docs").mkdirs();
        Files.write(new File(share, "docs/plan.txt").toPath(), "the plan".getBytes(StandardCharsets.UTF_8));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        FtpServerActivity activity = Robolectric.buildActivity(FtpServerActivity.class,
                new Intent(app, FtpServerActivity.class).putExtra("tab", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FtpServerFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FtpServerFragment) {
                page = (FtpServerFragment) fragment;
            }
        }
        assertNotNull(page);
        page.binding.pathInput.setText(share.getAbsolutePath());
        page.binding.sizeInput.setText("ann");
        page.binding.nameInput.setText("secret");
        page.binding.checkBox2.setChecked(false);
        page.binding.toggleSwitch.setChecked(true);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FTPService.class.getName(), started.getComponent().getClassName());
        assertEquals(share.getAbsolutePath(), started.getStringExtra("extra_path"));
        int port = started.getIntExtra("extra_port", 0);
        service = Robolectric.buildService(FTPService.class, started).create().startCommand(0, 1);
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                assertTrue("the server did not start", tries < 500);
                Thread.sleep(10);
            }
        }

        FtpFile remote = new FtpFile();
        remote.host = "127.0.0.1:" + port;
        remote.user = "ann";
        remote.password = "secret";
        List<String> names = new ArrayList<>();
        for (FileItem item : remote.listFiles("")) {
            names.add(item.getName() + (item.isDir() ? "/" : ""));
        }
        assertEquals("[docs/]", names.toString());
        File local = new File(app.getCacheDir(), "plan.txt");
        remote.download("/docs/plan.txt", local.getAbsolutePath());
        assertEquals("the plan", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
    }

    /** A file the server does not have is no download: the call fails and leaves no empty file behind. */
    @Test
    public void aMissingFileIsNoDownload() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        File share = new File(Environment.getExternalStorageDirectory(), "Ftp");
        share.mkdirs();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        service = Robolectric.buildService(FTPService.class, new Intent(app, FTPService.class)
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

        FtpFile remote = new FtpFile();
        remote.host = "127.0.0.1:" + port;
        remote.user = "ann";
        remote.password = "secret";
        File local = new File(app.getCacheDir(), "gone.txt");
        try {
            remote.download("/gone.txt", local.getAbsolutePath());
            fail("a missing file was downloaded");
        } catch (IOException expected) {
        }
        assertFalse(local.exists());
    }
}
