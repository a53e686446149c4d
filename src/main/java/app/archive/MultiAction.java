/*
 * Groups unrelated behaviours behind one class, and the int kind given to the constructor picks
 * the branch in getValue, createBundle and toString. The static helpers do three jobs: they drop
 * HTTP_1_0 from a protocol list, write the remaining names as length-prefixed bytes, and read a
 * 512-byte boot sector to test for a FAT32 label. For kind 17, createBundle copies the distinct
 * call-log types into an app table. For any other kind it lists one directory level of an archive,
 * stores the entries as FileItem rows tagged with a session id, and records a view-history entry.
 * Most other interface methods return fixed values or do nothing.
 */
package app.archive;

import app.core.FileUtil2;
import app.core2.ListenerTarget;
import app.factory.ObjectFactory;
import app.fragment.effects.ParsedMessage;
import app.callbacks.DatabaseHelper;
import app.holder.DocumentFileImpl;
import app.holder.FileHelper;
import app.holder.MultiHandler;
import app.provider.schema.CallLogTypesTable;
import app.support5.IoUtils;
import app.tasks.TaskRegistry;
import app.tasks.ValueSupplier;

import dramerex.c3_2;
import dramerex.g_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.FileAttributes;
import com.tellevo.file.file.FileType;
import com.tellevo.file.file.ZipUtils;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r6_2;

import compat.ColorStateListLoader;

import net.Payload;

import parsing.ParseFailure;

import digest.DigestHolder;

import g00.k_2;

import visitors.KeyedContext;
import visitors.VisitResult;
import visitors.Visitable;

import io.reader.ChunkReader;

import java.io.EOFException;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

import channels.Channel;

import volumes.VolumeSource;

import service.RequestBundleFactory;

import collections.CollectionUtils;

import holders.ActionHolder;

import buffers.JsonWriter;

import messages.ByteMessage;

import actions.ActionSource;

import sizes.SizeChecker;

import lifecycle.LifecycleAction;

import filters.ItemFilter;

/**
 * One object serves every implemented interface, and only getValue, createBundle and toString read
 * kind, so the same instance behaves the same for all other calls.
 */
public final class MultiAction implements ConfigAction, ActionSource, SizeChecker, LifecycleAction, ItemFilter, ObjectFactory, ValueSupplier, Visitable, RequestBundleFactory, ActionHolder, ChunkReader, functions.CompletionAction {
    /**
     * There are seven shared instances, one for each getValue kind from 6 to 12; kind 12 has no
     * case of its own and is served by the default branch.
     */
    public static final MultiAction measurementFlagAction = new MultiAction(6);
    public static final MultiAction uninstallCacheTimeAction = new MultiAction(7);
    public static final MultiAction samplePeriodAction = new MultiAction(8);
    public static final MultiAction adsFlagAction = new MultiAction(9);
    public static final MultiAction lifetimeCurrencyLimitAction = new MultiAction(10);
    public static final MultiAction dailyDcuLimitAction = new MultiAction(11);
    public static final MultiAction defaultFlagAction = new MultiAction(12);
    /**
     * Fixed at construction; any value not matched by a case falls into the default branch of the
     * switch that reads it.
     */
    public final int kind;

    public MultiAction(int n) {
        this.kind = n;
    }

