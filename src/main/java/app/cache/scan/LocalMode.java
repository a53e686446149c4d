/*
 * Browser view model for a folder of a granted document tree (the app folders under Android/data
 * and Android/obb). openUri moves into a folder; reload lists the folder's documents on a
 * background thread and publishes them as the current Folder.
 */
package app.cache.scan;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalMode extends BaseViewModel {
    /**
     * Document ids of the restricted roots, Android/data first.
     */
    public static final String[] paths = DocumentPaths.ROOTS;
    public static final String[] roots = DocumentPaths.ROOTS;

    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    /**
     * The current folder's document uri; null until a folder is opened.
     */
    public Uri uri;
    /**
     * The current folder's document id, such as primary:Android/data/some.package.
     */
    public String path;

    public LocalMode(Application application) {
        super(application);
    }

    @Override
    public final void applyDefaultState() {
    }

    public final void openUri(Uri folderUri) {
        this.uri = folderUri;
        try {
            this.path = DocumentsContract.getDocumentId(folderUri);
        } catch (Exception e) {
            this.path = null;
        }
        reload();
    }

    @Override
    public final void reload() {
        final Uri folderUri = this.uri;
        final String folderId = this.path;
        if (folderUri == null || folderId == null) {
            return;
        }
        loader.execute(() -> {
            Folder folder = new Folder();
            folder.fileItem.setAbsPath(folderId);
            folder.fileItem.setIsDirectory(Boolean.TRUE);
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(folderUri, folderId);
            Cursor cursor = null;
            try {
                cursor = getApplication().getContentResolver().query(childrenUri, DocumentColumns.PROJECTION, null, null, null);
                while (cursor != null && cursor.moveToNext()) {
                    String docId = cursor.getString(0);
                    FileItem item = new FileItem();
                    item.setAbsPath(docId);
                    item.setName(cursor.getString(4));
                    item.setIsDirectory(Boolean.valueOf(DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(1))));
                    item.setLength(Long.valueOf(cursor.getLong(2)));
                    item.setLastModified(Long.valueOf(cursor.getLong(3)));
                    item.setUri(DocumentsContract.buildDocumentUriUsingTree(folderUri, docId));
                    folder.items.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            folderLive.j(folder);
        });
    }
}
