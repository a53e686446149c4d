package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tellevo.file.R;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * A text file longer than one page opens in the text viewer a page at a time: the page bar's number field goes to a
 * page and its previous button steps back one.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TextViewerPagesTest {
    private static void waitFor(TextViewer viewer, String pageInfo) throws Exception {
        TextView info = viewer.findViewById(R.id.pageInfo);
        long end = System.currentTimeMillis() + 20000;
        while (!pageInfo.contentEquals(info.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(pageInfo, info.getText().toString());
    }

    @Test
    public void aLongTextFileTurnsPages() throws Exception {
        // Three pages of the viewer's 10240 characters, each starting with its own mark.
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= 3; page++) {
            int start = text.length();
            text.append("PAGE").append(page).append('\n');
            while (text.length() - start < 10240) {
                text.append('x');
            }
        }
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File file = new File(Environment.getExternalStorageDirectory(), "book.txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.US_ASCII));
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName(RuntimeEnvironment.getApplication(), TextViewer.class.getName())
                .setDataAndType(Uri.fromFile(file), "text/plain").putExtra("path", file.getAbsolutePath());
        TextViewer viewer = Robolectric.buildActivity(TextViewer.class, intent).setup().get();
        EditText shown = viewer.findViewById(R.id.text);

        waitFor(viewer, "1/3");
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.pageBar).getVisibility());
        assertTrue(shown.getText().toString().startsWith("PAGE1"));

        ((EditText) viewer.findViewById(R.id.pageNumber)).setText("3");
        waitFor(viewer, "3/3");
        assertTrue(shown.getText().toString().startsWith("PAGE3"));

        viewer.findViewById(R.id.pagePrevious).performClick();
        waitFor(viewer, "2/3");
        assertTrue(shown.getText().toString().startsWith("PAGE2"));
    }

    @Test
    public void aPageNumberThatIsNoNumberKeepsATwoDigitPage() throws Exception {
        StringBuilder text = new StringBuilder();
        while (text.length() < 10 * 10240) {
            text.append('x');
        }
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File file = new File(Environment.getExternalStorageDirectory(), "long.txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.US_ASCII));
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName(RuntimeEnvironment.getApplication(), TextViewer.class.getName())
                .setDataAndType(Uri.fromFile(file), "text/plain").putExtra("path", file.getAbsolutePath());
        TextViewer viewer = Robolectric.buildActivity(TextViewer.class, intent).setup().get();
        EditText pageNumber = viewer.findViewById(R.id.pageNumber);
        waitFor(viewer, "1/10");

        pageNumber.setText("10");
        waitFor(viewer, "10/10");
        // A lone minus sign is no page number: the viewer stays on page 10.
        pageNumber.setText("-");
        waitFor(viewer, "10/10");
    }
}
