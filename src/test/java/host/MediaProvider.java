package host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.common.base.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands for the system's media provider (the "media" authority; Robolectric's own fake lists only rows inserted
 * through it, and host.AppRunner keeps it out): each query answers from the
 * files under shared storage as they are at that moment, through an in-memory SQLite table filled from a walk of it,
 * so the query's projection, selection with its arguments, order and limit apply as SQL does. The tables are the
 * files (Files), images, video and audio (their Media) and the thumbnails, of which the host makes none. A file keeps
 * its _id (by path) while the provider lives, so a content URI with an _id opens that file. Width and height are
 * read from images; duration, artist, album and the like the host can't read, so they are null. Hidden files and
 * folders (a dot name) and the apps' own folders (Android/data, Android/obb, and the app's external cache, which the
 * host keeps at the storage's root) are left out, as a device's media provider leaves them. Rows are never
 * written: insert gives no URI, update and delete change nothing. Registered for every test by host.AppRunner.
 */
public class MediaProvider extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, title_key TEXT,"
            + " mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, media_type INTEGER,"
            + " bucket_id INTEGER, bucket_display_name TEXT, width INTEGER, height INTEGER, orientation INTEGER,"
            + " duration INTEGER, artist TEXT, album TEXT, album_id INTEGER, mini_thumb_magic INTEGER, latitude REAL,"
            + " longitude REAL, is_trashed INTEGER, is_favorite INTEGER";
    private static final String THUMBS = "_id INTEGER PRIMARY KEY, _data TEXT, kind INTEGER, width INTEGER, height INTEGER";

    private final Map<String, Long> ids = new HashMap<>();

    /**
     * Registers a new provider for the "media" authority (for the test that runs), at once, and gives it the
     * application as its context when that is made (tests make it lazily, after their set-up).
     */
    static void register() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        MediaProvider provider = new MediaProvider();
        provider.attachInfo(null, info);
        ShadowContentResolver.registerProviderInternal("media", provider);
        if (RuntimeEnvironment.application != null) {
            provider.attachInfo(RuntimeEnvironment.application, info);
            return;
        }
        Supplier<Application> make = ReflectionHelpers.getStaticField(RuntimeEnvironment.class, "applicationSupplier");
        RuntimeEnvironment.setApplicationSupplier(() -> {
            Application app = make.get();
            provider.attachInfo(app, info);
            return app;
        });
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        String kind = segments.size() > 1 ? segments.get(1) : "";
        String table = "file".equals(kind) ? "files" : segments.size() > 2 && "media".equals(segments.get(2)) ? kind
                : segments.size() > 2 && "thumbnails".equals(segments.get(2)) ? kind + "_thumbnails" : null;
        if (!Arrays.asList("files", "images", "video", "audio", "images_thumbnails", "video_thumbnails").contains(table)) {
            return null;
        }
        String id = segments.size() > ("files".equals(table) ? 2 : 3) ? uri.getLastPathSegment() : null;
        if (id != null) {
            selection = selection == null ? "_id = ?" : "_id = ? AND (" + selection + ")";
            List<String> args = new ArrayList<>(Arrays.asList(selectionArgs == null ? new String[0] : selectionArgs));
            args.add(0, id);
            selectionArgs = args.toArray(new String[0]);
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            fill(db);
            Cursor rows = db.query(table, projection, selection == null ? null : "(" + selection + ")", selectionArgs,
                    null, null, sortOrder, uri.getQueryParameter("limit"));
            MatrixCursor copy = new MatrixCursor(rows.getColumnNames(), rows.getCount());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int type = rows.getType(i);
                    row[i] = type == Cursor.FIELD_TYPE_INTEGER ? rows.getLong(i) : type == Cursor.FIELD_TYPE_FLOAT ? rows.getDouble(i)
                            : type == Cursor.FIELD_TYPE_NULL ? null : rows.getString(i);
                }
                copy.addRow(row);
            }
            rows.close();
            if (getContext() != null) {
                copy.setNotificationUri(getContext().getContentResolver(), uri);
            }
            return copy;
        } finally {
            db.close();
        }
    }

    /** The tables as shared storage holds them now: a row per file; the host makes no thumbnails. */
    private synchronized void fill(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        db.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE media_type = 1");
        db.execSQL("CREATE VIEW audio AS SELECT * FROM files WHERE media_type = 2");
        db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE media_type = 3");
        db.execSQL("CREATE TABLE images_thumbnails (" + THUMBS + ", image_id INTEGER)");
        db.execSQL("CREATE TABLE video_thumbnails (" + THUMBS + ", video_id INTEGER)");
        File root = Environment.getExternalStorageDirectory();
        List<File> apps = Arrays.asList(new File(root, "Android/data"), new File(root, "Android/obb"),
                getContext() != null ? getContext().getExternalCacheDir() : null);
        List<File> files = new ArrayList<>();
        walk(root, apps, files);
        for (File file : files) {
            String path = file.getAbsolutePath();
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            mime = mime == null ? "application/octet-stream" : mime;
            int mediaType = mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
            Long id = ids.get(path);
            if (id == null) {
                id = (long) ids.size() + 1;
                ids.put(path, id);
            }
            ContentValues v = new ContentValues();
            v.put("_id", id);
            v.put("_data", path);
            v.put("_display_name", name);
            v.put("title", dot > 0 ? name.substring(0, dot) : name);
            v.put("title_key", (dot > 0 ? name.substring(0, dot) : name).toLowerCase(Locale.ROOT));
            v.put("mime_type", mime);
            v.put("_size", file.length());
            v.put("date_added", file.lastModified() / 1000);
            v.put("date_modified", file.lastModified() / 1000);
            v.put("media_type", mediaType);
            v.put("bucket_id", file.getParentFile().getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            v.put("bucket_display_name", file.getParentFile().getName());
            v.put("is_trashed", 0);
            v.put("is_favorite", 0);
            if (mediaType == 1) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                if (bounds.outWidth > 0) {
                    v.put("width", bounds.outWidth);
                    v.put("height", bounds.outHeight);
                }
            }
            db.insert("files", null, v);
        }
    }

    private static void walk(File folder, List<File> apps, List<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.getName().startsWith(".") || apps.contains(child)) {
                continue;
            } else if (child.isDirectory()) {
                walk(child, apps, files);
            } else {
                files.add(child);
            }
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Cursor row = query(uri, new String[]{"_data"}, null, null, null);
        if (row == null || !row.moveToFirst()) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(row.getString(0));
        row.close();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        Cursor row = query(uri, new String[]{"mime_type"}, null, null, null);
        String type = row != null && row.getCount() == 1 && row.moveToFirst() ? row.getString(0) : null;
        if (row != null) {
            row.close();
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
