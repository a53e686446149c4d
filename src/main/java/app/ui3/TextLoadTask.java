/*
 * Loads one page of a text file in the background for a TextViewer and shows it with a status
 * line. doInBackground reads one page of bytes at a byte offset, detects the encoding once per
 * viewer, decodes the bytes and trims the page edges. onPostExecute puts the text in editText,
 * writes the page count, percent and encoding into pageInfo, and schedules a TaskRunnable on the
 * scroll view. The viewer is held weakly, and its charset, encodingDetected and scrollPosition fields are
 * written from the background thread.
 */
package app.ui3;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.TextViewer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

public final class TextLoadTask extends AsyncTask<Integer, Integer, String> {
    /**
     * Held weakly so the task does not keep the viewer alive; every use checks the referent for
     * null.
     */
    public WeakReference<TextViewer> viewerRef;

    public int pageIndex;

    public TextLoadTask() {
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override
    public final void onPreExecute() {
        WeakReference viewRef = this.viewerRef;
        if (viewRef != null) {
            TextViewer textView = (TextViewer) viewRef.get();
        }
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(Integer[] params) {
        int byteOffset = 0;
        int fileLength = 0;
        if (params != null) {
            if (params.length == 1) {
                byteOffset = params[0];
            } else if (params.length > 1) {
                byteOffset = params[0];
                fileLength = params[1];
            }
        }

        File f = null;
        TextViewer viewer = null;
        if (this.viewerRef != null) {
            TextViewer viewTemp = viewerRef.get();
            if (viewTemp != null) {
                f = viewTemp.file;
                viewer = viewTemp;
            }
        }
        if (viewer == null || f == null || !f.exists()) {
            return null;
        }

        long length = f.length();
        // A missing or non-positive page length is replaced by TextViewer.getPageSize for this
        // file's length.
        if (fileLength <= 0) {
            fileLength = TextViewer.getPageSize(viewer, length);
        }
        int pageSize = fileLength;

        // An offset at or past the end yields null, which leaves the shown text unchanged in
        // onPostExecute.
        if (byteOffset >= length) {
            Log.e("TxtLoadAsyncTask", "byteOffset >= fileLength!!!");
            return null;
        }

        try {
            // The last page is cut to what remains; for example, a 10000-byte file with offset
            // 8000 and page 4096 reads 2000 bytes.
            if (((long) fileLength) + byteOffset > length) {
                fileLength = (int) (length - byteOffset);
            }

            RandomAccessFile raf;
            try {
                raf = new RandomAccessFile(f, "r");
            } catch (Exception e) {
                e.printStackTrace();
                raf = null;
            }
            // fall back to the path resolved from the content uri
            if (raf == null && viewer.uri != null) {
                String absPath = null;
                try {
                    absPath = FileUtil.getPathFromUri(viewer, viewer.uri);
                    raf = new RandomAccessFile(absPath, "r");
                } catch (Throwable t_1) {
                    t_1.printStackTrace();
                    Log.e("TxtLoadAsyncTask", "error read: " + absPath);
                }
            }

            byte[] cArr = new byte[fileLength];
            String str = null;
            if (raf != null) {
                try {
                    raf.seek(byteOffset);
                    raf.read(cArr, 0, fileLength);
                } finally {
                    raf.close();
                }
                // Detection runs only on the first read. Later pages reuse viewer.charset, and if
                // detection finds nothing the previous encoding stays.
                if (!viewer.encodingDetected) {
                    String[] detectEncode = TextViewer.detectCharsets(new ByteArrayInputStream(cArr));
                    if (detectEncode.length > 0) {
                        viewer.charset = detectEncode[0];
                    }
                    viewer.encodingDetected = true;
                }

                viewer.scrollPosition = pageSize;

                String str3 = viewer.charset;
                if (TextUtils.isEmpty(str3)) {
                    // An empty encoding decodes with the platform default charset, while an
                    // unknown name leaves str null so the page is not shown.
                    str = new String(cArr);
                } else {
                    try {
                        str = new String(cArr, str3);
                    } catch (UnsupportedEncodingException e_10) {
                        e_10.printStackTrace();
                    }
                }

                // cut four characters at inner page edges
                if (byteOffset > 0 && !TextUtils.isEmpty(str) && str.length() > 3) {
                    str = str.substring(4, str.length());
                }

                // The end is trimmed unless the page reaches exactly the file's end, so a middle
                // page loses four characters at each side and the final page loses them only at
                // its start.
                if (((long) byteOffset) + fileLength != length && !TextUtils.isEmpty(str) && str.length() > 3) {
                    str = str.substring(0, str.length() - 4);
                }
            }

            return str;
        } catch (Throwable t_2) {
            t_2.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        String str2 = result;
        TextViewer viewer = this.viewerRef != null ? viewerRef.get() : null;
        if (viewer != null) {
            TextView titleView = viewer.editText;
            TextView statusView = viewer.pageInfo;
            View contentView = viewer.scrollView;
            if (viewer.fileLength != 0) {
                StringBuffer sb = new StringBuffer();

                int pageNum = 0;
                try {
                    // The current page is counted from 1; for example, offset 8192 with pageSize
                    // 4096 gives 3. A zero pageSize throws and is caught, leaving 0.
                    pageNum = (viewer.readLimit + viewer.scrollPosition) / viewer.scrollPosition;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long totalPages = 0;
                try {
                    long temp = viewer.fileLength;
                    // The total rounds up; for example, 10000 bytes over 4096-byte pages
                    // gives 3.
                    totalPages = (temp + viewer.scrollPosition - 1) / viewer.scrollPosition;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sb.append(pageNum).append("/").append(totalPages).append("    ");

                float percent = 0.0F;
                try {
                    // Percent is the end of this page over the file length; for example, (8192 +
                    // 4096) * 100 / 16384 = 75.
                    percent = (((float) Math.min(viewer.readLimit + viewer.scrollPosition, viewer.fileLength)) * 100.0F) / ((float) viewer.fileLength);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                sb.append(percent).append("%").append("    ");

                if (!TextUtils.isEmpty(viewer.charset)) {
                    sb.append(viewer.charset);
                }

                statusView.setText(sb.toString());
            }

            // A null result keeps the previous page text on screen, while the status line is still
            // refreshed.
            if (titleView != null && str2 != null) {
                titleView.setText(str2);
            }

            if (contentView != null) {
                contentView.invalidate();
                // After the redraw, a TaskRunnable with code 12 runs on the page view 500 ms
                // later.
                contentView.postDelayed(new TaskRunnable(12, this, contentView), 500L);
            }
        }
    }
}
