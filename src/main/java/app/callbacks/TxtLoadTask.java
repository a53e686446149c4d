/*
 * Loads one page of a text file off the main thread and shows it in a TextViewer. doInBackground
 * reads a byte range from the viewer's file, or from a cached copy of its Uri when the file cannot
 * be opened. It detects the charset on the first load, decodes the bytes and trims four characters
 * at each inner page edge. onPostExecute then writes the text and a page, percentage and charset
 * caption. The two phases share state through viewer fields: charset and encodingDetected persist
 * across loads, and scrollPosition carries the page size into the caption math.
 */
package app.callbacks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.TextViewer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

public final class TxtLoadTask extends AsyncTask<Integer, Integer, String> {

    /**
     * Held weakly so a running task does not keep the viewer alive; each phase reads it afresh and
     * does nothing when it is unset or cleared.
     */
    public WeakReference<TextViewer> viewerRef;
    public int size;

    /**
     * Takes an optional byte offset and an optional read size. With no arguments the page starts
     * at byte 0, and a missing or non-positive size falls back to TextViewer.getPageSize for this
     * file length.
     */
    public @Override final String doInBackground(@Nullable final Integer[] byteOffsets) {
        int byteOffset = 0;
        int readSize = 0;
        if (byteOffsets != null) {
            if (byteOffsets.length == 1) {
                byteOffset = byteOffsets[0];
            } else if (byteOffsets.length > 1) {
                byteOffset = byteOffsets[0];
                readSize = byteOffsets[1];
            }
        }
        final TextViewer viewer =
                viewerRef != null ? viewerRef.get() : null;
        final File file = viewer != null ? viewer.file : null;
        if (viewer != null && file != null && file.exists()) {
            final long fileLength = file.length();
            if (readSize <= 0) {
                readSize = TextViewer.getPageSize(viewer, fileLength);
            }
            // Keeps the requested page size from before the end-of-file clip below, because
            // scrollPosition and the caption math use the full page length.
            final int pageSize = readSize;
            // An offset at or past the end yields null, which leaves the shown text unchanged.
            if (byteOffset >= fileLength) {
                Log.e("TxtLoadAsyncTask", "byteOffset >= fileLength!!!");
                return null;
            }
            try {
                // Clips the read at the file end, with the sum taken as long to avoid int
                // overflow; for a 10000-byte file, offset 8192 and size 4096 give readSize 1808.
                if ((long) byteOffset + readSize > fileLength) {
                    final long tmpSize = fileLength - byteOffset;
                    readSize = (int) tmpSize;
                }
                RandomAccessFile bfr = null;
                try {
                    bfr = new RandomAccessFile(file, "r");
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // Fall back to a path resolved from the content Uri
                if (bfr == null && viewer.uri != null) {
                    String path = null;
                    try {
                        path = FileUtil.copyUriToCache(viewer, viewer.uri);
                        bfr = new RandomAccessFile(path, "r");
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Log.e("TxtLoadAsyncTask", "error read: " + path);
                    }
                }
                // The buffer matches the clipped size; if no RandomAccessFile could be opened, the
                // block below is skipped and the method returns null.
                final byte[] readBytes = new byte[readSize];
                if (bfr != null) {
                    try {
                        bfr.seek(byteOffset);
                        bfr.read(readBytes, 0, readSize);
                    } finally {
                        // Closing in finally releases the file even when seek or read throws.
                        bfr.close();
                    }
                    // Detection runs only once per viewer. If it finds no charset, the previous
                    // charset stays and the flag still stops later pages from retrying.
                    if (!viewer.encodingDetected) {
                        final String[] result = TextViewer.detectCharsets(new ByteArrayInputStream(readBytes));
                        if (result.length > 0) {
                            viewer.charset = result[0];
                        }
                        viewer.encodingDetected = true;
                    }
                    viewer.scrollPosition = pageSize;
                    final String charset = viewer.charset;
                    String strRet = null;
                    // An empty charset decodes with the platform default; an unsupported one
                    // leaves strRet null, so null is returned.
                    if (TextUtils.isEmpty(charset)) {
                        strRet = new String(readBytes);
                    } else {
                        try {
                            strRet = new String(readBytes, charset);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Drops the first four characters of any page not starting at byte 0 and the
                    // last four of any page not ending at the file end; strings of three or fewer
                    // characters are kept whole. For offset 0 on a longer file, abcdefgh becomes
                    // abcd.
                    if (byteOffset > 0 && !TextUtils.isEmpty(strRet) && strRet.length() > 3) {
                        strRet = strRet.substring(4, strRet.length());
                    }
                    if ((long) byteOffset + readSize != fileLength && !TextUtils.isEmpty(strRet) && strRet.length() > 3) {
                        strRet = strRet.substring(0, strRet.length() - 4);
                    }
                    return strRet;
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }

    public final @Override void onCancelled() {
        super.onCancelled();
    }

    public final @Override void onPostExecute(@Nullable final String text) {
        final TextViewer viewer =
                viewerRef != null ? viewerRef.get() : null;
        if (viewer != null) {
            final TextView textView = viewer.editText;
            final TextView tvCaption = viewer.pageInfo;
            final View scrollView = viewer.scrollView;
            // The caption is skipped for an empty file. The current page is (readLimit +
            // scrollPosition) / scrollPosition and the total is fileLength / scrollPosition
            // rounded up, so readLimit 8192, scrollPosition 4096 and fileLength 10000 give 3/3 and
            // 100.0%. A zero scrollPosition makes the integer divisions throw, which is caught so
            // those values stay 0.
            if (viewer.fileLength != 0) {
                final StringBuffer sb = new StringBuffer();
                int curPage = 0;
                try {
                    curPage = (viewer.readLimit+viewer.scrollPosition) / viewer.scrollPosition;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long totalPageCount = 0;
                try {
                    totalPageCount = (viewer.fileLength + viewer.scrollPosition - 1) / viewer.scrollPosition;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sb.append(curPage).append("/").append(totalPageCount).append("    ");
                float percentage = 0;
                try {
                    percentage = Math.min(viewer.readLimit+viewer.scrollPosition, viewer.fileLength) * 100.0f / viewer.fileLength;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sb.append(percentage).append("%").append("    ");
                if (!TextUtils.isEmpty(viewer.charset)) {
                    final String strEncode = viewer.charset;
                    sb.append(strEncode);
                }
                tvCaption.setText(sb.toString());
            }

            // Null text from a failed load keeps whatever was shown before.
            if (textView != null && text != null) {
                textView.setText(text);
            }
            if (scrollView != null) {
                scrollView.invalidate();
                // Redraws the scroll view now and posts ActionRunnable with code 14 to it after
                // 500 ms.
                scrollView.postDelayed(new ActionRunnable(14, this, scrollView), 500);
            }
        }
    }

    public final @Override void onPreExecute() {
        final TextViewer viewer =
                viewerRef != null ? viewerRef.get() : null;
        super.onPreExecute();
    }

}
