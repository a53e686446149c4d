/*
 * Serves as one object for many small interfaces, with an int mode that picks the behavior in
 * getValue, compileTokens and toString. Its largest path is createBundle, which lists one folder
 * level of a 7z archive as FileItem rows, stores them and the last viewed location through the
 * database helpers, and returns a bundle naming the archive and inner path. onInfo and onError
 * keep the app lists of every open apps screen in step with a package that was added or removed,
 * then start background work. compileTokens runs a lexer over text and turns token types into
 * style codes in a sink. Most other methods wrap a java.security or javax.crypto getInstance call,
 * some rethrowing checked failures undeclared.
 */
package app.archive;

import app.buffer.BufferReadException;
import app.fragment.effects.ParsedMessage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.core2.TokenSink;
import app.core2.TokenizeTask;
import app.compat2.CompatAdapter;
import app.callbacks.AppsActivityRef;
import app.callbacks.PackageChangeRunnable;
import app.consumer.ValueConsumer;
import app.download.DownloadUtils;
import app.fileops.InstalledAppLoader;
import app.highlight.TokenCompiler;
import app.callbacks.DatabaseHelper;
import app.holder.DocumentFileImpl;
import app.holder.FileHelper;
import app.image.BitmapCallback;
import app.imageload.ImageLoadInfo;
import app.keyed.SequentialContext;
import app.level.LevelProvider;
import app.lexer.CharInput;
import app.lexer.Token;
import app.lexer.TokenSource;
import app.lifecycle.LifecycleListener;
import app.net.ServerSocketSource;
import app.packets.RawMessage;
import app.priority.PriorityProvider;
import app.query.ContextKeyConstants;
import app.query.KeyedContext;
import app.query.KeyedValueResolver;
import app.status.StatusChecker;
import app.syntax.SyntaxLexer;
import app.tasks.BackgroundTask;
import app.tasks.ValueSupplier;
import app.tasks2.TaskRunnable;
import app.text.CharInputFactory;
import app.transfer.ByteTransfer;
import io.reader.ChunkReader;
import service.RequestBundleFactory;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.App;
import com.tellevo.file.R;
import com.tellevo.file.StatusCallback;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.file.FileType;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.file.attribute.FileTime;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

