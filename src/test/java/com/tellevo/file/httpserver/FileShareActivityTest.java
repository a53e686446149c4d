package com.tellevo.file.httpserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.tellevo.file.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The file share screen serves the intent's file over HTTP at the URL it shows, to that URL's key only, while resumed. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileShareActivityTest {

    @Test
    public void servesTheFileAtTheShownUrlWhileResumed() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("shared text".getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = new Intent(app, FileShareActivity.class).setData(Uri.fromFile(file));
        ActivityController<FileShareActivity> controller = Robolectric.buildActivity(FileShareActivity.class, intent).setup();
        FileShareActivity activity = controller.get();

        String shown = ((TextView) activity.findViewById(R.id.shareUrlTv)).getText().toString();
        assertTrue(shown, shown.startsWith(file.getPath() + "\n\nhttp://"));
        Matcher url = Pattern.compile(":(\\d+)/\\?k=(\\d+)$").matcher(shown);
        assertTrue(shown, url.find());
        String base = "http://127.0.0.1:" + url.group(1) + "/?k=";

        HttpURLConnection connection = (HttpURLConnection) new URL(base + url.group(2)).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getHeaderField("Content-Disposition").startsWith("attachment;"));
        assertEquals("shared text", read(connection.getInputStream()));
        // Another key gets the not-found page, not the file.
        String other = String.valueOf((Integer.parseInt(url.group(2)) + 1) % 1000000);
        assertTrue(read(new URL(base + other).openStream()).contains("Sorry, Can't Found /"));

        controller.pause();
        try {
            new URL(base + url.group(2)).openStream().close();
            fail("the server still answers after onPause");
        } catch (IOException expected) {
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
