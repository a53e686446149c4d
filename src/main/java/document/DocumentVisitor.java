/*
 * Walks document trees through the storage access framework (for example Android/data on scoped
 * storage): each folder's children are queried, files are collected with their size and time, and
 * the callback gets throttled progress and, unless cancelled, the result at the end.
 */
package document;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import cn.talbetor.greendao.FileItem;

import data.DocId;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentVisitor {
    private static final long PROGRESS_INTERVAL_MS = 100L;
    private static final String[] PROJECTION = {
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED
    };

    private final Context context;
    private final List<Uri> rootUris;
    private final Callback callback;
    private final boolean streamFiles;
    private volatile boolean cancelled;

    /**
     * rootUris are child-document uris of trees; streamFiles hands each folder's files to
     * onFilesMatched. Document ids are kept as they are, so resolvePaths changes nothing here.
     */
    public DocumentVisitor(Context context, List<Uri> rootUris, Callback callback, boolean streamFiles, boolean resolvePaths) {
        this.context = context;
        this.rootUris = rootUris;
        this.callback = callback;
        this.streamFiles = streamFiles;
    }

    /**
     * Walks on the calling thread. No clean rules are matched here: the flags change nothing, and
     * the matched maps and the tree handed over stay empty.
     */
    public void execute(boolean matchRules, boolean includeMedia) {
        long startTime = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        List<DocFile> files = new ArrayList<>();
        List<Uri> dirList = new ArrayList<>();
        List<DocFile> folders = new ArrayList<>();
        List<Uri> dirEmpty = new ArrayList<>();
        Deque<Uri> pending = new ArrayDeque<>(rootUris);
        long totalSize = 0L;
        long lastNotify = 0L;
        while (!pending.isEmpty() && !cancelled) {
            Uri children = pending.pop();
            List<DocFile> batch = new ArrayList<>();
            int count = 0;
            try (Cursor cursor = resolver.query(children, PROJECTION, null, null, null)) {
                if (cursor == null) {
                    continue;
                }
                while (cursor.moveToNext() && !cancelled) {
                    count++;
                    String docId = cursor.getString(0);
                    boolean isDir = DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(2));
                    DocFile file = new DocFile(docId, cursor.getString(1), isDir, cursor.getLong(3), cursor.getLong(4));
                    if (isDir) {
                        folders.add(file);
                        Uri child = DocumentsContract.buildChildDocumentsUriUsingTree(children, docId);
                        dirList.add(child);
                        pending.push(child);
                    } else {
                        files.add(file);
                        batch.add(file);
                        totalSize += file.size;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (count == 0) {
                dirEmpty.add(children);
            }
            if (callback != null) {
                if (streamFiles && !batch.isEmpty()) {
                    callback.onFilesMatched(batch);
                }
                long now = System.currentTimeMillis();
                if (!batch.isEmpty() && now - lastNotify > PROGRESS_INTERVAL_MS) {
                    lastNotify = now;
                    callback.onProgress(batch.get(batch.size() - 1), folders.size(), files.size(), totalSize);
                }
            }
        }
        if (cancelled || callback == null) {
            return;
        }
        DataTree tree = new DataTree();
        Map<String, DataFile> docIdDataFileMap = new HashMap<>();
        Map<String, DataFile> pkgDataFolderMap = new HashMap<>();
        Map<String, DataFile> pkgDataFileMap = new HashMap<>();
        Map<String, DataFile> pkgDataCacheFileMap = new HashMap<>();
        callback.onTreeBuilt(tree, docIdDataFileMap, pkgDataFolderMap, pkgDataFileMap, pkgDataCacheFileMap,
                new HashMap<>(), new HashMap<>(), new HashMap<>());
        // Every folder was queued as a uri, so dirList counts them all and folderList2 stays empty.
        callback.onFinished(files, dirList, new ArrayList<>(), folders, new ArrayList<>(), dirEmpty,
                tree, docIdDataFileMap, pkgDataFolderMap, pkgDataFileMap, pkgDataCacheFileMap,
                System.currentTimeMillis() - startTime);
    }

    /** Stops the walk at its next folder or row; no result is reported then. */
    public void cancel() {
        cancelled = true;
    }

    /** A visited document: its id, name, whether it is a folder, size in bytes and time in ms. */
    public static class DocFile {
        public final String docId;
        public final String name;
        public final boolean isDir;
        public final long size;
        public final long lastModified;

        public DocFile(String docId, String name, boolean isDir, long size, long lastModified) {
            this.docId = docId;
            this.name = name;
            this.isDir = isDir;
            this.size = size;
            this.lastModified = lastModified;
        }
    }

    /** What a visit gathered for one app's data, cache or files folder. */
    public static class DataFile {
    }

    public interface Callback {
        void onProgress(DocFile file, int currentDirCount, int currentFileCount, long currentSize);

        void onFilesMatched(List<DocFile> files);

        void onFinished(List<DocFile> files, List<? extends Uri> dirList, List<? extends Uri> dirList2,
                        List<DocFile> folderList, List<DocFile> folderList2, List<? extends Uri> dirEmpty,
                        DataTree dataTree, Map<String, DataFile> docIdDataFileMap,
                        Map<String, DataFile> pkgDataFolderMap, Map<String, DataFile> pkgDataFileMap,
                        Map<String, DataFile> pkgDataCacheFileMap, long used);

        void onTreeBuilt(DataTree dataTree, Map<String, DataFile> docIdDataFileMap,
                         Map<String, DataFile> pkgDataFolderMap, Map<String, DataFile> pkgDataFileMap,
                         Map<String, DataFile> pkgDataCacheFileMap, Map<DocId, FileMatcher.Match> matchedFolder,
                         Map<DocId, FileMatcher.Match> matchedFiles, Map<DocId, ? extends List<FileItem>> matchedFileMap);
    }
}