public class Helper implements EngineFactory,
        ServerSocketSource, StatusChecker, ValueConsumer, BitmapCallback, ValueSupplier, KeyedValueResolver, PriorityProvider,
        StatusCallback, RequestBundleFactory, LifecycleListener, TokenCompiler, ByteTransfer, ChunkReader, LevelProvider {

    /**
     * Fixed at construction and the only instance state. Only getValue, compileTokens and toString
     * read it, and any value they do not list falls to their default branch.
     */
    public final int mode;

    public Helper(int mode) {
        this.mode = mode;
    }

    /** Mode 17 (the installed apps' icon pool): empties the pool; no icon is put in it, so nothing is held. */
    public void clear() {
    }
    /**
     * Each preset instance selects one branch of getValue. MAX_EVENTS_PROVIDER uses mode 12, which
     * has no case there, so it takes the default branch.
     */
    public static final Helper BOOLEAN_FLAG_PROVIDER = new Helper(6);
    public static final Helper ATTRIBUTION_PROVIDER = new Helper(7);
    public static final Helper RETRY_INTERVAL_PROVIDER = new Helper(8);
    public static final Helper SEQUENCE_INTERVAL_PROVIDER = new Helper(9);
    public static final Helper MAX_COUNT_PROVIDER = new Helper(10);
    public static final Helper URI_SCHEME_PROVIDER = new Helper(11);
    public static final Helper MAX_EVENTS_PROVIDER = new Helper(12);

    // Accepts data starting with the bytes 0xFC 'S' 'M' 'B'.
    @Override
    public boolean isValid(byte[] data) {
        // Needs an array of at least four bytes, or indexing throws
        // ArrayIndexOutOfBoundsException. Only the first four bytes are read and anything after
        // them is ignored.
        return data[0] == -4 && data[1] == 83 && data[2] == 77 && data[3] == 66;
    }

    @Override
    public MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException {
        // Unlike createSignature or getCipher, an unknown algorithm surfaces here as the declared
        // checked NoSuchAlgorithmException.
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * The value is dropped and nothing is kept.
     */
    @Override
    public void accept(Object value) {

    }

    // Accepts zero and two specific status values.
    @Override
    public boolean isValidAttributes(long status) {
        // The two non-zero constants are above Integer.MAX_VALUE, so a status held in an int and
        // widened with sign extension becomes negative and never matches. It must be widened as
        // unsigned to compare equal.
        return status == 0L || status == 2147483654L || status == 3221225487L;
    }

    public long passThrough(long value) {
        // Returns its argument unchanged.
        return value;
    }

    @Override
    public ServerSocket create() throws IOException {
        // The socket is created unbound, so the caller must bind it before accepting connections.
        return new ServerSocket();
    }

    @Override
    public Signature createSignature(String algorithm) {
        // Any failure, NoSuchAlgorithmException included, leaves through rethrowUnchecked as the
        // original throwable, even though the method declares no checked exception.
        try {
            return Signature.getInstance(algorithm);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Cipher getCipher(String transformation) {
        try {
            return Cipher.getInstance(transformation);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int getPriority() {
        // Constant for every mode.
        return 3;
    }

    @Override
    public void onStart() {
        // Reads the shared category list from InstalledAppLoader and changes nothing in it.
        for (AppsActivityRef category : InstalledAppLoader.categories) {
            // Fails on a null listener.
            category.getClass();
        }
    }

    @Override
    public int transferBytes(int offset, byte[] buffer, int length) {
        // Reports all length bytes as handled without reading or writing buffer, and ignores
        // offset.
        return length;
    }

    @Override
    public Object getValue() {
        // Each case first calls get() on a holder and discards the result, then returns the get()
        // result of a second call made with the case's default value, key and int argument. Modes
        // 10 and default narrow the Long result to int, and any unlisted mode takes the default
        // branch.
        switch (this.mode) {
            case 6: {
                e5_2.b.get();
                boolean enabled = (Boolean) g5_2.a.m(4, "45816274", false).get();
                return enabled;
            }
            case 7:
                d6.b.get();
                return (Boolean) f6_2.a.m(4, "measurement.rb.attribution.service", true).get();
            case 8:
                l4_2.b.get();
                return (Long) n4_2.a.n(120000L, "measurement.sgtm.upload.retry_interval", 56).get();
            case 9:
                l4_2.b.get();
                return (Long) n4_2.a.n(300000L, "45782767", 46).get();
            case 10:
                l4_2.b.get();
                return (int) ((Long) n4_2.a.n(200L, "measurement.audience.filter_result_max_count", 22).get()).longValue();
            case 11:
                l4_2.b.get();
                return (String) n4_2.a.o(65, "measurement.rb.attribution.uri_scheme", "https").get();
            default:
                l4_2.b.get();
                return (int) ((Long) n4_2.a.n(1000L, "measurement.upload.max_events_per_bundle", 75).get()).longValue();
        }

    }

    @Override
    public Object resolveKeyedValue(KeyedContext keyedContext) {
        // Tries the primary key first and only asks for the fallback when that gives null. Both
        // results are cast to SequentialContext, so a value of another type throws
        // ClassCastException, and the method returns null when neither key is present.
        SequentialContext sequentialContext = (SequentialContext) keyedContext.query(ContextKeyConstants.PRIMARY);
        return sequentialContext != null ? sequentialContext : (SequentialContext) keyedContext.query(ContextKeyConstants.FALLBACK);
    }


    @Override
    public Bundle createBundle(Context context, Request request) {
        String archivePath = request.getString("7zPath");
        String innerPath = request.getString("innerPath");
        String password = request.getString("password");
        // The charset is read and its value is not used.
        request.getString("charset");
        String sessionUid = request.getString("session_uid");
        // A null or empty session uid is replaced by one random UUID, so every row this call
        // writes shares a single session value.
        if (TextUtils.isEmpty(sessionUid)) {
            sessionUid = UUID.randomUUID().toString();
        }

        Bundle bundle = new Bundle();

        DocumentFileImpl fileItemDao = DatabaseHelper.getDefaultDatabase().fileItemDao();
        FileHelper historyDao = DatabaseHelper.getDefaultDatabase().viewHistoryDao();
        ArrayList<FileItem> items = new ArrayList<>();
        SevenZFile sevenZFile = null;
        File archiveFile = archivePath != null ? new File(archivePath) : null;

        try {
            // A non-empty password opens the archive as encrypted. A null or empty one opens it
            // without a password.
            sevenZFile = !TextUtils.isEmpty(password)
                    ? new SevenZFile(archiveFile, password.toCharArray())
                    : new SevenZFile(archiveFile);
            // Folders that are only implied by the paths of nested entries.
            HashMap<String, FileItem> folders = new HashMap<>();
            SevenZArchiveEntry entry = sevenZFile.getNextEntry();
            // Counts listed entries only. Skipped entries reach getNextEntry through continue
            // before the increment, so they do not advance it, and each row's sort tag is its
            // position among listed entries.
            int index = 0;

            while (entry != null) {
                boolean isDirectory = entry.isDirectory();
                String entryName = entry.getName();
                Log.e("SevenZListAllFilesOpt", entryName);
                String name;
                // A non-empty inner path lists the children of that folder. Otherwise the archive
                // root is listed.
                if (innerPath != null && innerPath.length() > 0) {
                    if (!isDirectory && entryName.equals(innerPath)) {
                        // The requested inner path is a file: answer with its parent folder.
                        if (innerPath.contains("/")) {
                            // For example "docs/a.txt" becomes "docs/" and "a.txt" becomes "". The
                            // early return skips every database write, and the finally block still
                            // closes the archive.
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

                    // Entries equal in length to the inner path, not starting with it, or only
                    // sharing its text ("ab" for "a"), are skipped, so the folder entry itself is
                    // not listed.
                    if (entryName.length() <= innerPath.length() || !entryName.startsWith(innerPath)
                            || (!innerPath.endsWith("/") && entryName.charAt(innerPath.length()) != '/')) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }

                    if (!isDirectory) {
                        // Takes the part after the inner path and drops a leading slash, which is
                        // present when innerPath has no trailing slash.
                        String relative = entryName.substring(innerPath.length(), entryName.length());
                        if (relative.startsWith("/")) {
                            relative = relative.length() > 1 ? relative.substring(1, relative.length()) : "";
                        }

                        // A file deeper than one level stands for a direct child folder. With
                        // inner path "a" and entry "a/b/c.txt", relative is "b/c.txt", folderName
                        // is "b" and folderPath is "a/b/".
                        if (relative.contains("/")) {
                            String folderName = relative.substring(0, relative.indexOf("/"));
                            String folderPath = innerPath + folderName + "/";
                            if (!innerPath.endsWith("/")) {
                                folderPath = innerPath + "/" + folderName + "/";
                            }

                            // Only the first file seen under a folder creates its placeholder, so
                            // the placeholder's sort tag is that file's index.
                            if (!folders.containsKey(folderPath)) {
                                FileItem folderItem = new FileItem();
                                folderItem.setName(folderName);
                                folderItem.setAbsPath(folderPath);
                                String coverUri = "drawable://" + R.drawable.folder;
                                folderItem.setSuffix(0);
                                folderItem.setMimeType(0);
                                folderItem.setIsDirectory(true);
                                folderItem.setCount(1);
                                folderItem.setCoverImgUri(coverUri);
                                folderItem.setTotalSpace(0L);
                                folderItem.setIsHidden(false);
                                folderItem.setLastModified(0L);
                                folderItem.setLength(0L);
                                folderItem.setTime(System.currentTimeMillis());
                                folderItem.setSessionUuid(sessionUid);
                                folderItem.setSortTag((long) index);
                                folderItem.setIsShow(true);
                                folderItem.setAttachedFilePath(archivePath);
                                folderItem.setInnerPath(folderPath);
                                folders.put(folderPath, folderItem);
                            }
                        }
                    }

                    // The same trimming also covers directory entries, so "a/b/" under inner path
                    // "a" gives the name "b".
                    name = entryName.substring(innerPath.length(), entryName.length());
                    if (name.startsWith("/")) {
                        name = name.substring(1, name.length());
                    }

                    if (name.endsWith("/")) {
                        name = name.substring(0, name.length() - 1);
                    }

                    // A name that still holds a slash is deeper than one level. It is left out of
                    // the listing and appears only through its implied folder.
                    if (name.contains("/")) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                } else {
                    // At the root, a file such as "b/c.txt" implies the folder "b/" under the same
                    // rule.
                    if (!isDirectory) {
                        if (entryName.contains("/")) {
                            String folderName = entryName.substring(0, entryName.indexOf("/"));
                            String folderPath = folderName + "/";
                            if (!folders.containsKey(folderPath)) {
                                FileItem folderItem = new FileItem();
                                folderItem.setName(folderName);
                                folderItem.setAbsPath(folderPath);
                                String coverUri = "drawable://" + R.drawable.folder;
                                folderItem.setSuffix(0);
                                folderItem.setMimeType(0);
                                folderItem.setIsDirectory(true);
                                folderItem.setCount(1);
                                folderItem.setCoverImgUri(coverUri);
                                folderItem.setTotalSpace(0L);
                                folderItem.setIsHidden(false);
                                folderItem.setLastModified(0L);
                                folderItem.setLength(0L);
                                folderItem.setTime(System.currentTimeMillis());
                                folderItem.setSessionUuid(sessionUid);
                                folderItem.setSortTag((long) index);
                                folderItem.setIsShow(true);
                                folderItem.setAttachedFilePath(archivePath);
                                folderItem.setInnerPath(folderPath);
                                folders.put(folderPath, folderItem);
                            }
                        }
                    }

                    if (entryName.startsWith("/")) {
                        name = entryName.substring(1, entryName.length());
                    } else {
                        name = entryName;
                    }

                    // A directory entry "b/" is listed under the name "b".
                    if (name.endsWith("/")) {
                        name = name.substring(0, name.length() - 1);
                    }

                    if (name.contains("/")) {
                        entry = sevenZFile.getNextEntry();
                        continue;
                    }
                }

                long size = entry.getSize();
                // Entries without a last-modified date are listed with the zero-time fallback.
                FileTime modifiedTime = entry.getHasLastModifiedDate() ? entry.getLastModifiedTime() : null;
                Date modifiedDate;
                if (modifiedTime != null) {
                    modifiedDate = new Date(modifiedTime.toMillis());
                } else {
                    modifiedDate = null;
                }
                // An entry with no usable time stores 0 as its last-modified value.
                long lastModified = modifiedDate != null ? modifiedDate.getTime() : 0L;

                int defaultIcon = R.drawable.otherfile;
                FileType fileType;
                int coverRes;
                if (!isDirectory) {
                    // The extension is matched ignoring case. An unknown extension keeps the
                    // otherfile icon and leaves fileType null.
                    fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
                    if (fileType != null) {
                        defaultIcon = fileType.iconRes;
                    }
                    // An image MIME type replaces the icon with the jpg icon, whatever the
                    // extension gave.
                    coverRes = "image".equals(FileUtil2.getMimeType(name, false)) ? R.drawable.icon_jpg : defaultIcon;
                } else {
                    coverRes = R.drawable.folder;
                    fileType = null;
                }

                FileItem item = new FileItem();
                item.setName(name);
                item.setAbsPath(entryName);
                int typeOrdinal;
                // Directories and files of unknown type both store ordinal 0.
                if (fileType == null) {
                    typeOrdinal = 0;
                } else {
                    typeOrdinal = fileType.ordinal();
                }

                String coverUri = "drawable://" + coverRes;
                // Suffix and MIME type both receive the same ordinal.
                item.setSuffix(typeOrdinal);
                item.setMimeType(typeOrdinal);
                item.setIsDirectory(isDirectory);
                item.setCount(1);
                item.setCoverImgUri(coverUri);
                item.setTotalSpace(size);
                item.setIsHidden(false);
                item.setLastModified(lastModified);
                item.setLength(size);
                item.setTime(System.currentTimeMillis());
                item.setSessionUuid(sessionUid);
                long sortTag = index;
                if (!isDirectory) {
                    sortTag += 0L;
                }

                item.setSortTag(sortTag);
                item.setIsShow(true);
                item.setAttachedFilePath(archivePath);
                // Both the absolute path and the inner path hold the full entry name inside the
                // archive, not the archive's path on disk.
                item.setInnerPath(entryName);
                items.add(item);
                // The name gets a trailing slash so it matches the folders map keys, as in "a/b"
                // becoming "a/b/". This only removes placeholders created before the directory
                // entry was read.
                if (isDirectory) {
                    if (!entryName.endsWith("/")) {
                        entryName = entryName + "/";
                    }

                    folders.remove(entryName);
                }

                entry = sevenZFile.getNextEntry();
                index++;
            }

            // Implied folders that also exist as real entries are not added twice.
            for (FileItem item : items) {
                // A second pass is needed because a directory entry can come before the files that
                // imply it, and those files then re-create the placeholder after the first
                // removal.
                if (item.isDir()) {
                    String itemInnerPath = item.getInnerPath();
                    if (!itemInnerPath.endsWith("/")) {
                        itemInnerPath = itemInnerPath + "/";
                    }
                    folders.remove(itemInnerPath);
                }
            }

            // Leftover placeholders go after the real entries. Their relative order comes from the
            // HashMap and is unspecified, so order must be taken from the sort tags.
            items.addAll(folders.values());
            folders.clear();
        } catch (IOException e) {
            // Errors are printed and passed on, so a listing cut short is not saved as a whole
            // one.
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // A failure while closing is only printed, so it never replaces the exception or the
            // result of the try block.
            if (sevenZFile != null) {
                try {
                    sevenZFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        if (items.size() > 0) {
            // initDatabase runs in both branches before any write, so an empty listing still calls
            // it.
            fileItemDao.initDatabase();
            fileItemDao.applyChanges(items);
            if (archiveFile != null) {
                // Only the most recent history row is examined. The list therefore holds zero or
                // one item.
                ViewHistory lastHistory = historyDao.loadHistory();
                List<ViewHistory> histories;
                if (lastHistory == null) {
                    histories = Collections.emptyList();
                } else {
                    histories = Collections.singletonList(lastHistory);
                }

                String historyAbsPath;
                String historyInnerPath;
                if (histories != null && histories.size() > 0) {
                    ViewHistory history = histories.get(0);
                    historyAbsPath = history.getAbsPath();
                    historyInnerPath = history.getInnerPath();
                } else {
                    historyAbsPath = null;
                    historyInnerPath = null;
                }

                // A new row is saved when there is no history, when the archive path differs, or
                // when a stored non-null inner path differs. For example, a last row for this
                // archive with a null inner path followed by a visit to "a" saves nothing.
                if (historyAbsPath == null || !historyAbsPath.equals(archiveFile.getAbsolutePath())
                        || historyInnerPath != null && !historyInnerPath.equals(innerPath)) {
                    ViewHistory history = new ViewHistory();
                    history.setAbsPath(archiveFile.getAbsolutePath());
                    history.setName(archiveFile.getName());
                    history.setInnerPath(innerPath);
                    history.setTime(System.currentTimeMillis());
                    // The history row always marks a folder view, even when the archive root is
                    // listed.
                    history.setIsDirectory(true);
                    historyDao.saveHistory(history);
                }
            }

            // The rows are already handed to applyChanges, so the list is emptied afterward.
            items.clear();
        } else {
            fileItemDao.initDatabase();
        }

        if (archivePath != null) {
            bundle.putString("path", archivePath);
        }

        // On this path innerPath is still the request's value, and a null one is left out of the
        // bundle.
        if (innerPath != null) {
            bundle.putString("innerPath", innerPath);
        }

        return bundle;
    }

    @Override
    public SecureRandom getSecureRandom() throws NoSuchAlgorithmException {
        // The name is passed as given. If no provider offers it, the checked
        // NoSuchAlgorithmException is thrown.
        return SecureRandom.getInstance("DEFAULT");
    }

    @Override
    public CertificateFactory getCertificateFactory(String type) {
        try {
            return CertificateFactory.getInstance(type);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onInfo(String packageName) {
        // A lookup or build failure is only printed and leaves info null, so no list changes and
        // no background task starts.
        Context context = App.getInstance();
        AppInfo info = null;

        try {
            info = InstalledAppLoader.buildAppInfo(context, context.getPackageManager().getApplicationInfo(packageName, 0), context.getPackageManager(), null, null);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same AppInfo instance is appended to each open screen's list on the calling thread.
        // Only the refresh runs on the UI thread, posted with code 1 here and 0 in onError.
        for (AppsActivityRef category : InstalledAppLoader.categories) {
            AppsActivity activity = category.activity;
            if (info != null) {
                List<AppInfo> apps = activity.appList;
                if (apps != null) {
                    apps.add(info);
                    activity.runOnUiThread(new PackageChangeRunnable(category, packageName, 1));
                }
            }
        }

        // The task gets code 24, the package name and the built info, and runs on a new thread.
        if (info != null) {
            (new Thread(new BackgroundTask(24, packageName, info))).start();
        }

    }

    @Override
    public SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithm);
    }

    @Override
    public KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }

    @Override
    public int getLevel() {
        return 3;
    }

    @Override
    public void onError(String packageName) {
        for (AppsActivityRef category : InstalledAppLoader.categories) {
            AppsActivity activity = category.activity;
            if (activity.appList != null) {
                ArrayList<AppInfo> removed = new ArrayList<>();
                // Matches are collected first and removed afterward, since removing while
                // iterating the same list would throw ConcurrentModificationException. Every entry
                // with the package name is removed, duplicates included.
                for (AppInfo info : (List<AppInfo>) activity.appList) {
                    if (packageName.equals(info.getPkgName())) {
                        removed.add(info);
                    }
                }

                // A UI refresh is posted only for screens whose list actually changed.
                if (!removed.isEmpty()) {
                    for (AppInfo info : removed) {
                        activity.appList.remove(info);
                    }

                    activity.runOnUiThread(new PackageChangeRunnable(category, packageName, 0));
                }
            }
        }

        Context context = App.getInstance();
        ApplicationInfo applicationInfo;
        try {
            // The lookup shows whether the package is still installed. Only when it fails does the
            // code-24 task start, and an installed package gets no task.
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationInfo = null;
        } catch (Exception e) {
            e.printStackTrace();
            applicationInfo = null;
        }
        if (applicationInfo == null) {
            (new Thread(new TaskRunnable(24, packageName))).start();
        }

    }

    @Override
    public void compileTokens(StringBuilder text, TokenSink sink, CompatAdapter adapter) {
        // Mode 1 only resets the sink and does no lexing. Every other mode tokenizes.
        switch (this.mode) {
            default:
                try {
                    // The text is copied to a String first, so edits made to the builder afterward
                    // do not reach the lexer.
                    CharInput input = CharInputFactory.fromReader(new StringReader(text.toString()));
                    TokenSource lexer = new SyntaxLexer(input);
                    int line = 1;
                    boolean first = true;

                    // The adapter's delegate must be a TokenizeTask or the cast throws. Cancelling
                    // ends the loop early, and finish still runs with the last line reached.
                    while (!((TokenizeTask) adapter.delegate).cancelled) {
                        Token token = lexer.nextToken();
                        if (token == null) {
                            break;
                        }

                        // Type -1 marks the end of the input.
                        if (token.type == -1) {
                            line = token.line - 1;
                            break;
                        }

                        line = token.line - 1;
                        int column = token.column;
                        // Several lexer types share one style code, and any type not listed gets
                        // code 5.
                        switch (token.type) {
                            case 1:
                            case 3:
                            case 5:
                            case 6:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                                sink.addToken(line, column, 23, 0);
                                break;
                            case 4:
                            case 58:
                            case 62:
                                sink.addToken(line, column, 27, 0);
                                break;
                            case 15:
                            case 29:
                            case 43:
                                sink.addToken(line, column, 28, 0);
                                break;
                            case 16:
                                sink.addToken(line, column, 22, 0);
                                break;
                            // Type 17 adds no token. It resets the sink only when it is the first
                            // token and is otherwise ignored.
                            case 17:
                                if (first) {
                                    sink.reset();
                                }
                                break;
                            case 22:
                                sink.addToken(line, column, 25, 0);
                                break;
                            case 35:
                                sink.addToken(line, column, 34, 0);
                                break;
                            case 44:
                                sink.addToken(line, column, 24, 0);
                                break;
                            case 61:
                                sink.addToken(line, column, 21, 0);
                                break;
                            default:
                                sink.addToken(line, column, 5, 0);
                                break;
                        }

                        // Any processed token clears the flag, so a type 17 after the first token
                        // no longer resets the sink.
                        first = false;
                    }

                    // Reached after the end token, a null token or cancellation. An IOException
                    // skips it, and the sink is never finished.
                    sink.finish(line);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                sink.reset();
        }

    }

    @Override
    public ParsedMessage read(byte[] data) throws BufferReadException {
        // The bytes are wrapped as they are, with no parsing, so nothing here throws the declared
        // exception.
        return new RawMessage(data);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageLoadInfo info) {
    }

    @Override
    public Mac getMac(String algorithm) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithm);
    }

    @Override
    public void noOp() {
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String algorithm) {
        try {
            return AlgorithmParameters.getInstance(algorithm);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        // Only mode 4 has its own name. Every other mode uses Object's default form.
        switch (this.mode) {
            case 4:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    public android.content.pm.Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // An uninstalled package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }


    /**
     * The key depends only on the concatenation: for "x" and "y", flag true normalizes "xpy@dir"
     * and false normalizes "xpy". Because it is a String hash, distinct inputs can share a key.
     */
    public static int computeCacheKey(String value1, String value2, boolean flag) {
        if (flag) {
            return DownloadUtils.normalizeKey(value1 + "p" + value2 + "@dir").hashCode();
        } else {
            return DownloadUtils.normalizeKey(value1 + "p" + value2).hashCode();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts it and a checked throwable passes out
        // unchanged. The method never returns, and its RuntimeException return type lets callers
        // write throw rethrowUnchecked(e) so no branch appears to fall through.
        throw (T) thrown;
    }

}
