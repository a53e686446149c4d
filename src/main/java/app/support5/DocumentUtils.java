/*
 * Bridges the Storage Access Framework and plain file paths: it launches the folder picker, keeps
 * and checks persisted tree grants, creates, finds, moves and deletes documents through
 * DocumentsContract, and turns content uris back into filesystem paths or File objects. Document
 * ids on the external storage provider, such as "primary:Download", are the common currency.
 * buildDocumentUri2 wraps an id into a uri, while toExternalPath, pathToDocId and resolvePath
 * convert between ids and paths. Most methods catch their own failures, print them and return
 * null, false or -1, so callers must check results rather than expect exceptions. Writes into a
 * tree need its grant: hasPersistedAccess and requestAccessIfMissing check for it, and a uri from
 * the picker can be kept with persistUriPermission.
 */
package app.support5;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.f0_2;

import dramerex.c3_2;
import dramerex.g_2;

import app.core.FileUtil2;
import app.documentfile.DocumentInfo;
import app.documentfile.DocumentNode;
import app.documentfile.RawDocumentNode;
import app.documents.DocumentCallback;
import app.filebrowser2.BrowserConfig;
import app.filebrowser2.FileSelectCallback;
import app.syvaria.SyvaRiaHelper;
import app.text.StringMatcher;
import app.text.StringSearch;
import app.text.StringSplitter;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.FileType;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public abstract class DocumentUtils {
    /**
     * Starts the system folder picker from an activity, opening at the document uri built from
     * path (a document id such as "primary:Android/data"); the pick comes back to onActivityResult
     * under requestCode. If no app handles the intent, the exception is printed and nothing else
     * happens, so the caller never gets a result.
     */
    public static void openTreePicker(int requestCode, Activity activity, String path) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = createOpenTreeIntent(buildDocumentUri2(path, false));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the activity version, but launched from a fragment, so the result is delivered to
     * that fragment's onActivityResult.
     */
    public static void openTreePicker(int requestCode, Fragment fragment, String path) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = createOpenTreeIntent(buildDocumentUri2(path, false));
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the grant on uri across restarts. Flag 3 asks for both read (1) and write (2). Asking
     * for a mode the picker did not grant throws SecurityException, which yields false. A null
     * resolver still returns true without persisting anything.
     */
    public static boolean persistUriPermission(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                contentResolver.takePersistableUriPermission(uri, 3);
            }
            return true;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true when access to the tree for path is already persisted. Otherwise it launches
     * the picker from fragment and returns false, so the caller must wait for the activity result
     * before using the tree. The activity serves only as the context for the check.
     */
    public static boolean requestAccessIfMissing(Fragment fragment, FragmentActivity activity, int requestCode, String path) {
        if (hasPersistedAccess(activity, path)) {
            return true;
        }
        openTreePicker(requestCode, fragment, path);
        return false;
    }

    /**
     * Before scoped storage every path counts as accessible. Otherwise it looks for a persisted
     * grant on the tree uri of path, which must match exactly, so a grant on "primary:Android"
     * does not cover "primary:Android/data".
     */
    public static boolean hasPersistedAccess(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        return !DeviceUtils.isScopedStorage() || hasPersistedPermission(context, buildDocumentUri2(path, true));
    }

    /**
     * Copies the content at uri into the file at path, creating or truncating it. It returns what
     * FileUtil2.copyStream reports, with listener passed along. A failure to open either stream
     * leaves the result at -1.
     */
    public static long copyUriToFile(vFISHv context, Uri uri, String path, f0_2 listener) {
        long copied = -1L;
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            Throwable failure = null;
            try {
                BufferedOutputStream output = null;
                try {
                    output = new BufferedOutputStream(new FileOutputStream(path));
                    copied = FileUtil2.copyStream(input, output, listener);
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    // Both streams are closed here whether or not the copy succeeded; an error
                    // inside the copy is only printed, so copied stays -1.
                    IoUtils.closeStreamQuietly(input);
                    IoUtils.closeStreamQuietly(output);
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(input, failure);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copied;
    }

    /**
     * Creates a child document named name with mimeType under the parent uri and returns its uri,
     * or null on failure. Every failure is reported to Crashlytics and its message handed to cb.
     * On a SecurityException the app grants itself write access (flag 2) to uri and tries exactly
     * once more. A second failure also reaches cb, so cb may be called twice for one call.
     */
    public static Uri createDocument(Context context, Uri uri, String mimeType, String name, FileSelectCallback cb) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            return DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, name);
        } catch (Throwable t) {
            CrashHandler.reportToCrashlytics(t);
            t.printStackTrace();
            if (cb != null) {
                cb.onPathSelected(t.getMessage());
            }
            if (t instanceof SecurityException) {
                try {
                    context.grantUriPermission(context.getPackageName(), uri, 2);
                    return DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, name);
                } catch (Throwable t2) {
                    if (cb != null) {
                        cb.onPathSelected(t2.getMessage());
                    }
                    t2.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * A directory is a document with the DocumentsContract directory MIME type, so this is
     * createDocument with that type and the same failure handling.
     */
    public static Uri createDirectory(Context context, Uri uri, String name, DocumentCallback cb) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        return createDocument(context, uri, "vnd.android.document/directory", name, cb);
    }

    /**
     * Returns what the provider reports for the delete. Any exception, including a missing
     * document or a missing permission, gives false, so false cannot tell "not deleted" from "not
     * found".
     */
    public static boolean deleteDocument(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (SecurityException e2) {
            e2.printStackTrace();
            return false;
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
            return false;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    /**
     * Builds a local, non-remote list entry for a document; absPath and uriStr both hold the uri
     * string, so the entry is keyed by uri rather than by a file path. Directories get the folder
     * icon and suffix -1. For a file, the extension picks a FileType whose icon is used and whose
     * ordinal becomes the suffix. A name whose FileUtil2.getMimeType result is "image" gets
     * icon_jpg instead. A file with no known type keeps otherfile and suffix 0.
     */
    public static FileItem buildFileItem(String name, boolean isDir, String mimeType, long lastMod, long length, Uri uri) {
        FileItem item = new FileItem();
        item.setName(name);
        item.contentType = mimeType;
        item.setIsDirectory(isDir);
        item.setLastModified(lastMod);
        item.setLength(length);
        String uriStr = uri != null ? uri.toString() : null;
        item.setAbsPath(uriStr);
        item.setUri(uri);
        item.setUriStr(uriStr);
        item.setCount(1);
        item.setIsRemote(Boolean.FALSE);
        int iconRes = R.drawable.otherfile;
        FileType type = null;
        if (!isDir) {
            FileType type2 = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
            if (type2 != null) {
                iconRes = type2.iconRes;
            }
            if ("image".equals(FileUtil2.getMimeType(name, false))) {
                iconRes = R.drawable.icon_jpg;
            }
            type = type2;
        } else {
            iconRes = R.drawable.folder;
        }
        String drawableUri = c3_2.j(iconRes, "drawable://");
        int suffix = type != null ? type.ordinal() : 0;
        if (isDir) {
            suffix = -1;
        }
        item.setSuffix(suffix);
        item.setCoverImgUri(drawableUri);
        return item;
    }

    /**
     * Finds the document at the relative path str under uri and returns its uri, or null when any
     * step is missing; a null or empty str returns uri itself. A str without "/" is a direct child
     * lookup through DocumentNode.getChild. A str with "/" is walked segment by segment, starting
     * from the text StringSearch.substringAfter gives for the first "/".
     */
    public static Uri resolveChildPath(Context context, Uri uri, String str) {
        String substring;
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (str != null && !TextUtils.isEmpty(str)) {
            DocumentNode documentNode = null;
            try {
                documentNode = DocumentNode.fromUri(context, uri);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            if (documentNode != null) {
                if (StringSearch.contains(str, "/", false)) {
                    String substringAfter = StringSearch.substringAfter(str, '/');
                    // Each pass peels off the segment before the next "/" and descends into it; a
                    // missing segment ends the walk with null. The last segment, with no "/" left,
                    // gives the result. Empty segments from a doubled "/" are looked up as names
                    // too, unlike in resolveOrCreatePath, which skips them.
                    while (true) {
                        if (StringSearch.contains(substringAfter, "/", false)) {
                            int indexOf = StringSearch.indexOf(substringAfter, "/", 0, false, 6);
                            substring = substringAfter.substring(0, indexOf);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            substringAfter = substringAfter.substring(indexOf + 1);
                            Intrinsics.checkNotNullExpressionValue(substringAfter, "substring(...)");
                            documentNode = documentNode.getChild(substring);
                            if (documentNode == null) {
                                break;
                            }
                        } else {
                            DocumentNode child = documentNode.getChild(substringAfter);
                            return child != null ? child.getDocumentUri() : null;
                        }
                    }
                    return null;
                }
                DocumentNode child2 = documentNode.getChild(str);
                if (child2 != null) {
                    return child2.getDocumentUri();
                }
            }
            return null;
        }
        return uri;
    }

    /**
     * Reads the "_data" column of the first row the query returns; for MediaStore and the
     * downloads provider that column holds a filesystem path. It returns null when there is no
     * cursor, no row or no such column (getColumnIndexOrThrow throws, and the catch handles it).
     * The cursor is closed on every one of these paths.
     */
    public static String queryDataPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                IoUtils.closeQuietly(cursor);
                return null;
            }
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            String string = cursor.getString(columnIndexOrThrow);
            IoUtils.closeQuietly(cursor);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            IoUtils.closeQuietly(cursor);
            return null;
        } catch (Throwable t) {
            IoUtils.closeQuietly(cursor);
            throw t;
        }
    }

    /**
     * For a document uri of the external storage provider, the id is read straight from uri. Any
     * other uri, such as a tree uri, goes through DocumentNode.fromUri and takes the id of the uri
     * that node holds; the result is null if that fails.
     */
    public static String getTreeDocumentId(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (DocumentsContract.isDocumentUri(context, uri) && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            return DocumentsContract.getDocumentId(uri);
        }
        try {
            return DocumentsContract.getDocumentId(DocumentNode.fromUri(context, uri).uri);
        } catch (Throwable th2) {
            th2.printStackTrace();
            return null;
        }
    }

    /** The file behind a content uri, as getFileFromUri gives it. */
    public static File getFile(Context context, Uri uri) {
        return getFileFromUri(context, uri);
    }

    /**
     * Opens uri read-only to get a real file descriptor, then asks the kernel which file that
     * descriptor points to. Only a regular file or a character device gives a File. A pipe, a
     * socket or a link that cannot be followed gives null.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        ParcelFileDescriptor descriptor;
        try {
            descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (Exception e) {
            e.printStackTrace();
            descriptor = null;
        }
        if (descriptor == null) {
            return null;
        }
        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
        String[] names = BrowserConfig.names;
        // The raw descriptor number is only reachable through the private "descriptor" field.
        Field field = null;
        // The field is searched from FileDescriptor up through its superclasses; each class
        // without it logs an error before the next is tried.
        for (Class<?> type = FileDescriptor.class; type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                field = type.getDeclaredField("descriptor");
                break;
            } catch (Exception e) {
                Log.e("ReflectHelper", e.getMessage(), e);
            }
        }
        int fd;
        if (field != null) {
            field.setAccessible(true);
            try {
                fd = field.getInt(fileDescriptor);
            } catch (IllegalAccessException e) {
                throw sneakyThrow(e);
            }
        } else {
            // With no field, fd -1 makes the readlink below fail, and the catch turns that into
            // null.
            fd = -1;
        }
        // The link must be read while descriptor is still open, because the fd number names this
        // file only until the finally block closes it.
        try {
            // The process's fd link points at the real file behind the content uri.
            String path = Os.readlink("/proc/self/fd/" + fd);
            if (!OsConstants.S_ISREG(Os.stat(path).st_mode) && !OsConstants.S_ISCHR(Os.stat(path).st_mode)) {
                return null;
            }
            return new File(path);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                descriptor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the document id of the node DocumentNode.fromUri builds for uri into a path. Only
     * "primary:" ids convert; other ids, and any failure, give null.
     */
    public static String getPathFromDocumentId(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            return toExternalPath(DocumentsContract.getDocumentId(DocumentNode.fromUri(context, uri).uri));
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a uri on the external storage provider from a document id. With z true it builds a
     * tree uri, the form hasPersistedAccess compares grants against. With z false it builds a
     * plain document uri, the form the picker receives as its start location.
     */
    public static Uri buildDocumentUri2(String str, boolean z) {
        if (z) {
            Uri buildTreeDocumentUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", str);
            Intrinsics.checkNotNullExpressionValue(buildTreeDocumentUri, "buildTreeDocumentUri(...)");
            return buildTreeDocumentUri;
        }
        Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", str);
        Intrinsics.checkNotNullExpressionValue(buildDocumentUri, "buildDocumentUri(...)");
        return buildDocumentUri;
    }

    /**
     * Prefers the name DocumentNode reports. When that is missing or empty, it falls back to the
     * provider's "_display_name" column, which is queried twice: once to test it and once to
     * return it. The result is null when neither source has a name.
     */
    public static String getDisplayName(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        DocumentInfo documentInfo = null;
        try {
            documentInfo = DocumentNode.fromUri(context, uri);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (documentInfo != null && !TextUtils.isEmpty(documentInfo.getDisplayName())) {
            return documentInfo.getDisplayName();
        }
        if (!TextUtils.isEmpty(DocumentFileUtil.queryString(context, uri, "_display_name"))) {
            return DocumentFileUtil.queryString(context, uri, "_display_name");
        }
        return null;
    }

    /**
     * The other way round from toExternalPath: a path under the primary external storage gives its
     * "primary:" document id ("/sdcard/Download" gives "primary:Download"); any other path gives
     * null.
     */
    public static String pathToDocId(String path) {
        if (path == null) {
            return null;
        }
        String root;
        try {
            // If the storage root cannot be read, "/sdcard" serves as the root.
            root = Environment.getExternalStorageDirectory().toString();
        } catch (Throwable th) {
            th.printStackTrace();
            root = "/sdcard";
        }
        if (path.equals(root)) {
            return "primary:";
        }
        // Requiring root + "/" keeps a sibling such as "/sdcard2/x" from matching the root
        // "/sdcard"; the remainder after that slash becomes the id.
        if (path.startsWith(root + "/")) {
            return "primary:" + path.substring(root.length() + 1);
        }
        return null;
    }

    /**
     * Turns a "primary:" document id into a path under the primary external storage, via g_2.m
     * with the root, "/" and the rest of the id. Ids of other volumes, and null, give null.
     * substring(8) skips exactly the eight characters of "primary:", so "primary:Download" keeps
     * "Download".
     */
    public static String toExternalPath(String str) {
        String str2;
        if (str != null && StringMatcher.startsWith(str, "primary:", false)) {
            try {
                str2 = Environment.getExternalStorageDirectory().toString();
            } catch (Throwable th) {
                th.printStackTrace();
                str2 = "/sdcard";
            }
            Intrinsics.checkNotNull(str2);
            String substring = str.substring(8);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return g_2.m(str2, "/", substring);
        }
        return null;
    }

    public static String resolvePath(Context context, Uri uri, String rootPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        boolean isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
        if (isDocumentUri) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                List split = new StringSplitter(":").split(0, documentId);
                String[] strArr = (String[]) split.toArray(new String[0]);
                String str3 = strArr[0];
                if (rootPath != null) {
                    return g_2.m(rootPath, "/", strArr[1]);
                }
                if ("primary".equalsIgnoreCase(str3)) {
                    String str2;
                    try {
                        str2 = Environment.getExternalStorageDirectory().toString();
                    } catch (Throwable th) {
                        th.printStackTrace();
                        str2 = "/sdcard";
                    }
                    Intrinsics.checkNotNull(str2);
                    return g_2.m(str2, "/", strArr[1]);
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId2 = DocumentsContract.getDocumentId(uri);
                try {
                    Long valueOf = Long.valueOf(documentId2);
                    Uri parse = Uri.parse("content://downloads/public_downloads");
                    Intrinsics.checkNotNull(valueOf);
                    Uri withAppendedId = ContentUris.withAppendedId(parse, valueOf.longValue());
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                    return queryDataPath(context, withAppendedId, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String documentId3 = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId3);
                List split2 = new StringSplitter(":").split(0, documentId3);
                String[] strArr2 = (String[]) split2.toArray(new String[0]);
                String str4 = strArr2[0];
                Uri uri2 = "image".equals(str4) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(str4) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(str4) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                return queryDataPath(context, uri2, "_id=?", new String[]{strArr2[1]});
            }
        } else {
            // For a content uri outside DocumentsContract, the photos provider authority returns
            // its last path segment as is, and any other authority gets its path from the "_data"
            // column. A file uri already carries its path.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : queryDataPath(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Calls resolvePath with no rootPath, so external storage ids resolve only on the primary
     * volume.
     */
    public static String getPath(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        return resolvePath(context, uri, null);
    }

    /**
     * When resolvePath finds nothing, it tries the document id of the node DocumentNode.fromUri
     * builds, which covers tree uris whose id is a "primary:" path.
     */
    public static String getFilePath(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String resolvePath = resolvePath(context, uri, null);
        return TextUtils.isEmpty(resolvePath) ? getPathFromDocumentId(context, uri) : resolvePath;
    }

    /**
     * Builds the intent for the folder picker, starting at uri, with both spellings of the extra
     * that asks the picker to show advanced devices. Flags 67 are the read (1), write (2) and
     * persistable (64) grants, so the chosen tree can later be kept with persistUriPermission.
     */
    public static Intent createOpenTreeIntent(Uri uri) {
        Intent putExtra = new Intent("android.intent.action.OPEN_DOCUMENT_TREE").putExtra("android.provider.extra.SHOW_ADVANCED", true).putExtra("android.content.extra.SHOW_ADVANCED", true).putExtra("android.provider.extra.INITIAL_URI", uri);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        putExtra.addFlags(67);
        return putExtra;
    }

    /** Whether the tree at uri can be read, as isAccessible tells (the name AppListUtil uses). */
    public static boolean canReadTree(Context context, Uri uri) {
        return isAccessible(context, uri);
    }

    public static boolean isAccessible(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return getDocumentFile(context, uri) != null;
    }

    /**
     * Returns a node for uri that reports itself valid. It first tries the node
     * DocumentNode.fromUri builds, then a RawDocumentNode holding context and uri directly. It
     * returns null when neither is valid, and isAccessible reads that as no access.
     */
    public static DocumentNode getDocumentFile(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        DocumentInfo documentInfo = null;
        try {
            documentInfo = DocumentNode.fromUri(context, uri);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (documentInfo == null || !documentInfo.isValid()) {
            RawDocumentNode rawNode = new RawDocumentNode(null);
            rawNode.context = context;
            rawNode.uri = uri;
            return rawNode.isValid() ? rawNode : null;
        }
        return documentInfo;
    }

    /**
     * True only if a persisted grant's uri equals documentUri exactly and gives read or write
     * access; a grant on a parent tree does not count.
     */
    public static boolean hasPersistedPermission(Context context, Uri documentUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "getPersistedUriPermissions(...)");
        for (UriPermission uriPermission : persistedUriPermissions) {
            if (Intrinsics.areEqual(uriPermission.getUri(), documentUri) && (uriPermission.isReadPermission() || uriPermission.isWritePermission())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks relativePath under rootUri, reusing existing directories and creating missing ones,
     * and returns the uri of the deepest directory reached; a null or empty path gives null. A
     * path without "/" is created directly under rootUri, with no check for an existing one. As in
     * resolveChildPath, the walk begins with what substringAfter leaves for the first "/".
     */
    public static Uri resolveOrCreatePath(Context context, Uri rootUri, String relativePath) {
        if (relativePath != null && !TextUtils.isEmpty(relativePath)) {
            if (!StringSearch.contains(relativePath, "/", false)) {
                return createDirectory(context, rootUri, relativePath, null);
            }
            String substringAfter = StringSearch.substringAfter(relativePath, '/');
            Uri current = null;
            while (StringSearch.contains(substringAfter, "/", false)) {
                int indexOf = StringSearch.indexOf(substringAfter, "/", 0, false, 6);
                String substring = substringAfter.substring(0, indexOf);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                substringAfter = substringAfter.substring(indexOf + 1);
                Intrinsics.checkNotNullExpressionValue(substringAfter, "substring(...)");
                // Empty segments, as in "a//b", are skipped. If a segment can be neither found nor
                // created, current stays on its parent, so later segments land one level higher.
                if (!TextUtils.isEmpty(substring)) {
                    Uri parent = current != null ? current : rootUri;
                    String[] names = BrowserConfig.names;
                    Uri child = resolveChildPath(context, parent, substring);
                    if (child == null) {
                        child = createDirectory(context, parent, substring, null);
                        if (child == null) {
                            continue;
                        }
                    }
                    current = child;
                }
            }
            // The last segment is looked up, or created, under the deepest directory reached so
            // far. If that also fails, the deepest earlier directory is returned, which can be
            // null.
            if (!TextUtils.isEmpty(substringAfter)) {
                if (current != null) {
                    rootUri = current;
                }
                String[] names = BrowserConfig.names;
                Uri uri2 = resolveChildPath(context, rootUri, substringAfter);
                if (uri2 != null) {
                    return uri2;
                }
                Uri created = createDirectory(context, rootUri, substringAfter, null);
                if (created != null) {
                    return created;
                }
            }
            return current;
        }
        return null;
    }

    /**
     * The arguments follow DocumentsContract.moveDocument: the document, the parent it is in now,
     * then the parent to move it to. Returns the moved document's new uri, or null on any failure.
     */
    public static Uri moveDocument(vFISHv app5, Uri sourceDocumentUri, Uri targetUri, Uri sourceUri) {
        ContentResolver contentResolver = app5.getContentResolver();
        try {
            return DocumentsContract.moveDocument(contentResolver, sourceDocumentUri, targetUri, sourceUri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Moves a document out of targetParentUri into the cache folder named by cachePath under the
     * "primary:Android/data" tree. There it reads the APK icon of the file behind the moved
     * document into the element of listener's primary ObjectRef, using listener's secondary as the
     * context. It then moves the document back into targetParentUri.
     */
    public static void importViaCache(vFISHv app2, Uri sourceDocumentUri, Uri targetParentUri, SyvaRiaHelper listener) {
        Uri uriResolveOrCreatePath = buildDocumentUri2("primary:Android/data", true);
        String cachePath = g_2.x(app2.getPackageName(), "/cache/temp");
        // The cache folder is looked up first and built with resolveOrCreatePath only when
        // missing; if neither step gives a uri, nothing is moved.
        Uri uriResolveChildPath = resolveChildPath(app2, uriResolveOrCreatePath, cachePath);
        if (uriResolveChildPath == null) {
            uriResolveChildPath = resolveOrCreatePath(app2, uriResolveOrCreatePath, cachePath);
        }
        if (uriResolveChildPath != null) {
            String[] names = BrowserConfig.names;
            Uri uriMoveDocument = moveDocument(app2, sourceDocumentUri, targetParentUri, uriResolveChildPath);
            if (uriMoveDocument == null) {
                Log.e("DVM", "moved is null");
                return;
            }
            // A null file or a failed icon read only skips the icon; the move back below runs
            // either way.
            File fileFromUri = getFileFromUri(app2, uriMoveDocument);
            if (fileFromUri != null) {
                try {
                    String absolutePath = fileFromUri.getAbsolutePath();
                    ((Ref.ObjectRef) listener.primary).element = FileUtil.getApkIcon((vFISHv) listener.secondary, absolutePath, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            names = BrowserConfig.names;
            moveDocument(app2, uriMoveDocument, uriResolveChildPath, targetParentUri);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets a caller write "throw sneakyThrow(e)" where a
        // statement must end in a throw; the method itself never returns.
        throw (T) thrown;
    }
}