    /**
     * Works in two passes: every HTTP_1_0 entry is removed, then each remaining Payload is mapped
     * to its protocol string in the original order, so [HTTP_1_0, X] gives [X.protocol] and an
     * all-HTTP_1_0 list gives an empty list.
     */
    public static ArrayList filterProtocols(List protocols) {
        k_2.f(protocols, "protocols");
        Iterable iterable = (Iterable) protocols;
        ArrayList filtered = new ArrayList();
        for (Object next : iterable) {
            if (!(((Payload) next) == Payload.HTTP_1_0)) {
                filtered.add(next);
            }
        }
        // The result list is sized from the filtered list through collectionSizeOrDefault, with 10
        // as the fallback argument.
        ArrayList names = new ArrayList(CollectionUtils.collectionSizeOrDefault(filtered, 10));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            names.add(((Payload) it.next()).protocol);
        }
        return names;
    }

    /**
     * Takes its names from filterProtocols, so HTTP_1_0 never appears, and writes each one as a
     * writeLength value followed by the string itself; a name "h2" becomes a length of 2 followed
     * by its two characters.
     */
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        k_2.f(protocols, "protocols");
        JsonWriter jsonWriter = new JsonWriter();
        Iterator it = filterProtocols(protocols).iterator();
        while (it.hasNext()) {
            String protocol = (String) it.next();
            jsonWriter.writeLength(protocol.length());
            jsonWriter.writeString(protocol);
        }
        return jsonWriter.toByteArray(jsonWriter.buffer);
    }

    /**
     * Reads only the first 512 bytes at offset 0 and returns a MultiHandler holding the same
     * channel and the already-filled buffer, or null when the label does not match.
     */
    public static MultiHandler detectFat32Volume(VolumeSource volumeSource, Channel channel) {
        ByteBuffer buffer = ByteBuffer.allocate(512);
        k_2.c(buffer);
        // The read starts at absolute position 0, so the buffer's own position decides only where
        // in the buffer the bytes land.
        channel.read(buffer, 0L);
        ((Buffer) buffer).flip();
        boolean isFat32 = false;
        // "FAT32   " file system type label in the boot sector
        if (((char) buffer.get(82)) == 'F' && ((char) buffer.get(83)) == 'A' && ((char) buffer.get(84)) == 'T' && ((char) buffer.get(85)) == '3' && ((char) buffer.get(86)) == '2' && ((char) buffer.get(87)) == ' ' && ((char) buffer.get(88)) == ' ' && ((char) buffer.get(89)) == ' ') {
            isFat32 = true;
        }
        if (isFat32) {
            return new MultiHandler(channel, buffer);
        }
        return null;
    }

    /**
     * Returns true only for exactly 0 and one other fixed value; every other status, negatives
     * included, gives false.
     */
    @Override
    public final boolean isAllowedSize(long status) {
        return status == 0 || status == 2147483693L;
    }

    /**
     * Ignores both arguments and returns a new empty list on each call, so a caller can add to the
     * result without affecting later calls.
     */
    @Override
    public final ArrayList filterItems(String str, ListenerTarget listenerTarget) {
        return new ArrayList();
    }

    /**
     * Each call wraps a fresh SHA-256 MessageDigest, so holders never share digest state; the
     * checked exception is rethrown unchecked, and Java platforms are required to provide SHA-256.
     */
    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each case reads one setting through a lookup that takes a default-like value, a key string
     * and an int. Kinds 6 and 9 give a Boolean, 7 and 8 a Long, and 10 and 11 an Integer. Kind 12
     * and any kind without a case take the default branch.
     */
    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 6:
                e5_2.b.get();
                // The Boolean is unboxed and boxed again, so a null result from get() throws
                // NullPointerException here rather than reaching the caller.
                return Boolean.valueOf(((Boolean) g5_2.a.m(6, "45784434", false).get()).booleanValue());
            case 7: {
                List tasks = TaskRegistry.tasks;
                l4_2.b.get();
                return (Long) n4_2.a.n(3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time", 1).get();
            }
            case 8: {
                List tasks = TaskRegistry.tasks;
                l4_2.b.get();
                return (Long) n4_2.a.n(86400000L, "measurement.monitoring.sample_period_millis", 28).get();
            }
            case 9: {
                List tasks = TaskRegistry.tasks;
                q6_2 measurementFlags = (q6_2) p6_2.b.a.a;
                return (Boolean) r6_2.a.m(5, "45849586", true).get();
            }
            case 10: {
                List tasks = TaskRegistry.tasks;
                l4_2.b.get();
                // The Long is narrowed with an int cast, so a stored value above Integer.MAX_VALUE
                // wraps instead of being clamped; case 11 does the same.
                return Integer.valueOf((int) ((Long) n4_2.a.n(4L, "measurement.lifetimevalue.max_currency_tracked", 17).get()).longValue());
            }
            case 11: {
                List tasks = TaskRegistry.tasks;
                l4_2.b.get();
                return Integer.valueOf((int) ((Long) n4_2.a.n(1L, "measurement.dma_consent.max_daily_dcu_realtime_events", 18).get()).longValue());
            }
            default: {
                List tasks = TaskRegistry.tasks;
                l5_2 defaultFlags = (l5_2) k5_2.b.a.a;
                return (Boolean) m5_2.b.get();
            }
        }
    }

    /**
     * Double dispatch: the context gets this object and picks the handling, and a result that is
     * not a VisitResult throws ClassCastException at the cast.
     */
    @Override
    public final Object accept(KeyedContext keyedContext) {
        return (VisitResult) keyedContext.dispatch(this);
    }

    /**
     * Kind 17 refreshes the call-log type table and returns an empty bundle. Every other kind
     * lists the archive named in the request extras and returns a bundle holding path, innerPath
     * and the listing status.
     */
    @Override
    public final Bundle createBundle(Context context, Request request) {
        switch (this.kind) {
            case 17:
                ContentResolver contentResolver = context.getContentResolver();
                HashSet types = new HashSet();
                StringBuilder selection = new StringBuilder();
                ArrayList selectionArgs = new ArrayList();
                new Stack().push(Boolean.TRUE);
                StringBuilder sortOrder = new StringBuilder();
                Bundle bundle = new Bundle();
                // A result of 0 means the permission is granted. Without it nothing is queried or
                // written, and the table keeps its old rows.
                if (ColorStateListLoader.checkPermission(context, "android.permission.READ_CALL_LOG") == 0) {
                    // Only the type column is read. The empty builders turn into null, so the
                    // query covers every call-log row in the provider's default order.
                    Cursor cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, new String[]{"type"}, selection.length() == 0 ? null : selection.toString(), (String[]) selectionArgs.toArray(new String[selectionArgs.size()]), sortOrder.length() == 0 ? null : sortOrder.toString());
                    // A null cursor or an empty result skips the loop and leaves types empty.
                    if (cursor != null && cursor.moveToFirst()) {
                        while (true) {
                            // The HashSet removes duplicates, so rows with types 1, 1 and 2
                            // produce the set {1, 2} and two ContentValues rows.
                            types.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("type"))));
                            if (!cursor.moveToNext()) {
                                break;
                            }
                        }
                    }
                    IoUtils.closeQuietly(cursor);
                    ArrayList valuesList = new ArrayList(types.size());
                    Iterator it = types.iterator();
                    while (it.hasNext()) {
                        int type = ((Number) it.next()).intValue();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("type", Integer.valueOf(type));
                        valuesList.add(contentValues);
                    }
                    // The table is replaced only when at least one type was found: all its rows
                    // are deleted and then the new set is bulk-inserted. An empty call log
                    // therefore leaves the previous rows in place.
                    if (valuesList.size() > 0) {
                        ContentValues[] contentValuesArr = new ContentValues[valuesList.size()];
                        valuesList.toArray(contentValuesArr);
                        Uri uri = CallLogTypesTable.contentUri;
                        contentResolver.delete(uri, null, null);
                        contentResolver.bulkInsert(uri, contentValuesArr);
                    }
                }
                return bundle;
            default:
                // The extras supply the archive file path, the folder inside the archive to show,
                // an optional password and an optional session id.
                BaseBundle baseBundle = request.extras;
                String archivePath = baseBundle.getString("7zPath");
                String innerPath = baseBundle.getString("innerPath");
                String password = baseBundle.getString("password");
                request.getString("charset");
                String sessionUid = baseBundle.getString("session_uid");
                // A missing or empty session id is replaced by a random UUID, and every FileItem
                // created in this call carries that one id.
                if (TextUtils.isEmpty(sessionUid)) {
                    sessionUid = UUID.randomUUID().toString();
                }
                Bundle resultBundle = new Bundle();
                DocumentFileImpl documentFile = DatabaseHelper.getDatabase("dolphin-greendao-db").getDocumentFile();
                FileHelper fileHelper = DatabaseHelper.getDatabase("dolphin-greendao-db").getFileHelper();
                ArrayList items = new ArrayList();
                File file = null;
                if (archivePath != null) {
                    file = new File(archivePath);
                }
                // Listing happens only for an existing file. Its absolute path replaces the given
                // one, so stored items and the returned "path" use the absolute form.
                if (file != null && file.exists()) {
                    archivePath = file.getAbsolutePath();
                    ZipUtils zipUtils = new ZipUtils(archivePath);
                    // An empty or null password is never set, so archives without one are listed
                    // unencrypted.
                    if (!TextUtils.isEmpty(password)) {
                        zipUtils.setPassword(password);
                    }
                    // list() returns the status code and fills zipUtils.list. The status code and
                    // the password flag are placed in the bundle even when the listing yields no
                    // entries.
                    int errCode = zipUtils.list();
                    resultBundle.putBoolean("hasPassword", zipUtils.hasPassword());
                    resultBundle.putInt("ErrCode", errCode);
                    List entries = zipUtils.list;
                    if (entries != null && entries.size() > 0) {
                        // Folders that are only implied by entry paths, keyed by their path with a trailing "/"
                        HashMap folders = new HashMap();
                        // The loop index i serves as the sort tag and keeps archive order, and
                        // size is the offset that pushes files after directories.
                        int size = entries.size();
                        for (int i = 0; i < size; i++) {
                            FileAttributes fileAttributes = (FileAttributes) entries.get(i);
                            boolean isDir = fileAttributes.isDir;
                            String entryName = fileAttributes.name;
                            FileType fileType = null;
                            // With no inner path, only root-level entries are shown. Any entry
                            // containing a slash first registers its top-level folder once, so
                            // "docs/a.txt" creates a folder item named "docs".
                            if (innerPath == null || innerPath.length() <= 0) {
                                if (entryName.contains("/")) {
                                    String folderName = entryName.substring(0, entryName.indexOf("/"));
                                    String folderPath = g_2.x(folderName, "/");
                                    if (!folders.containsKey(folderPath)) {
                                        FileItem fileItem = new FileItem();
                                        fileItem.setName(folderName);
                                        fileItem.setAbsPath(folderPath);
                                        String coverUri = "drawable://" + R.drawable.folder;
                                        fileItem.setSuffix(0);
                                        fileItem.setMimeType(0);
                                        fileItem.setIsDirectory(Boolean.TRUE);
                                        fileItem.setCount(1);
                                        fileItem.setCoverImgUri(coverUri);
                                        fileItem.setTotalSpace(0L);
                                        fileItem.setIsHidden(Boolean.FALSE);
                                        fileItem.setLastModified(0L);
                                        fileItem.setLength(0L);
                                        fileItem.setTime(System.currentTimeMillis());
                                        fileItem.setSessionUuid(sessionUid);
                                        // A synthetic folder takes the index of the first entry
                                        // found beneath it, which places it among directories in
                                        // archive order.
                                        fileItem.setSortTag((long) i);
                                        fileItem.setIsShow(Boolean.TRUE);
                                        fileItem.setAttachedFilePath(archivePath);
                                        fileItem.setInnerPath(folderPath);
                                        folders.put(folderPath, fileItem);
                                    }
                                }
                                // Files may contain no slash and directories only their trailing
                                // one, according to countSlashes. "a.txt" and "docs/" pass, while
                                // "docs/b.txt" and "docs/sub/" are skipped after their folder has
                                // been registered.
                                if (AppUtils.countSlashes(entryName) > (isDir ? 1 : 0)) {
                                    continue;
                                } else {
                                    // The trailing slash is removed from directory names, so
                                    // "docs/" is stored with the display name "docs".
                                    if (isDir && entryName.endsWith("/")) {
                                        entryName = entryName.substring(0, entryName.length() - 1);
                                    }
                                    if (FileUtil.normalizeRelativePath(entryName).contains("/")) {
                                        continue;
                                    }
                                }
                            } else if (!isDir && entryName.equals(innerPath)) {
                                if (innerPath.contains("/")) {
                                    innerPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                                } else {
                                    innerPath = "";
                                }
                                if (archivePath != null) {
                                    resultBundle.putString("path", archivePath);
                                }
                                resultBundle.putString("innerPath", innerPath);
                                return resultBundle;
                            } else {
                                // The entry is kept only if it is longer than innerPath and starts
                                // with it. When innerPath has no trailing slash, the entry must
                                // also start with innerPath plus "/" and have no further slash
                                // after normalizing. With innerPath "docs", the entry "docsx/a" is
                                // rejected.
                                if (entryName.length() <= innerPath.length() || !entryName.startsWith(innerPath) || (!innerPath.endsWith("/") && (!entryName.startsWith(innerPath.concat("/")) || FileUtil.normalizeRelativePath(entryName.substring(innerPath.length(), entryName.length())).contains("/")))) {
                                    continue;
                                }
                                String relativePath = entryName.substring(innerPath.length(), entryName.length());
                                // A leading slash left over when innerPath has no trailing slash
                                // is removed, so "docs" with "docs/a.txt" gives "a.txt".
                                if (relativePath.startsWith("/")) {
                                    relativePath = relativePath.length() > 1 ? relativePath.substring(1, relativePath.length()) : "";
                                }
                                // An entry two or more levels below innerPath registers its
                                // first-level subfolder. With innerPath "docs/", the entry
                                // "docs/sub/b.txt" creates a folder named "sub", and a "/" is
                                // inserted between the parts when innerPath lacks one.
                                if (relativePath.contains("/")) {
                                    String subFolderName = relativePath.substring(0, relativePath.indexOf("/"));
                                    String subFolderPath = g_2.m(innerPath, subFolderName, "/");
                                    if (!innerPath.endsWith("/")) {
                                        subFolderPath = c3_2.v(innerPath, "/", subFolderName, "/");
                                    }
                                    if (!folders.containsKey(subFolderPath)) {
                                        FileItem fileItem2 = new FileItem();
                                        fileItem2.setName(subFolderName);
                                        fileItem2.setAbsPath(subFolderPath);
                                        String coverUri2 = "drawable://" + R.drawable.folder;
                                        fileItem2.setSuffix(0);
                                        fileItem2.setMimeType(0);
                                        fileItem2.setIsDirectory(Boolean.TRUE);
                                        fileItem2.setCount(1);
                                        fileItem2.setCoverImgUri(coverUri2);
                                        fileItem2.setTotalSpace(0L);
                                        fileItem2.setIsHidden(Boolean.FALSE);
                                        fileItem2.setLastModified(0L);
                                        fileItem2.setLength(0L);
                                        fileItem2.setTime(System.currentTimeMillis());
                                        fileItem2.setSessionUuid(sessionUid);
                                        fileItem2.setSortTag((long) i);
                                        fileItem2.setIsShow(Boolean.TRUE);
                                        fileItem2.setAttachedFilePath(archivePath);
                                        fileItem2.setInnerPath(subFolderPath);
                                        folders.put(subFolderPath, fileItem2);
                                    }
                                }
                                // Only direct children remain after this step. The empty name of
                                // the innerPath directory itself is skipped, and so are deeper
                                // entries, which are already represented by their subfolder.
                                entryName = FileUtil.normalizeRelativePath(entryName.substring(innerPath.length(), entryName.length()));
                                if (entryName.isEmpty() || entryName.contains("/")) {
                                    continue;
                                }
                            }
                            // The archive's size figure is used for both length and total space,
                            // for directories too.
                            long entryLength = fileAttributes.size;
                            long entryTotalSpace = fileAttributes.size;
                            int iconRes = R.drawable.otherfile;
                            // Icon choice: directories get the folder icon. Files get their
                            // FileType icon when the extension is known, and any file whose MIME
                            // group is "image" gets the jpg icon instead. Everything else keeps
                            // otherfile.
                            if (!isDir) {
                                fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(entryName));
                                if (fileType != null) {
                                    iconRes = fileType.iconRes;
                                }
                                if ("image".equals(FileUtil2.getMimeType(entryName, false))) {
                                    iconRes = R.drawable.icon_jpg;
                                }
                            } else {
                                iconRes = R.drawable.folder;
                            }
                            FileItem fileItem3 = new FileItem();
                            fileItem3.setName(entryName);
                            // The display name is the shortened entry name, but absPath and
                            // innerPath keep the full archive entry name, which later opens or
                            // navigates the entry.
                            fileItem3.setAbsPath(fileAttributes.name);
                            String coverUri3 = c3_2.j(iconRes, "drawable://");
                            fileItem3.setSuffix(fileType == null ? 0 : fileType.ordinal());
                            fileItem3.setMimeType(fileType == null ? 0 : fileType.ordinal());
                            long sortTag = i;
                            fileItem3.setIsDirectory(isDir);
                            fileItem3.setCount(1);
                            fileItem3.setCoverImgUri(coverUri3);
                            fileItem3.setTotalSpace(entryTotalSpace);
                            fileItem3.setIsHidden(Boolean.FALSE);
                            fileItem3.setLastModified(0L);
                            fileItem3.setLength(entryLength);
                            fileItem3.setTime(System.currentTimeMillis());
                            fileItem3.setSessionUuid(sessionUid);
                            // Files are sorted after all directories
                            if (!isDir) {
                                // For example, with 5 entries a file at index 2 gets tag 7, while
                                // every directory tag stays at 4 or below.
                                sortTag += size;
                            }
                            fileItem3.setSortTag(sortTag);
                            fileItem3.setIsShow(Boolean.TRUE);
                            fileItem3.setAttachedFilePath(archivePath);
                            fileItem3.setInnerPath(fileAttributes.name);
                            items.add(fileItem3);
                            // A real directory entry removes any synthetic folder with the same
                            // slash-terminated path, so the folder is not listed twice.
                            if (isDir) {
                                String dirPath = fileAttributes.name;
                                if (!dirPath.endsWith("/")) {
                                    dirPath = dirPath.concat("/");
                                }
                                folders.remove(dirPath);
                            }
                        }
                        // A second pass is needed because an entry such as "docs/a.txt" that comes
                        // after the directory entry "docs/" registers the synthetic "docs/" again
                        // after the first removal.
                        Iterator itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            FileItem item = (FileItem) itemIterator.next();
                            if (item.isDir()) {
                                String itemPath = item.getInnerPath();
                                if (!itemPath.endsWith("/")) {
                                    itemPath = itemPath.concat("/");
                                }
                                folders.remove(itemPath);
                            }
                        }
                        // The synthetic folders that remain are appended after the real entries.
                        // The HashMap gives them no fixed order, so display order relies on their
                        // sort tags.
                        items.addAll(folders.values());
                        folders.clear();
                    }
                    // Logged at error level on every listing attempt for an existing file, whether
                    // or not it succeeded.
                    Log.e("7ZListOperation2", archivePath + " list ret:" + errCode + " has Password:" + zipUtils.hasPassword());
                }
                // initDatabase runs in both branches, and applyChanges receives the items only
                // when at least one was built.
                if (items.size() > 0) {
                    documentFile.initDatabase();
                    documentFile.applyChanges(items);
                    if (file != null) {
                        // A history record is saved when none exists, when the stored path
                        // differs, or when the stored inner path is non-null and differs. If the
                        // path matches and the stored inner path is null, nothing new is saved.
                        ViewHistory history = fileHelper.loadHistory();
                        List histories = history == null ? Collections.EMPTY_LIST : Collections.singletonList(history);
                        String historyAbsPath;
                        String historyInnerPath;
                        if (histories == null || histories.size() <= 0) {
                            historyAbsPath = null;
                            historyInnerPath = null;
                        } else {
                            ViewHistory viewHistory = (ViewHistory) histories.get(0);
                            historyAbsPath = viewHistory.getAbsPath();
                            historyInnerPath = viewHistory.getInnerPath();
                        }
                        if (historyAbsPath == null || !historyAbsPath.equals(archivePath) || (historyInnerPath != null && !historyInnerPath.equals(innerPath))) {
                            ViewHistory viewHistory2 = new ViewHistory();
                            viewHistory2.setAbsPath(archivePath);
                            viewHistory2.setName(file.getName());
                            viewHistory2.setInnerPath(innerPath);
                            viewHistory2.setTime(System.currentTimeMillis());
                            viewHistory2.setIsDirectory(Boolean.TRUE);
                            fileHelper.saveHistory(viewHistory2);
                        }
                    }
                    // The list is cleared once the items have been handed to applyChanges.
                    items.clear();
                } else {
                    documentFile.initDatabase();
                }
                // path and innerPath are added only when non-null, while ErrCode and hasPassword
                // are present only if the archive file existed.
                if (archivePath != null) {
                    resultBundle.putString("path", archivePath);
                }
                if (innerPath != null) {
                    resultBundle.putString("innerPath", innerPath);
                }
                return resultBundle;
        }
    }

    /**
     * Does nothing, so calling it has no effect on any kind.
     */
    @Override
    public final void reset() {
    }

    /**
     * Always returns 0, whatever value the kind field holds.
     */
    @Override
    public final int getKind() {
        return 0;
    }

    /**
     * Returns 0 for every instance.
     */
    @Override
    public final int getPriority() {
        return 0;
    }

    /**
     * Wraps the bytes in a ByteMessage without inspecting them, so this body never throws
     * ParseFailure itself.
     */
    @Override
    public final ParsedMessage read(byte[] bytes) throws ParseFailure {
        return new ByteMessage(bytes);
    }

    /**
     * Does nothing when invoked.
     */
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Kind 4 breaks out to return "EmptyAction", kind 16 returns null, and every other kind
        // uses Object's class-name-and-hash form.
        switch (this.kind) {
            case 4:
                break;
            case 16:
                return null;
            default:
                return super.toString();
        }
        return "EmptyAction";
    }

    /**
     * Checks only the first four bytes, so a shorter array throws ArrayIndexOutOfBoundsException.
     * The value -2 is 0xFE read as a signed Java byte.
     */
    @Override
    public final boolean isValid(byte[] bytes) {
        // Header starts with 0xFE 'S' 'M' 'B'
        return bytes[0] == -2 && bytes[1] == 83 && bytes[2] == 77 && bytes[3] == 66;
    }
}
