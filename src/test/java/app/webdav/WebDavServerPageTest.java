package app.webdav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tellevo.file.WebdavService;
import com.tellevo.file.activity.FtpServerActivity;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
 * The WebDAV page (FtpServerActivity's third tab): its switch starts WebdavService with the page's folder, port and
 * login, and a WebDAV client lists the share, downloads a file and uploads one; without write access an upload is
 * refused.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebDavServerPageTest {
    private ServiceController<WebdavService> service;
    private final OkHttpClient client = new OkHttpClient();

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
    }

    private WebDavServerFragment page;

    private int startFromPage(File share, boolean canWrite) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FtpServerActivity activity = Robolectric.buildActivity(FtpServerActivity.class,
                new Intent(app, FtpServerActivity.class).putExtra("tab", 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebDavServerFragment) {
                page = (WebDavServerFragment) fragment;
            }
        }
        assertNotNull(page);
        page.binding.pathEdit.setText(share.getAbsolutePath());
        page.binding.usernameEdit.setText("ann");
        page.binding.passwordEdit.setText("secret");
        page.binding.noPasswordCheckBox.setChecked(false);
        page.binding.canWriteCheckBox.setChecked(canWrite);
        page.binding.serverSwitch.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the switch started no service", started);
        assertEquals(WebdavService.class.getName(), started.getComponent().getClassName());
        int port = started.getIntExtra("extra_port", 0);
        service = Robolectric.buildService(WebdavService.class, started).create();
        // The server binds this machine's loopback address only.
        service.get().host = "127.0.0.1";
        service.startCommand(0, 1);
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                assertTrue("the server did not start", tries < 500);
                Thread.sleep(10);
            }
        }
        return port;
    }

    private Response call(String method, String url, RequestBody body, String depth) throws IOException {
        Request.Builder request = new Request.Builder().url(url).method(method, body)
                .header("Authorization", Credentials.basic("ann", "secret"));
        if (depth != null) {
            request.header("Depth", depth);
        }
        return client.newCall(request.build()).execute();
    }

    @Test
    public void clientListsDownloadsAndUploadsThroughTheServerStartedFromThePage() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File share = new File(Environment.getExternalStorageDirectory(), "Dav");
        new File(share, "docs").mkdirs();
        Files.write(new File(share, "docs/plan.txt").toPath(), "the plan".getBytes(StandardCharsets.UTF_8));
        String base = "http://127.0.0.1:" + startFromPage(share, true);

        try (Response listing = call("PROPFIND", base + "/docs/", RequestBody.create("", null), "1")) {
            assertEquals(207, listing.code());
            String xml = listing.body().string();
            assertTrue(xml, xml.contains("<D:href>/docs/plan.txt</D:href>"));
            assertTrue(xml, xml.contains("<D:getcontentlength>8</D:getcontentlength>"));
        }
        try (Response download = call("GET", base + "/docs/plan.txt", null, null)) {
            assertEquals(200, download.code());
            assertEquals("the plan", download.body().string());
        }
        try (Response upload = call("PUT", base + "/docs/notes.txt",
                RequestBody.create("new notes", MediaType.parse("text/plain")), null)) {
            assertEquals(201, upload.code());
        }
        assertEquals("new notes", new String(Files.readAllBytes(new File(share, "docs/notes.txt").toPath()),
                StandardCharsets.UTF_8));
        try (Response anonymous = client.newCall(new Request.Builder().url(base + "/docs/plan.txt").build()).execute()) {
            assertEquals(401, anonymous.code());
        }
    }

    @Test
    public void withoutWriteAccessAnUploadIsRefused() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File share = new File(Environment.getExternalStorageDirectory(), "Dav");
        share.mkdirs();
        String base = "http://127.0.0.1:" + startFromPage(share, false);

        try (Response upload = call("PUT", base + "/notes.txt", RequestBody.create("x", null), null)) {
            assertEquals(403, upload.code());
        }
        assertTrue(!new File(share, "notes.txt").exists());
    }

    @Test
    public void switchingOffEndsAConnectionOpenedBefore() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File share = new File(Environment.getExternalStorageDirectory(), "Dav");
        share.mkdirs();
        Files.write(new File(share, "a.txt").toPath(), "a".getBytes(StandardCharsets.UTF_8));
        int port = startFromPage(share, true);
        String get = "GET /a.txt HTTP/1.1\r\nHost: 127.0.0.1\r\nAuthorization: " + Credentials.basic("ann", "secret")
                + "\r\n\r\n";
        try (Socket kept = new Socket("127.0.0.1", port)) {
            kept.setSoTimeout(5000);
            kept.getOutputStream().write(get.getBytes(StandardCharsets.US_ASCII));
            byte[] buffer = new byte[4096];
            String first = "";
            while (!first.endsWith("\r\n\r\na")) {
                int n = kept.getInputStream().read(buffer);
                assertTrue(first, n > 0);
                first += new String(buffer, 0, n, StandardCharsets.US_ASCII);
            }
            assertTrue(first, first.startsWith("HTTP/1.1 200"));

            page.binding.serverSwitch.setChecked(false);
            shadowOf(Looper.getMainLooper()).idle();
            Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
            assertEquals(WebdavService.class.getName(), stopped.getComponent().getClassName());
            service.destroy();
            service = null;
            // The service stops the server on a thread of its own: wait until it listens no more.
            for (int tries = 0; ; tries++) {
                try (Socket probe = new Socket("127.0.0.1", port)) {
                    assertTrue("the server still listens", tries < 500);
                    Thread.sleep(10);
                } catch (IOException closed) {
                    break;
                }
            }

            int answer;
            try {
                kept.getOutputStream().write(get.getBytes(StandardCharsets.US_ASCII));
                answer = kept.getInputStream().read(buffer);
            } catch (IOException ended) {
                answer = -1;
            }
            assertEquals(-1, answer);
        }
    }
}
