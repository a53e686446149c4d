/*
 * Reads one page of the text viewer's file in the background and shows it. A page is
 * TextViewer.getPageSize characters of the file, decoded in the viewer's charset; on the first
 * load the charset is guessed from the start of the file. Mode 0 shows the new page from its top;
 * any other mode (the reader scrolled up into it) from its end. The task holds the viewer weakly.
 */
package viewer;

import android.os.AsyncTask;
import android.view.View;

import com.tellevo.file.activity.TextViewer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.WeakReference;

public final class PageLoader extends AsyncTask<Integer, Void, String> {
    public WeakReference<TextViewer> activityRef;
    public int mode;
    private int page;
    private int pages;
    private int pageSize;

    @Override
    protected final String doInBackground(Integer... params) {
        TextViewer viewer = activityRef == null ? null : activityRef.get();
        if (viewer == null) {
            return null;
        }
        File file = viewer.file;
        long length = viewer.fileLength;
        pageSize = Math.max(1, TextViewer.getPageSize(viewer, length));
        pages = (int) Math.max(1, (length + pageSize - 1) / pageSize);
        page = Math.max(0, Math.min(params.length > 0 ? params[0] : 0, pages - 1));
        try {
            if (!viewer.textLoaded) {
                byte[] head = new byte[(int) Math.min(length, 64 * 1024)];
                try (InputStream in = new FileInputStream(file)) {
                    int read = 0;
                    while (read < head.length) {
                        int n = in.read(head, read, head.length - read);
                        if (n <= 0) {
                            break;
                        }
                        read += n;
                    }
                }
                viewer.charset = TextViewer.detectCharsets(new ByteArrayInputStream(head))[0];
            }
            try (Reader reader = new InputStreamReader(new FileInputStream(file), viewer.charset)) {
                long skip = (long) page * pageSize;
                while (skip > 0) {
                    long skipped = reader.skip(skip);
                    if (skipped <= 0) {
                        break;
                    }
                    skip -= skipped;
                }
                char[] buffer = new char[pageSize];
                int read = 0;
                while (read < pageSize) {
                    int n = reader.read(buffer, read, pageSize - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                viewer.readPosition = (long) page * pageSize + read;
                return new String(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(String text) {
        final TextViewer viewer = activityRef == null ? null : activityRef.get();
        if (viewer == null || text == null || viewer.isFinishing()) {
            return;
        }
        viewer.pageIndex = page;
        viewer.pageCount = pages;
        // The scroll view's reader (loadFile) goes on from this page's window.
        viewer.readLimit = page * pageSize;
        viewer.scrollPosition = pageSize;
        viewer.textLoaded = true;
        // The page counts as the reader's last load, so the scroll view's 1000 ms pause keeps the
        // page's own layout and scroll into place from moving the reader past it.
        viewer.byteCount = System.currentTimeMillis();
        viewer.editText.setText(text);
        if (viewer.pageInfo != null) {
            viewer.pageInfo.setText((page + 1) + "/" + pages);
        }
        if (viewer.scrollView != null) {
            viewer.scrollView.post(() -> viewer.scrollView.fullScroll(mode == 0 ? View.FOCUS_UP : View.FOCUS_DOWN));
        }
    }
}
