package app.cache.scan;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import cn.talbetor.common.FileUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * The phone's shared-storage documents ("com.android.externalstorage.documents") over a folder of the test: with
 * folder "primary:Android/data", document "primary:Android/data/p" is dir/p, listed as the platform's provider lists
 * it to an app granted the tree. A plain provider, as Robolectric hands the app's five-argument queries straight to
 * the provider, which the platform's DocumentsProvider base refuses.
 */
public class SharedStorageDocuments extends ContentProvider {
    static String prefix;
    static File base;

    /** Serves dir's files as the documents below folder (such as "primary:Android/data") of the shared storage. */
    private static void install(String folder, File dir) {
        prefix = folder;
        base = dir;
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        Context context = RuntimeEnvironment.getApplication();
        info.packageName = context.getPackageName();
        info.name = SharedStorageDocuments.class.getName();
        // Known to the package manager as a documents provider, so tree uris of its documents count as document uris.
        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        packages.addOrUpdateProvider(info);
        packages.addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        Robolectric.buildContentProvider(SharedStorageDocuments.class).create(info);
    }

    /**
     * Serves the app's Android/data root as "primary:Android/data" and returns it, emptied of the app folders an earlier
     * test left there (Robolectric can hand a later test the same external folder) and of what the app's start put in
     * its own external cache folder (the host keeps it there, as shared storage is mounted).
     */
    public static File androidData() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(FileUtil.getAndroidDataPath(context));
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (!child.getName().startsWith(context.getPackageName()) || child.equals(context.getExternalCacheDir())) {
                try (Stream<Path> paths = Files.walk(child.toPath())) {
                    for (Path p : paths.sorted(Comparator.reverseOrder()).toArray(Path[]::new)) {
                        Files.delete(p);
                    }
                }
            }
        }
        install("primary:Android/data", dir);
        return dir;
    }

    private static File file(String docId) throws FileNotFoundException {
        if (!docId.startsWith(prefix)) {
            throw new FileNotFoundException(docId);
        }
        String rel = docId.substring(prefix.length());
        File f = rel.isEmpty() ? base : new File(base, rel);
        if (!f.exists()) {
            throw new FileNotFoundException(docId);
        }
        return f;
    }

    private static void row(MatrixCursor cursor, File f) {
        String rel = base.toURI().relativize(f.toURI()).getPath();
        if (rel.endsWith("/")) {
            rel = rel.substring(0, rel.length() - 1);
        }
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, prefix + "/" + rel)
                .add(Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
                .add(Document.COLUMN_SIZE, f.isDirectory() ? 0L : f.length())
                .add(Document.COLUMN_LAST_MODIFIED, f.lastModified())
                .add(Document.COLUMN_DISPLAY_NAME, f.getName());
    }

    private static String[] columns(String[] projection) {
        return projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
                Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_FLAGS};
    }

    /** The document a documents uri names: a folder's children ("…/children") or the document itself. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        boolean children = "children".equals(segments.get(segments.size() - 1));
        String docId = segments.size() >= 4 || !"tree".equals(segments.get(0))
                ? DocumentsContract.getDocumentId(uri) : DocumentsContract.getTreeDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(columns(projection));
        try {
            File f = file(docId);
            File[] list = children ? f.listFiles() : new File[] {f};
            for (File each : list == null ? new File[0] : list) {
                row(cursor, each);
            }
        } catch (FileNotFoundException e) {
            return null;
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
