package app.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.filebrowser2.SyncViewModel;
import app.net.PortUtils;
import app.ui2.SettingsFragment;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import com.tellevo.file.HttpService;
import com.tellevo.file.activity.FtpServerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import retrofit2.Retrofit;
import sync.SyncRepository;

/**
 * The HTTP share page (FtpServerActivity's first tab): its switch starts HttpService with the page's folder, port
 * and password, and the share server answers the file finder's requests over that folder.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HttpSharePageTest {
    private ServiceController<HttpService> service;
    private SettingsFragment page;
    private File share;
    private int port;

    private void startFromPage(String password) throws Exception {
        startFromPage(password, false);
    }

    /**
     * Fills the page (its "Http mkdir" and "Http upload" boxes ticked or not) and turns its switch on; starts the
     * service with the intent the switch sent.
     */
    private void startFromPage(String password, boolean mkdirAndUpload) throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        share = new File(Environment.getExternalStorageDirectory(), "Share");
        new File(share, "docs").mkdirs();
        Files.write(new File(share, "docs/plan.txt").toPath(), "plan".getBytes(StandardCharsets.UTF_8));
        byte[] bytes = new byte[70000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        Files.write(new File(share, "photo.bin").toPath(), bytes);
        port = PortUtils.findFreePort();
        if (password != null) {
            // The password box stays checked only in the Play Store build (its switch listener's kind 8).
            shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        }

        FtpServerActivity activity = Robolectric.buildActivity(FtpServerActivity.class,
                new Intent(app, FtpServerActivity.class).putExtra("tab", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                page = (SettingsFragment) fragment;
            }
        }
        assertNotNull(page);
        page.binding.textInput1.setText(share.getAbsolutePath());
        page.binding.dropdown2.setText(String.valueOf(port));
        page.binding.checkBox10.setChecked(password != null);
        page.binding.textInput2.setText(password != null ? password : "");
        page.binding.checkBox5.setChecked(mkdirAndUpload);
        page.binding.checkBox9.setChecked(mkdirAndUpload);
        page.binding.switchButton.setChecked(true);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(HttpService.class.getName(), started.getComponent().getClassName());
        startService(started);
    }

    private void startService(Intent started) throws Exception {
        service = Robolectric.buildService(HttpService.class, started).create().startCommand(0, 1);
        for (int tries = 0; !HttpService.isServerRunning(); tries++) {
            assertTrue("the server did not start", tries < 500);
            Thread.sleep(10);
        }
    }

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
    }

    private static String hash(String path) {
        return "l1_" + Base64.getUrlEncoder().withoutPadding().encodeToString(path.getBytes(StandardCharsets.UTF_8));
    }

    private HttpURLConnection request(String method, String query, String password) throws IOException {
        return connect(method, "/f.jsp?" + query, password);
    }

    private HttpURLConnection connect(String method, String path, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        connection.setRequestMethod(method);
        if (password != null) {
            String pair = "me:" + password;
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
        }
        return connection;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toByteArray();
        }
    }

    private static List<String> names(JSONArray files) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < files.length(); i++) {
            names.add(files.getJSONObject(i).getString("name") + ":" + files.getJSONObject(i).getString("mime"));
        }
        return names;
    }

    @Test
    public void switchSharesTheFolderBehindItsPassword() throws Exception {
        startFromPage("secret");
        HttpURLConnection html = connect("GET", "/?fromfolderv=y", "secret");
        assertEquals(200, html.getResponseCode());
        assertTrue(new String(read(html.getInputStream()), StandardCharsets.UTF_8).contains("f.jsp"));
        assertEquals(401, connect("GET", "/", "wrong").getResponseCode());

        HttpURLConnection root = request("POST", "cmd=open&target=&init=1&tree=1", "secret");
        assertEquals(200, root.getResponseCode());
        JSONObject open = new JSONObject(new String(read(root.getInputStream()), StandardCharsets.UTF_8));
        assertEquals("Share", open.getJSONObject("cwd").getString("name"));
        assertEquals("[docs:directory, photo.bin:application/octet-stream]", names(open.getJSONArray("files")).toString());

        String docs = open.getJSONArray("files").getJSONObject(0).getString("hash");
        HttpURLConnection sub = request("POST", "cmd=open&target=" + docs + "&reqid=1", "secret");
        JSONObject subOpen = new JSONObject(new String(read(sub.getInputStream()), StandardCharsets.UTF_8));
        assertEquals("[plan.txt:text/plain]", names(subOpen.getJSONArray("files")).toString());
        String plan = subOpen.getJSONArray("files").getJSONObject(0).getString("hash");
        assertArrayEquals("plan".getBytes(StandardCharsets.UTF_8),
                read(request("GET", "cmd=file&download=1&target=" + plan, "secret").getInputStream()));

        HttpURLConnection file = request("GET", "cmd=file&target=" + hash("/photo.bin"), "secret");
        assertEquals(200, file.getResponseCode());
        assertArrayEquals(Files.readAllBytes(new File(share, "photo.bin").toPath()), read(file.getInputStream()));

        assertEquals(401, request("GET", "cmd=file&target=" + hash("/photo.bin"), "wrong").getResponseCode());
        assertEquals(401, request("POST", "cmd=open&target=&init=1&tree=1", null).getResponseCode());
        assertEquals(404, request("GET", "cmd=file&target=" + hash("/docs/gone.txt"), "secret").getResponseCode());
        assertEquals(404, request("GET", "cmd=file&target=" + hash("/../outside"), "secret").getResponseCode());

        // The notification with the address and its QR picture is posted from the "http-notification" thread.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        for (int tries = 0; shown == null; tries++) {
            assertTrue("no notification with the address", tries < 500);
            Thread.sleep(10);
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (text != null && text.toString().endsWith(":" + port)) {
                    shown = notification;
                }
            }
        }
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void hostLetInAtTheAccessPromptNeedsNoPassword() throws Exception {
        startFromPage("secret");
        HttpService.server.authorizedHosts.add("127.0.0.1");
        assertEquals(200, request("POST", "cmd=open&target=&init=1&tree=1", null).getResponseCode());
    }

    @Test
    public void appsOwnClientListsTheAppsOwnShare() throws Exception {
        startFromPage(null);
        SyncViewModel model = new SyncViewModel(RuntimeEnvironment.getApplication());
        model.repository = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(new wa0.a_2(new ep.n_2()))
                .client(new OkHttpClient())
                .build()
                .create(SyncRepository.class);

        List<String> root = load(model, null);
        assertEquals("[docs/, photo.bin]", root.toString());
        assertEquals("[plan.txt]", load(model, hash("/docs")).toString());
    }

    @Test
    public void permissionBoxesLetMkdirAndUploadThrough() throws Exception {
        startFromPage(null, false);
        assertEquals(403, request("POST", "cmd=mkdir&target=" + hash("/") + "&name=made", null).getResponseCode());
        assertEquals(403, upload().code());
        assertTrue(!new File(share, "made").exists() && !new File(share, "a.txt").exists());
        service.destroy();

        startFromPage(null, true);
        assertEquals(200, request("POST", "cmd=mkdir&target=" + hash("/") + "&name=made", null).getResponseCode());
        assertEquals(200, upload().code());
        assertTrue(new File(share, "made").isDirectory());
        assertEquals("alpha", new String(Files.readAllBytes(new File(share, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertArrayEquals(Files.readAllBytes(new File(share, "photo.bin").toPath()), Files.readAllBytes(new File(share, "b.bin").toPath()));
    }

    /** Uploads a.txt and b.bin (photo.bin's bytes) to the share's root through the page's upload command. */
    private okhttp3.Response upload() throws IOException {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("cmd", "upload").addFormDataPart("target", hash("/"))
                .addFormDataPart("upload[]", "a.txt", RequestBody.create("alpha".getBytes(StandardCharsets.UTF_8), null))
                .addFormDataPart("upload[]", "b.bin", RequestBody.create(Files.readAllBytes(new File(share, "photo.bin").toPath()), null))
                .build();
        return new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/f.jsp").post(body).build()).execute();
    }

    @Test
    public void bootSwitchStartsTheShareOnBoot() throws Exception {
        startFromPage(null);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences saved = app.getSharedPreferences("preferences_user", 0);
        for (int tries = 0; !share.getAbsolutePath().equals(saved.getString("key_http_path", null)); tries++) {
            assertTrue("the settings were not saved", tries < 500);
            Thread.sleep(10);
        }
        service.destroy();
        page.binding.switch3.performClick();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(share.getAbsolutePath(), started.getStringExtra("name_path"));
        startService(started);
        assertEquals(200, request("POST", "cmd=open&target=&init=1", null).getResponseCode());
        service.destroy();
        service = null;

        page.binding.switch3.performClick();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Loads a folder through the view model and gives its items' names (folders with a slash). */
    private static List<String> load(SyncViewModel model, String target) throws Exception {
        model.folderLiveData.j(null);
        model.loadPath(target);
        Folder folder = null;
        for (int tries = 0; folder == null; tries++) {
            assertTrue("the view model loaded nothing", tries < 500);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            folder = (Folder) model.folderLiveData.current();
        }
        List<String> names = new ArrayList<>();
        for (Object item : folder.items) {
            names.add(((FileItem) item).getName() + (((FileItem) item).isDir() ? "/" : ""));
        }
        return names;
    }
}
