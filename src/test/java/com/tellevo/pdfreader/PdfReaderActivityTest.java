package com.tellevo.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import pdf.PdfDocumentCallback;

/** The PDF reader opens the intent's document in its reader fragment under the file's name, or says why it can't. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PdfReaderActivityTest {

    private static final String TAG = "com.tellevo.pdfreader.PdfReaderFragment";

    @Test
    public void opensTheIntentsDocumentOrSaysWhyNot() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Context app = RuntimeEnvironment.getApplication();

        PdfReaderActivity empty = Robolectric.buildActivity(PdfReaderActivity.class).setup().get();
        TextView emptyMessage = empty.findViewById(R.id.pdf_reader_message);
        assertEquals(View.VISIBLE, emptyMessage.getVisibility());
        assertEquals(app.getString(R.string.pdf_reader_no_file), emptyMessage.getText().toString());
        assertNull(empty.getSupportFragmentManager().findFragmentByTag(TAG));

        File pdf = new File(app.getCacheDir(), "report.pdf");
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(pdf);
        }
        Intent open = new Intent(app, PdfReaderActivity.class).putExtra("path", pdf.getPath());
        PdfReaderActivity activity = Robolectric.buildActivity(PdfReaderActivity.class, open).setup().get();
        MaterialToolbar toolbar = activity.findViewById(R.id.pdf_reader_toolbar);
        TextView message = activity.findViewById(R.id.pdf_reader_message);
        assertEquals("report.pdf", toolbar.getTitle().toString());
        assertEquals(View.GONE, message.getVisibility());
        Fragment reader = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        assertTrue(reader instanceof PdfDocumentCallback);
        assertSame(activity, ((PdfDocumentCallback) reader).activity);

        // A scheme the reader can't open keeps the same reader and shows the reason under the URI's last segment.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/docs/b.pdf")));
        assertEquals("b.pdf", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(app.getString(R.string.pdf_reader_open_error, "Supported URI schemes: content and file"),
                message.getText().toString());
        assertSame(reader, activity.getSupportFragmentManager().findFragmentByTag(TAG));
    }
}
