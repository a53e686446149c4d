/*
 * Background steps posted to executors by several owners; kind picks the step:
 * 4 joins the Wi-Fi network of a transfer QR code (SSID and key holders) on systems before the
 * network-suggestion API, 5 decodes a media thumbnail read from the thumbnail database and shows
 * it, 18 walks one document tree for the FileScanner, 19 walks a folder for the cleaner's
 * FileViewModel, 20/21 hand a call's response/failure to its callback on the callback executor,
 * 22 adds a filtered batch of the deep search to the results and shows them.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.cache.scan.FileInfo;
import app.cache.scan.FileScanner;
import app.cache.scan.FileViewModel;
import app.net.ApiCall;
import app.net.ApiResponse;
import app.net.ResultCallback;
import app.support4.WifiUtils;
import app.ui3.FileSearchFilter;
import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.ScanCollector;
import com.tellevo.file.activity.AllFilesFilterActivity;
import media.thumb.MediaThumbLoader;
import media.thumb.ThumbRequest;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    // Kind 19's order: the view model, the walk's callback, the folder.
    public TaskRunnable(Object target, Object first, Object second, int kind) {
        this(kind, target, first, second);
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                Fragment fragment = (Fragment) target;
                String ssid = (String) ((h00.v_2) first).a;
                String key = (String) ((h00.v_2) second).a;
                Context context = fragment.getActivity();
                if (context != null && ssid != null) {
                    WifiUtils.connectWpaNetwork(context, ssid, key);
                }
                return;
            }
            case 5:
                decodeThumb();
                return;
            case 18:
                walkDocumentTree((Uri) target, (FileScanner) first, (ContentResolver) second);
                return;
            case 19: {
                // Same walk as the scan view model's folder scan: every entry of the folder is a
                // root of one FastFileVisitor whose result goes to the callback.
                String dirPath = (String) second;
                long start = System.currentTimeMillis();
                File[] files = new File(dirPath).listFiles();
                ArrayList paths = new ArrayList(files == null ? 0 : files.length);
                if (files != null) {
                    for (File file : files) {
                        paths.add(file.getAbsolutePath());
                    }
                }
                FastFileVisitor visitor = new FastFileVisitor(paths, true, true);
                visitor.collector = (ScanCollector) first;
                visitor.scan(true);
                Log.i("ScanViewModel", "AD: " + dirPath + "  " + (System.currentTimeMillis() - start));
                return;
            }
            case 20: {
                ApiCall call = target instanceof ApiCall ? (ApiCall) target : null;
                ((ResultCallback) first).dispatchResult(call, (ApiResponse) second);
                return;
            }
            case 21: {
                ApiCall call = target instanceof ApiCall ? (ApiCall) target : null;
                ((ResultCallback) first).onError(call, (Throwable) second);
                return;
            }
            case 22: {
                // Runs on the filter's single thread, so batches reach the results in order; the
                // page gets a copy, the list keeps growing here.
                FileSearchFilter filter = (FileSearchFilter) target;
                ArrayList results = (ArrayList) first;
                results.addAll((List) second);
                final ArrayList shown = new ArrayList(results);
                final AllFilesFilterActivity activity = filter.activity;
                activity.uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppConstants page = activity.secondaryFragment;
                        if (page != null && page.isAdded()) {
                            page.applyList(shown);
                        }
                    }
                });
                return;
            }
            default:
                return;
        }
    }

    /** Kind 5: target is the media thumbnail loop (payload: the loader), first the request. */
    private void decodeThumb() {
        app.tasks2.BackgroundTask loop = (app.tasks2.BackgroundTask) target;
        final ThumbRequest request = (ThumbRequest) first;
        Handler handler = (Handler) second;
        byte[] thumb = request.thumbData;
        if (thumb == null) {
            return;
        }
        final Bitmap bitmap = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        Reference viewRef = request.viewRef;
        if (bitmap == null || viewRef == null) {
            return;
        }
        final ImageView view = (ImageView) viewRef.get();
        final MediaThumbLoader loader = (MediaThumbLoader) loop.payload;
        final String path = request.path;
        if (view == null || path == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The row may show another file by now.
                if (!loader.isStale(view, path)) {
                    view.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Kind 18: lists the document tree below treeUri folder by folder; every entry goes to the
     * scanner's file list, every folder's entries to its folder map, empty folders to dirEmpty.
     */
    private static void walkDocumentTree(Uri treeUri, FileScanner scanner, ContentResolver resolver) {
        String[] projection = {
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_SIZE,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED};
        String rootId;
        try {
            rootId = DocumentsContract.isDocumentUri(scanner.context, treeUri)
                    ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ArrayDeque<String> pending = new ArrayDeque<>();
        pending.add(rootId);
        while (!pending.isEmpty() && !scanner.cancelled) {
            String dirId = pending.poll();
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, dirId);
            ArrayList children = new ArrayList();
            long bytes = 0;
            Cursor cursor = null;
            try {
                cursor = resolver.query(childrenUri, projection, null, null, null);
                while (cursor != null && cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String mime = cursor.getString(2);
                    boolean dir = DocumentsContract.Document.MIME_TYPE_DIR.equals(mime);
                    long size = cursor.isNull(3) ? 0L : cursor.getLong(3);
                    FileInfo info = new FileInfo(id, cursor.getString(1), dir ? null : mime, dir ? 0L : size,
                            cursor.isNull(4) ? 0L : cursor.getLong(4),
                            DocumentsContract.buildDocumentUriUsingTree(treeUri, id), dir);
                    children.add(info);
                    if (dir) {
                        scanner.folderMap.put(id, info);
                        pending.add(id);
                    } else {
                        bytes += size;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            scanner.allFileList.addAll(children);
            scanner.folderItems.put(dirId, children);
            if (children.isEmpty()) {
                scanner.dirEmpty.add(dirId);
            }
            scanner.lock.lock();
            try {
                scanner.totalBytes += bytes;
            } finally {
                scanner.lock.unlock();
            }
        }
    }
}
