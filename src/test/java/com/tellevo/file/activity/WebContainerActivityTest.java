package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import browser.BrowserFragment;

import host.AppRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The web container opened on a local page loads that page in its browser's WebView. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebContainerActivityTest {
    @Test
    public void localPageIsLoaded() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File page = new File(Environment.getExternalStorageDirectory(), "page.html");
        Files.write(page.toPath(), "<html><body>hi</body></html>".getBytes());
        String url = "file://" + page.getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebContainerActivity.class)
                .putExtra("type_id", 4).putExtra("url", url);

        WebContainerActivity screen = Robolectric.buildActivity(WebContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        BrowserFragment browser = (BrowserFragment) screen.contentFragment;
        assertEquals(url, shadowOf(browser.webView).getLastLoadedUrl());
    }
}
