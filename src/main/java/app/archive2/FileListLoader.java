/*
 * Lists the children of a device folder, or of one folder inside a 7z archive, and returns the
 * result as a Bundle keyed "path", "innerPath" and "result". Archive listings also replace every
 * row of the FileItem content provider and record the view in ViewHistory. One final class
 * implements many small callback interfaces, and its integer kind decides which behavior
 * createBundle and getValue run. The static constants fix kinds 6 to 12, and the cipher-suite
 * lookups share the static INSTANCES map of d30.CipherSuite. Most other overrides return fixed
 * values, do nothing, or throw UnsupportedOperationException.
 */
package app.archive2;

import com.tellevo.file.R;

import app.fragment.effects.ParsedMessage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.model.Folder;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.FileType;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.n4_2;

import app.holder.SelectionDao;
import app.holder.FileHelper;
import app.holder.BaseViewModel;
import app.callbacks.DatabaseHelper;

import app.ui2.InitHelper;
import app.ui2.SortComparator;

import java.io.File;
import java.io.IOException;
import java.math.MathContext;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import ka.RemoteActionItem;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.io.file.attribute.FileTimes;

import p00.StringMatcher;

import app.dispatch4.EntryComparator;

import wr.TransformHeader;

import y2.TrackOutput;
import y2.AbstractFile;

import app.support4.FileIconSizes;
import app.support4.RxErrorHandler;

import app.core.FileUtil2;
import app.provider.schema.FileItemColumn;
import app.provider.schema.FileItemTable;
import app.filebrowser3.FileBrowserTask;
import dramerex.StringUtils;
import app.tasks.FlagList;
import app.tasks.ValueSupplier;
import bz.Consumer3;
import fe.ComponentFactory;
import ia0.TemporalQuery;
import io.reader.ChunkReader;
import service.RequestBundleFactory;
import us.StatusChecker;
import t3.StreamSeeker;
import androidx.core.widget.h_2;

/**
 * One instance can stand in for any of the implemented interfaces, so callers pick the behavior
 * through the kind passed to the constructor, not through a subclass.
 */
public final class FileListLoader implements h_2, Consumer3, ComponentFactory, ValueSupplier, TemporalQuery, RemoteActionItem, RequestBundleFactory, EntryComparator, StreamSeeker, StatusChecker, ChunkReader, AbstractFile {
    /**
     * Each constant holds one getValue kind, 6 through 12, and getValue returns the flag tied to
     * that kind; DEFAULT_FLAG (12) falls through to the default branch there.
     */
    public static final FileListLoader FLAG_CONFIG = new FileListLoader(6);
    public static final FileListLoader ATTRIBUTION_UUID_FLAG = new FileListLoader(7);
    public static final FileListLoader SGTM_RETRY_WAIT = new FileListLoader(8);
    public static final FileListLoader SGTM_BATCH_THRESHOLD = new FileListLoader(9);
    public static final FileListLoader IDLE_DISCONNECT_MILLIS = new FileListLoader(10);
    public static final FileListLoader ATTRIBUTION_URI_AUTHORITY = new FileListLoader(11);
    public static final FileListLoader DEFAULT_FLAG = new FileListLoader(12);

    /**
     * Chooses the branch in createBundle (17 lists a device folder, any other value lists a 7z
     * archive) and in getValue (6 to 11 each read one flag, any other value reads the default
     * flag); it is fixed at construction.
     */
    public final int kind;

