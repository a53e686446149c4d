package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/**
 * Text, code, Markdown and SVG files opened with their viewers (file:// URI and "path" extra, as the app's open-with
 * sends them) show the file: the text viewer its text, the WebView viewers the page with the file's content.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileViewersTest {
    private static File file(String name, String text) throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static <T extends Activity> T open(Class<T> viewer, File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName(RuntimeEnvironment.getApplication(), viewer.getName())
                .setDataAndType(Uri.fromFile(file), type).putExtra("path", file.getAbsolutePath());
        return Robolectric.buildActivity(viewer, intent).setup().get();
    }

    /** The address the WebView has loaded once the viewer's posted load has run. */
    private static String loadedUrl(WebView view) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(view).getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return shadowOf(view).getLastLoadedUrl();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aTextFileShowsInTheTextViewer() throws Exception {
        TextViewer viewer = open(TextViewer.class, file("note.txt", "hello viewer\nline two\n"), "text/plain");
        long end = System.currentTimeMillis() + 20000;
        while (!viewer.textLoaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("hello viewer\nline two\n", viewer.editText.getText().toString());
    }

    @Test
    public void aMarkdownFileIsServedToTheMarkdownViewersPage() throws Exception {
        MarkdownViewerActivity viewer = open(MarkdownViewerActivity.class, file("read.md", "# Title\n\nSome *text*.\n"), "text/markdown");
        String url = loadedUrl((WebView) viewer.binding.webView);
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertEquals("# Title\n\nSome *text*.\n", get(url + "/__md_content.txt"));
    }

    @Test
    public void aCodeFileIsServedToTheHighlightPage() throws Exception {
        HighlightCodeActivity viewer = open(HighlightCodeActivity.class, file("Main.java", "class Main { int x = 1; }\n"), "text/x-java");
        String url = loadedUrl((WebView) viewer.binding.webView);
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertEquals("class Main { int x = 1; }\n", get(url + "/__md_content.txt"));
    }

    @Test
    public void anSvgIsServedToTheSvgViewersPage() throws Exception {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"10\" height=\"20\"><rect width=\"10\" height=\"20\"/></svg>";
        SVGViewerActivity viewer = open(SVGViewerActivity.class, file("pic.svg", svg), "image/svg+xml");
        String url = loadedUrl((WebView) viewer.binding.webView);
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertEquals(svg, get(url));
    }

    /** A HEIF image (as the image viewer hands it on before Android 9) is served to its viewer's page on this device alone. */
    @Test
    public void aHeifImageIsServedToTheHeifViewersPageOnThisDeviceAlone() throws Exception {
        HEIFViewerActivity viewer = open(HEIFViewerActivity.class, file("photo.heic", "heif bytes"), "image/heif");
        try {
            String url = loadedUrl((WebView) viewer.binding.webView);
            assertTrue(url, url.startsWith("http://127.0.0.1:"));
            assertEquals("heif bytes", get(url + "/" + viewer.fileKey));
            int port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
            for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nic.getInetAddresses())) {
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) continue;
                    try (Socket socket = new Socket()) {
                        socket.connect(new InetSocketAddress(address, port), 2000);
                        fail("the viewer's server answers on " + address);
                    } catch (IOException refused) {
                    }
                }
            }
        } finally {
            viewer.server.stop();
        }
    }
}