    public FileListLoader(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * The loader argument is ignored, and a new suite always replaces any suite already stored
     * under the same name, unlike getCipherSuite, which reuses cached entries.
     */
    public static final d30.CipherSuite registerCipherSuite(FileListLoader loader, String javaName) {
        d30.CipherSuite cipherSuite = new d30.CipherSuite(javaName);
        d30.CipherSuite.INSTANCES.put(javaName, cipherSuite);
        return cipherSuite;
    }

    /**
     * Returns the cached suite for the name, or else one cached under the name with its TLS_/SSL_
     * prefix swapped, or else a new suite, and stores it under the requested name so the next call
     * finds it directly; synchronized so concurrent callers share one instance per name.
     */
    public synchronized d30.CipherSuite getCipherSuite(String javaName) {
        LinkedHashMap instances = d30.CipherSuite.INSTANCES;
        d30.CipherSuite cipherSuite = (d30.CipherSuite) instances.get(javaName);
        if (cipherSuite == null) {
            // the same suite may be registered under the other protocol prefix
            String alternateName;
            // Example: a request for "SSL_X" finds nothing, tries "TLS_X", and if that exists, the
            // same object ends up cached under both names.
            if (StringMatcher.startsWith(javaName, "TLS_", false)) {
                String substring = javaName.substring(4);
                alternateName = "SSL_".concat(substring);
            } else if (StringMatcher.startsWith(javaName, "SSL_", false)) {
                String substring = javaName.substring(4);
                alternateName = "TLS_".concat(substring);
            } else {
                // A name with neither prefix makes the second lookup repeat the first, so a miss
                // goes straight to creating a new suite.
                alternateName = javaName;
            }
            cipherSuite = (d30.CipherSuite) instances.get(alternateName);
            if (cipherSuite == null) {
                cipherSuite = new d30.CipherSuite(javaName);
            }
            instances.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    /**
     * Reads the OFFSET_SECONDS field when the accessor supports it and turns it into a ZoneOffset;
     * an accessor without that field yields null rather than an exception.
     */
    @Override
    public final Object getOffsetSeconds(ia0.KeyedContext accessor) {
        ia0.ChronoField field = ia0.ChronoField.OFFSET_SECONDS;
        if (accessor.isSupported(field)) {
            return ea0.ZoneOffset.ofTotalSeconds(accessor.get(field));
        }
        return null;
    }

    @Override
    public final int getPosition(long position) {
        return 0;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Only two status values count as success: zero and the single fixed value compared here;
     * every other status is rejected.
     */
    @Override
    public final boolean isSuccessCode(long status) {
        return status == 0L || status == 3221225768L;
    }

    @Override
    public final fe.Component create() {
        return new SelectionDao(7);
    }

    @Override
    public final ParsedMessage read(byte[] data) throws es.BufferException {
        return new wr.EncryptedPacket(new TransformHeader(), data);
    }

    /**
     * Reads no data; it sets flag 4 on the buffer and returns -4 on every call, whatever the read
     * flags.
     */
    @Override
    public final int readSample(BaseViewModel baseViewModel, h2.InputBuffer buffer, int readFlags) {
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public final void clear() {
    }

    /**
     * Reset, seeking and track creation are not supported by this implementation and throw on
     * every call.
     */
    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void seekTo(y2.SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSeek(long position) {
    }

    /**
     * Checks the first four bytes against a fixed signature; data must hold at least four bytes,
     * or the array access throws.
     */
    @Override
    public final boolean isValid(byte[] data) {
        return data[0] == -3 && data[1] == 83 && data[2] == 77 && data[3] == 66;
    }

    @Override
    public final y2.SeekMap createClock() {
        return new a3.UnseekableSeekMap(-9223372036854775807L);
    }

    @Override
    public final TrackOutput createTrackOutput(int id, int type) {
        throw new UnsupportedOperationException();
    }

    /**
     * The description must be an AssetFileDescriptor, or the cast throws ClassCastException;
     * passing its start offset and length limits the extractor to the asset's own slice of the
     * shared file descriptor.
     */
    @Override
    public final void setDataSource(MediaExtractor extractor, Object description) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) description;
        extractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final long getDurationUs(y2.ExtractorInput input) {
        return -1L;
    }

    /**
     * Same slice handling as setDataSource, applied to a MediaMetadataRetriever.
     */
    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object description) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) description;
        retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Serves as the fallback error consumer: it wraps the Throwable in
     * OnErrorNotImplementedException and hands it to RxErrorHandler, using a new
     * NullPointerException as the cause when the error is null.
     */
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        RxErrorHandler.onError(new az.OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error == null ? new NullPointerException() : error));
    }

    /**
     * Reads the archive named by "7zPath" and collects one ContentValues row per direct child of
     * "innerPath" (the archive root when it is empty), plus placeholder folder rows for folders
     * seen only through deeper file paths. It then swaps these rows into the FileItem table and
     * returns a Bundle with "path" and "innerPath". Any failure while reading the archive is
     * rethrown as a RuntimeException, and the archive file is closed in every case.
     */
    private final Bundle loadArchiveEntries(Context context, Request request) {
        String archivePath = request.getString("7zPath");
        String innerPath = request.getString("innerPath");
        String password = request.getString("password");
        request.getString("charset");
        // Every row of one listing shares this session id; an empty or missing id gets a fresh
        // random UUID.
        String sessionUid = request.getString("session_uid");
        if (TextUtils.isEmpty(sessionUid)) {
            sessionUid = UUID.randomUUID().toString();
        }
        Bundle bundle = new Bundle();
        ArrayList<ContentValues> entryValues = new ArrayList<>();
        // A null path leaves file null, so opening the archive throws and the call ends in a
        // RuntimeException.
        File file = archivePath != null ? new File(archivePath) : null;
        SevenZFile sevenZFile = null;
        try {
            // A non-empty password opens the archive as encrypted; otherwise it is opened without
            // one.
            sevenZFile = !TextUtils.isEmpty(password)
                    ? new SevenZFile(file, password.toCharArray())
                    : new SevenZFile(file);
            // Placeholder folder rows keyed by their folder path with a trailing slash, so each
            // implied folder is created once, however many files sit under it.
            HashMap<String, ContentValues> folderValues = new HashMap<>();
            SevenZArchiveEntry entry = sevenZFile.getNextEntry();
            // Sort position of the next listed entry; it grows only when an entry is actually
            // added, so skipped entries leave no gaps.
            int index = 0;
            while (true) {
                // After the last entry, any placeholder whose folder also appeared as a real
                // directory entry is dropped, so each folder shows up exactly once.
                if (entry == null) {
                    // folders that exist as real entries replace their placeholders
                    for (ContentValues values : entryValues) {
                        if (1 == values.getAsInteger(FileItemColumn.IS_DIRECTORY.getName()).intValue()) {
                            folderValues.remove(values.getAsString(FileItemColumn.INNER_PATH.getName()));
                        }
                    }
                    // The placeholders that are left go after all real entries.
                    entryValues.addAll(folderValues.values());
                    folderValues.clear();
                    break;
                }
                int isDirectory = entry.isDirectory() ? 1 : 0;
                String entryPath = entry.getName();
                String name;
                // A non-empty innerPath lists one folder inside the archive; the else branch lists
                // the archive root.
                if (innerPath != null && innerPath.length() > 0) {
                    // If innerPath names a file rather than a folder, the method returns at once
                    // with the file's parent folder as innerPath and writes no provider rows.
                    if (isDirectory == 0 && entryPath.equals(innerPath)) {
                        // the inner path points to a file: report its parent folder instead
                        if (innerPath.contains("/")) {
                            // Example: "docs/a.txt" becomes "docs/", while "a.txt" with no slash
                            // becomes "", the root.
                            innerPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                        } else {
                            innerPath = "";
                        }
                        if (archivePath != null) {
                            bundle.putString("path", archivePath);
                        }
                        bundle.putString("innerPath", innerPath);
                        return bundle;
                    }
                    // An entry no longer than innerPath cannot be inside it; this also skips the
                    // folder's own entry.
                    if (entryPath.length() <= innerPath.length()) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                    // Keeps only entries under innerPath on a path boundary: with innerPath
                    // "docs", "docs/x" passes and "docsx/y" is skipped, because the next character
                    // must be '/' unless innerPath already ends with one.
                    if (!entryPath.startsWith(innerPath)
                            || (!innerPath.endsWith("/") && entryPath.charAt(innerPath.length()) != '/')) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                    // A file nested deeper than one level implies a child folder that may have no
                    // entry of its own, so a placeholder is made for it here.
                    if (isDirectory == 0) {
                        // Example: innerPath "docs/" and entry "docs/sub/b.txt" give "sub/b.txt",
                        // so the folder is "sub" and its path is "docs/sub/".
                        String relativePath = entryPath.substring(innerPath.length(), entryPath.length());
                        if (relativePath.startsWith("/")) {
                            String trimmedPath = "";
                            if (relativePath.length() > 1) {
                                trimmedPath = relativePath.substring(1, relativePath.length());
                            }
                            relativePath = trimmedPath;
                        }
                        if (relativePath.contains("/")) {
                            String folderName = relativePath.substring(0, relativePath.indexOf("/"));
                            String folderPath = innerPath + folderName + "/";
                            // Without a trailing slash on innerPath, a slash is inserted so that
                            // the placeholder path still reads "docs/sub/".
                            if (!innerPath.endsWith("/")) {
                                folderPath = innerPath + "/" + folderName + "/";
                            }
                            if (!folderValues.containsKey(folderPath)) {
                                ContentValues folderEntry = new ContentValues();
                                folderEntry.put(FileItemColumn.NAME.getName(), folderName);
                                folderEntry.put(FileItemColumn.ABS_PATH.getName(), folderPath);
                                String folderCover = "drawable://" + R.drawable.folder;
                                folderEntry.put(FileItemColumn.SUFFIX.getName(), 0);
                                folderEntry.put(FileItemColumn.MIME_TYPE.getName(), 0);
                                folderEntry.put(FileItemColumn.IS_DIRECTORY.getName(), 1);
                                folderEntry.put(FileItemColumn.COUNT.getName(), 1);
                                folderEntry.put(FileItemColumn.COVER_IMG_URI.getName(), folderCover);
                                folderEntry.put(FileItemColumn.TOTAL_SPACE.getName(), 0L);
                                folderEntry.put(FileItemColumn.IS_HIDDEN.getName(), 0);
                                folderEntry.put(FileItemColumn.LAST_MODIFIED.getName(), 0L);
                                folderEntry.put(FileItemColumn.LENGTH.getName(), 0L);
                                folderEntry.put(FileItemColumn.TIME.getName(), Long.valueOf(System.currentTimeMillis()));
                                folderEntry.put(FileItemColumn.SESSION_UUID.getName(), sessionUid);
                                // The placeholder takes the index current at the moment it is
                                // created; index itself is not advanced for it.
                                folderEntry.put(FileItemColumn.SORT_TAG.getName(), Integer.valueOf(index));
                                folderEntry.put(FileItemColumn.IS_SHOW.getName(), 1);
                                folderEntry.put(FileItemColumn.ATTACHED_FILE_PATH.getName(), archivePath);
                                folderEntry.put(FileItemColumn.INNER_PATH.getName(), folderPath);
                                folderValues.put(folderPath, folderEntry);
                            }
                        }
                    }
                    // only direct children of the inner path are listed
                    int maxSlashes = AppUtils.countSlashes(innerPath);
                    // A directory entry ends in a slash, so it is allowed one more than
                    // innerPath's countSlashes value; entries above that limit are skipped.
                    if (isDirectory != 0) {
                        maxSlashes++;
                    }
                    if (AppUtils.countSlashes(entryPath) > maxSlashes) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                    // Directory names lose their trailing slash: innerPath "docs/" and entry
                    // "docs/sub/" give the name "sub".
                    int end = entryPath.length();
                    if (isDirectory != 0) {
                        end--;
                    }
                    name = entryPath.substring(innerPath.length(), end);
                } else {
                    // At the root, a file with a slash in its path implies a top-level folder, so
                    // a placeholder is made for its first path segment, such as "music/" for
                    // "music/song.mp3".
                    if (isDirectory == 0) {
                        if (entryPath.contains("/")) {
                            String folderName = entryPath.substring(0, entryPath.indexOf("/"));
                            String folderPath = folderName + "/";
                            if (!folderValues.containsKey(folderPath)) {
                                ContentValues folderEntry = new ContentValues();
                                folderEntry.put(FileItemColumn.NAME.getName(), folderName);
                                folderEntry.put(FileItemColumn.ABS_PATH.getName(), folderPath);
                                String folderCover = "drawable://" + R.drawable.folder;
                                folderEntry.put(FileItemColumn.SUFFIX.getName(), 0);
                                folderEntry.put(FileItemColumn.MIME_TYPE.getName(), 0);
                                folderEntry.put(FileItemColumn.IS_DIRECTORY.getName(), 1);
                                folderEntry.put(FileItemColumn.COUNT.getName(), 1);
                                folderEntry.put(FileItemColumn.COVER_IMG_URI.getName(), folderCover);
                                folderEntry.put(FileItemColumn.TOTAL_SPACE.getName(), 0L);
                                folderEntry.put(FileItemColumn.IS_HIDDEN.getName(), 0);
                                folderEntry.put(FileItemColumn.LAST_MODIFIED.getName(), 0L);
                                folderEntry.put(FileItemColumn.LENGTH.getName(), 0L);
                                folderEntry.put(FileItemColumn.TIME.getName(), Long.valueOf(System.currentTimeMillis()));
                                folderEntry.put(FileItemColumn.SESSION_UUID.getName(), sessionUid);
                                folderEntry.put(FileItemColumn.SORT_TAG.getName(), Integer.valueOf(index));
                                folderEntry.put(FileItemColumn.IS_SHOW.getName(), 1);
                                folderEntry.put(FileItemColumn.ATTACHED_FILE_PATH.getName(), archivePath);
                                folderEntry.put(FileItemColumn.INNER_PATH.getName(), folderPath);
                                folderValues.put(folderPath, folderEntry);
                            }
                        }
                    }
                    // Entries whose countSlashes value exceeds the directory flag (0 for files, 1
                    // for directories) are skipped, so only top-level entries get their own rows
                    // here.
                    if (AppUtils.countSlashes(entryPath) > isDirectory) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                    // Root directory names drop the trailing slash, so "music/" is shown as
                    // "music".
                    if (isDirectory != 0) {
                        name = entryPath.substring(0, entryPath.length() - 1);
                    } else {
                        name = entryPath;
                    }
                }
                // The entry size fills both TOTAL_SPACE and LENGTH in the row.
                long size = entry.getSize();
                // When entry.f is false there is no time to read, and fileTime stays null.
                FileTime fileTime = null;
                if (entry.getHasLastModifiedDate()) {
                    fileTime = entry.getLastModifiedTime();
                }
                // Only initializes the served FileTimes, through its public EPOCH.
                java.nio.file.attribute.FileTime epoch = FileTimes.EPOCH;
                Date date;
                if (fileTime != null) {
                    date = new Date(fileTime.toMillis());
                } else {
                    date = null;
                }
                // Entries without a stored modification date get 0 as lastModified.
                long lastModified = date != null ? date.getTime() : 0L;
                // Files get the icon of their matched FileType, or the generic icon when none
                // matches; image MIME types then override it with the image icon, and folders
                // always use the folder icon.
                int icon = R.drawable.otherfile;
                FileType fileType;
                if (isDirectory == 0) {
                    fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
                    if (fileType != null) {
                        icon = fileType.iconRes;
                    }
                    if ("image".equals(FileUtil2.getMimeType(name, false))) {
                        icon = R.drawable.icon_jpg;
                    }
                } else {
                    icon = R.drawable.folder;
                    fileType = null;
                }
                // Real entry rows use the same columns as placeholders; ABS_PATH and INNER_PATH
                // both hold the full entry path, and ATTACHED_FILE_PATH names the archive.
                ContentValues contentValues = new ContentValues();
                contentValues.put(FileItemColumn.NAME.getName(), name);
                contentValues.put(FileItemColumn.ABS_PATH.getName(), entryPath);
                // The FileType ordinal, or 0 when no type matched and for folders, is stored in
                // both SUFFIX and MIME_TYPE.
                int typeOrdinal;
                if (fileType == null) {
                    typeOrdinal = 0;
                } else {
                    typeOrdinal = fileType.ordinal();
                }
                String cover = "drawable://" + icon;
                contentValues.put(FileItemColumn.SUFFIX.getName(), Integer.valueOf(typeOrdinal));
                contentValues.put(FileItemColumn.MIME_TYPE.getName(), Integer.valueOf(typeOrdinal));
                contentValues.put(FileItemColumn.IS_DIRECTORY.getName(), Integer.valueOf(isDirectory));
                contentValues.put(FileItemColumn.COUNT.getName(), 1);
                contentValues.put(FileItemColumn.COVER_IMG_URI.getName(), cover);
                contentValues.put(FileItemColumn.TOTAL_SPACE.getName(), Long.valueOf(size));
                contentValues.put(FileItemColumn.IS_HIDDEN.getName(), 0);
                contentValues.put(FileItemColumn.LAST_MODIFIED.getName(), Long.valueOf(lastModified));
                contentValues.put(FileItemColumn.LENGTH.getName(), Long.valueOf(size));
                contentValues.put(FileItemColumn.TIME.getName(), Long.valueOf(System.currentTimeMillis()));
                contentValues.put(FileItemColumn.SESSION_UUID.getName(), sessionUid);
                contentValues.put(FileItemColumn.SORT_TAG.getName(), Integer.valueOf(index));
                contentValues.put(FileItemColumn.IS_SHOW.getName(), 1);
                contentValues.put(FileItemColumn.ATTACHED_FILE_PATH.getName(), archivePath);
                contentValues.put(FileItemColumn.INNER_PATH.getName(), entryPath);
                entryValues.add(contentValues);
                // A directory entry removes any placeholder already made under its exact path;
                // placeholders made later are removed in the final pass.
                if (isDirectory != 0) {
                    folderValues.remove(entryPath);
                }
                entry = sevenZFile.getNextEntry();
                index++;
            }
        } catch (IOException e) {
            // Both I/O and other failures are rethrown unchecked, so the caller never receives a
            // partial listing.
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Close failures are only logged, so they cannot hide the result or an earlier
            // exception.
            if (sevenZFile != null) {
                try {
                    sevenZFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Provider rows are written only after the archive is closed.
        ContentResolver contentResolver = context.getContentResolver();
        if (entryValues.size() > 0) {
            ContentValues[] valuesArray = new ContentValues[entryValues.size()];
            entryValues.toArray(valuesArray);
            Uri contentUri = FileItemTable.CONTENT_URI;
            // The whole FileItem table is cleared before the insert, so it always holds only the
            // newest listing.
            contentResolver.delete(contentUri, null, null);
            contentResolver.bulkInsert(contentUri, valuesArray);
            if (file != null) {
                // Only the single latest ViewHistory row is compared, so reopening a location seen
                // earlier, but not last, adds another row.
                FileHelper fileHelper = DatabaseHelper.getDefaultDatabase().viewHistoryDao();
                ViewHistory latest = fileHelper.getLatest();
                List<ViewHistory> histories;
                if (latest == null) {
                    histories = Collections.emptyList();
                } else {
                    histories = Collections.singletonList(latest);
                }
                String historyAbsPath;
                String historyInnerPath;
                if (histories != null && histories.size() > 0) {
                    ViewHistory history = histories.get(0);
                    historyAbsPath = history.getAbsPath();
                    historyInnerPath = history.getInnerPath();
                } else {
                    historyInnerPath = null;
                    historyAbsPath = null;
                }
                // record the archive view unless it is already the latest history entry
                if (historyAbsPath == null || !historyAbsPath.equals(file.getAbsolutePath())
                        || historyInnerPath != null && !historyInnerPath.equals(innerPath)) {
                    // When the latest entry has the same absolute path but a null inner path,
                    // nothing is inserted.
                    ViewHistory history = new ViewHistory();
                    history.setAbsPath(file.getAbsolutePath());
                    history.setName(file.getName());
                    history.setInnerPath(innerPath);
                    history.setTime(System.currentTimeMillis());
                    history.setIsDirectory(Boolean.TRUE);
                    fileHelper.insert(history);
                }
            }
            // With no rows to write, the table is still cleared, so an empty folder or archive
            // shows nothing instead of the previous listing.
            entryValues.clear();
        } else {
            contentResolver.delete(FileItemTable.CONTENT_URI, null, null);
        }
        // innerPath here is the value as requested, because only the early return changes it.
        if (archivePath != null) {
            bundle.putString("path", archivePath);
        }
        if (innerPath != null) {
            bundle.putString("innerPath", innerPath);
        }
        return bundle;
    }

    /**
     * Kind 17 lists a folder on the device; every other kind delegates to the archive listing.
     */
    @Override
    public final Bundle createBundle(Context context, Request writer) {
        // The kind 17 branch returns the names of the existing children of the folder in "result"
        // and the resolved folder in "path". Directories come first, sorted by SortComparator(10),
        // followed by plain files grouped by FileUtil.groupFilesByExtension. Each child also gets
        // a FileItem with icon, sizes and a sort tag.
        switch (kind) {
            case 17: {
                BaseBundle params = writer.params;
                String absPath = params.getString("absPath");
                int sortType = params.getInt("sortType");
                boolean sortAscend = params.getBoolean("sortAscend");
                String sessionUid = params.getString("session_uid");
                long currentTimeMillis = System.currentTimeMillis();
                String session = TextUtils.isEmpty(sessionUid) ? UUID.randomUUID().toString() : sessionUid;
                // Finds the sort kind whose ordinal equals the requested sortType; when none
                // matches, sort kind 2 is used.
                int[] sortKinds = StringUtils.enumValues(5);
                int sortKindCount = sortKinds.length;
                int index = 0;
                int sortKind;
                while (true) {
                    if (index >= sortKindCount) {
                        sortKind = 2;
                        break;
                    }
                    sortKind = sortKinds[index];
                    if (StringUtils.enumOrdinal(sortKind) == sortType) {
                        break;
                    }
                    index++;
                }
                Bundle bundle = new Bundle();
                if (absPath != null) {
                    // The requested path is first replaced by the nearest existing folder through
                    // FileUtil.getNearestExistingDir, and a failure to build the File clears both
                    // file and path.
                    absPath = FileUtil.getNearestExistingDir(absPath);
                    File file;
                    try {
                        file = new File(absPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        file = null;
                        absPath = null;
                    }
                    Resources resources = context.getResources();
                    if (resources != null) {
                        int initValue = InitHelper.VALUE;
                        FileIconSizes.getIconSize(resources);
                    }
                    // Only an existing folder is listed; an existing plain file makes its parent
                    // the returned "path", and anything else leaves "path" out of the bundle.
                    if (file != null && file.exists() && file.isDirectory()) {
                        Folder folder = new Folder();
                        folder.setAbsPath(file.getAbsolutePath());
                        Long folderLastModified = file.lastModified();
                        if (folder.fileItem == null) {
                            folder.fileItem = new FileItem();
                        }
                        FileItem folderItem = folder.fileItem;
                        if (folderItem != null) {
                            folderItem.setLastModified(folderLastModified);
                        }
                        folder.setName(file.getName());
                        // listFiles returns null for an unreadable folder, and then no "result"
                        // key is written.
                        File[] files = file.listFiles();
                        if (files != null) {
                            int fileCount = files.length;
                            ArrayList<FileItem> items = new ArrayList<>(fileCount);
                            ArrayList<String> names = new ArrayList<>(fileCount);
                            ArrayList<File> sortedFiles = new ArrayList<>(fileCount);
                            ArrayList<File> directories = new ArrayList<>();
                            ArrayList<File> plainFiles = new ArrayList<>();
                            for (File listedFile : files) {
                                if (listedFile.isDirectory()) {
                                    directories.add(listedFile);
                                } else {
                                    plainFiles.add(listedFile);
                                }
                            }
                            // Folders go first in sorted order and files after them in extension
                            // groups; both scratch lists are cleared once copied.
                            if (!directories.isEmpty()) {
                                Collections.sort(directories, new SortComparator(10));
                                sortedFiles.addAll(directories);
                                directories.clear();
                            }
                            if (!plainFiles.isEmpty()) {
                                sortedFiles.addAll(FileUtil.groupFilesByExtension(plainFiles));
                                plainFiles.clear();
                            }
                            // Checked once, before the loop, so the special folder checks below
                            // use a single storage state.
                            boolean isExternalStorageMounted = AppUtils2.isExternalStorageMounted();
                            int position = 0;
                            long sortTag = 0L;
                            // Children that vanished after listing are skipped, so positions count
                            // only surviving children.
                            for (File child : sortedFiles) {
                                if (child != null && child.exists()) {
                                    String name = child.getName();
                                    File parentFile = child.getParentFile();
                                    String absolutePath = child.getAbsolutePath();
                                    FileItem item = new FileItem();
                                    item.setName(name);
                                    item.setAbsPath(absolutePath);
                                    long lastModified = child.lastModified();
                                    boolean hidden = child.isHidden();
                                    long totalSpace = child.getTotalSpace();
                                    int icon = R.drawable.otherfile;
                                    int childCount = 1;
                                    String mimeType = null;
                                    boolean isDirectory = false;
                                    String coverImgUri = null;
                                    FileType fileType = null;
                                    long length = 0L;
                                    // An exception while reading a child is only logged, and the
                                    // child is still listed with the values gathered so far.
                                    try {
                                        if (child.isFile()) {
                                            length = child.length();
                                            // Files reset the running tag to the number of
                                            // children, and folders reset it to 0; after adding
                                            // the position, folders sort ahead of files in the
                                            // default order. Example: with 3 children, a folder at
                                            // position 1 gets tag 1 and a file at position 2 gets
                                            // 3 + 2 = 5.
                                            sortTag = fileCount;
                                            String extension = FileUtil2.getFileExtension(child);
                                            if (!TextUtils.isEmpty(extension)) {
                                                fileType = FileTypeLookup.findIgnoreCase(extension);
                                            }
                                            if (fileType != null) {
                                                icon = fileType.iconRes;
                                            }
                                            mimeType = FileUtil2.getMimeType(child.getName(), false);
                                            // Images and videos get a cover URI built from their
                                            // absolute path; every other child falls back to its
                                            // icon drawable.
                                            if ("image".equals(mimeType)) {
                                                coverImgUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            }
                                            if ("video".equals(mimeType)) {
                                                coverImgUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            } else {
                                                "apk".equals(extension);
                                            }
                                        } else if (child.isDirectory()) {
                                            // The folder's child count is its number of entries,
                                            // or 1 when it cannot be listed.
                                            File[] grandChildren = child.listFiles();
                                            if (grandChildren != null) {
                                                childCount = grandChildren.length;
                                            } else {
                                                childCount = 1;
                                            }
                                            Locale locale = Locale.getDefault();
                                            isDirectory = true;
                                            sortTag = 0L;
                                            int folderIcon = R.drawable.folder;
                                            String lowerCasePath = absolutePath.toLowerCase(locale);
                                            boolean isExternalRoot;
                                            boolean isDcim;
                                            // The storage root and a DCIM folder directly under it
                                            // are flagged so that FileBrowserTask.getFolderIcon
                                            // can choose their icons.
                                            if (isExternalStorageMounted) {
                                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                String externalPath;
                                                if (externalStorageDirectory != null) {
                                                    externalPath = externalStorageDirectory.getAbsolutePath();
                                                    isExternalRoot = absolutePath.equals(externalPath);
                                                } else {
                                                    isExternalRoot = false;
                                                    externalPath = null;
                                                }
                                                isDcim = parentFile != null
                                                        && externalPath.equals(parentFile.getAbsolutePath())
                                                        && "dcim".equalsIgnoreCase(name);
                                            } else {
                                                isExternalRoot = false;
                                                isDcim = false;
                                            }
                                            icon = FileBrowserTask.getFolderIcon(context, name, folderIcon, locale, lowerCasePath, isExternalRoot, isDcim);
                                        }
                                        if (coverImgUri == null) {
                                            coverImgUri = "drawable://" + icon;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    int typeOrdinal;
                                    if (fileType == null) {
                                        typeOrdinal = 0;
                                    } else {
                                        typeOrdinal = fileType.ordinal();
                                    }
                                    item.setSuffix(typeOrdinal);
                                    item.setMimeType(typeOrdinal);
                                    item.setIsDirectory(isDirectory);
                                    item.setCount(childCount);
                                    item.setCoverImgUri(coverImgUri);
                                    item.setTotalSpace(totalSpace);
                                    item.setIsHidden(hidden);
                                    item.setLastModified(lastModified);
                                    item.setLength(length);
                                    item.setTime(currentTimeMillis);
                                    item.setSessionUuid(session);
                                    // Position counts only children listed so far, starting at 1.
                                    position++;
                                    sortTag += (long) position;
                                    int sortMode = StringUtils.enumOrdinal(sortKind);
                                    // Sort modes 2, 3 and 4 replace the running tag with
                                    // lastModified, length and the type ordinal; other modes keep
                                    // the position-based tag.
                                    if (sortMode == 2) {
                                        sortTag = lastModified;
                                    } else if (sortMode == 3) {
                                        sortTag = length;
                                    } else if (sortMode == 4) {
                                        sortTag = typeOrdinal;
                                    }
                                    // Descending order is made by negating the tag, so an
                                    // ascending sort of tags yields the reversed order.
                                    if (!sortAscend) {
                                        sortTag = -sortTag;
                                    }
                                    item.setSortTag(sortTag);
                                    item.setIsShow(Boolean.TRUE);
                                    String indicatorPath = "";
                                    item.setAttachedFilePath("");
                                    item.setInnerPath("");
                                    // Videos also get the video icon as an indicator; all other
                                    // children get an empty indicator path.
                                    if ("video".equals(mimeType)) {
                                        indicatorPath = "drawable://" + R.drawable.icon_mpg;
                                    }
                                    item.setIndicatorPath(indicatorPath);
                                    if (name != null) {
                                        names.add(name);
                                    }
                                    items.add(item);
                                }
                            }
                            sortedFiles.clear();
                            // Names are collected in listing order and written only when at least
                            // one child was kept.
                            if (names.size() > 0) {
                                String[] nameArray = new String[names.size()];
                                names.toArray(nameArray);
                                bundle.putStringArray("result", nameArray);
                                names.clear();
                            }
                            folder.items = items;
                        }
                    } else if (file != null && file.exists()) {
                        absPath = file.getParent();
                    } else {
                        absPath = null;
                    }
                }
                if (absPath != null) {
                    bundle.putString("path", absPath);
                }
                // Logs the elapsed milliseconds of the listing.
                Log.e("l", "use:" + (System.currentTimeMillis() - currentTimeMillis));
                return bundle;
            }
            default:
                return loadArchiveEntries(context, writer);
        }
    }

    /**
     * Returns the flag value that matches the kind. Before reading its flag, each case calls get
     * on a static field and discards the result. Cases 6 and 7 and the default return a Boolean, 8
     * to 10 a Long and 11 a String, and each named flag has its default passed as an argument.
     */
    @Override
    public final Object getValue() {
        switch (kind) {
            case 6 /* FLAG_CONFIG */: {
                e5_2.b.get();
                boolean enabled = (Boolean) g5_2.a.m(5, "45817380", false).get();
                // The flag's boolean is returned as a freshly boxed Boolean.
                return new Boolean(enabled);
            }
            case 7 /* ATTRIBUTION_UUID_FLAG */: {
                List flagList = FlagList.ITEMS;
                d6.b.get();
                return (Boolean) f6_2.a.m(6, "measurement.rb.attribution.uuid_generation", true).get();
            }
            case 8 /* SGTM_RETRY_WAIT */: {
                List flagList = FlagList.ITEMS;
                l4_2.b.get();
                return (Long) n4_2.a.n(7200000L, "measurement.sgtm.upload.retry_max_wait", 57).get();
            }
            case 9 /* SGTM_BATCH_THRESHOLD */: {
                List flagList = FlagList.ITEMS;
                l4_2.b.get();
                return (Long) n4_2.a.n(14400000L, "measurement.sgtm.batch.long_queuing_threshold", 39).get();
            }
            case 10 /* IDLE_DISCONNECT_MILLIS */: {
                List flagList = FlagList.ITEMS;
                l4_2.b.get();
                return (Long) n4_2.a.n(5000L, "measurement.service_client.idle_disconnect_millis", 35).get();
            }
            case 11 /* ATTRIBUTION_URI_AUTHORITY */: {
                List flagList = FlagList.ITEMS;
                l4_2.b.get();
                return (String) n4_2.a.o(61, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            // Covers DEFAULT_FLAG (kind 12) and any kind not matched above.
            default: {
                List flagList = FlagList.ITEMS;
                l5_2 flagHolder = (l5_2) k5_2.b.a.a;
                return (Boolean) m5_2.a.get();
            }
        }
    }
}
