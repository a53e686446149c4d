/*
 * Serves several unrelated callers from one class. Its main job lists one folder level of a RAR
 * archive into the cached file-item table and the view history, and returns the archive path and
 * folder in a Bundle. It also decodes images in three steps: readImageSize reads the bounds,
 * computeSampleOptions picks inSampleSize, and decodeBitmap decodes and then scales, flips and
 * rotates with a Matrix. Other members pick configuration values by kind, move some HTTP methods
 * onto POST with an override header, build the file-info Room database on first use, log profile
 * installer results and compare module versions. Only getValue and createBundle read the kind
 * field.
 */
package app.archive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.core.FileUtil2;
import app.core2.FragmentMemoryBinding;
import app.core2.MultiRoleHolder;
import app.dispatch3.SerialExecutor;
import app.filebrowser3.LoggingOptions;
import app.filebrowser3.MlKitInitializer;
import app.filebrowser3.WifiApChecker;
import app.callbacks.DatabaseHelper;
import app.holder.DocumentFileImpl;
import app.holder.FileHelper;
import app.loader.FileListProvider;
import app.playback.TransferItem;
import app.tasks.FlagRegistry;
import app.tasks.ValueSupplier;
import app.util3.LogUtil;
import app.util3.RoomHelper;
import app.util3.ServiceFactory;
import app.util3.StreamCopier;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.tellevo.file.room.FileInfoDatabase;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.w5;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.y4;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.internal.measurement.z5_2;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import app.leftmenu.data.LeftMenuDbCallback;
import dependencies.RequiredDependency;
import async.WrappedException;
import exif.ExifInfo;
import factories.InstanceFactory;
import app.graphics.EdgeInsets;
import httpclient.EmptyBody;
import httpclient.ExecuteInterceptor;
import httpclient.FormContent;
import httpclient.FormParser;
import httpclient.HttpCall;
import httpclient.RequestInitializer;
import httpclient.RequestUrl;
import httptransport.DefaultTransport;
import imagelimits.ImageLimits;
import imagesize.ImageSize;
import moduleselect.ModuleSelection;
import modules.VersionPolicy;
import app.modules.VersionSource;
import profiling.DiagnosticsListener;
import providers.InstanceProvider;
import app.rar.ArchiveReader;
import rarerror.RarException;
import app.rarheader.ArchiveEntry;
import app.rarheader.ArchiveHeader;
import registry.ComponentSource;
import requests.RequestOperation;
import roomdb.DatabaseBuilder;
import suppliers.LazySource;
import viewinsets.InsetsListener;
import app.insets.WindowInsetsHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * One object fills many interface roles, and kind chooses the branch only in getValue and
 * createBundle; every other method behaves the same whatever kind is.
 */
public final class TypedDelegate implements RequestOperation, androidx.media3.session.y_2, InsetsListener,
        DiagnosticsListener, ValueSupplier, InstanceProvider, VersionPolicy, LazySource, InstanceFactory,
        ComponentSource, RequestInitializer, ExecuteInterceptor {

    /**
     * Shared instances for kinds 6 to 13. Kinds 6 to 12 each have their own case in getValue, and
     * 13 falls to its default case.
     */
    public static final TypedDelegate ofSix = new TypedDelegate(6);
    public static final TypedDelegate ofSeven = new TypedDelegate(7);
    public static final TypedDelegate ofEight = new TypedDelegate(8);
    public static final TypedDelegate ofNine = new TypedDelegate(9);
    public static final TypedDelegate ofTen = new TypedDelegate(10);
    public static final TypedDelegate ofEleven = new TypedDelegate(11);
    public static final TypedDelegate ofTwelve = new TypedDelegate(12);
    public static final TypedDelegate ofThirteen = new TypedDelegate(13);

    /**
     * Fixed at construction. getValue switches on it, and createBundle treats 17 apart from every
     * other value.
     */
    public final int kind;

    public TypedDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 27 has no case of its own, so getValue uses its default branch and createBundle lists
     * an archive.
     */
    public TypedDelegate(Context context) {
        kind = 27;
        context.getSharedPreferences("com.skydoves.powermenu", Context.MODE_PRIVATE);
    }

    /**
     * Reads rarPath, innerPath, password and session_uid from the request and builds one FileItem
     * per direct child of innerPath. Deeper entries become one synthetic folder per first-level
     * name. For entries a/b.txt, a/c/d.txt and e.txt with an empty innerPath, the result is the
     * file e.txt plus a folder a/. With innerPath a, the result is the file b.txt plus a folder
     * a/c/. The items are written through the file-item DAO, and the bundle carries path and
     * innerPath.
     */
    private Bundle listRarFiles(Context ctx, Request inputObject) {
        String rarFilePath = inputObject.getString("rarPath");
        String innerPath = inputObject.getString("innerPath");
        String password = inputObject.getString("password");

        // Every item written by this call is tagged with this id, and a fresh random UUID is used
        // when the request gives none.
        String cachedItemId = inputObject.getString("session_uid");
        if (TextUtils.isEmpty(cachedItemId)) {
            cachedItemId = UUID.randomUUID().toString();
        }

        File rarFile = null;
        ArchiveHeader mainHeader = null;
        ArchiveReader rar = null;
        Bundle outputObject = new Bundle();
        DocumentFileImpl cachedFilesDao = DatabaseHelper.getDefaultDatabase().fileItemDao();
        FileHelper fileHelper = DatabaseHelper.getDefaultDatabase().viewHistoryDao();
        ArrayList<FileItem> fileItems = new ArrayList<>();
        // Any failure below, including a missing main header, is rethrown as a RuntimeException,
        // so the database and history steps after the try never run for a broken archive. The
        // finally block still closes the reader.
        try {
            rarFile = new File(rarFilePath);
            rarFilePath = rarFile.getAbsolutePath();
            rar = new ArchiveReader(rarFile, password);
            boolean isPass = rar.isPass;
            // The pass flag is only logged, and listing goes on whatever its value.
            Log.e("RarListAllFilesOpt", "isPass:" + isPass);
            if (!isPass) {
                Log.e("RarListAllFilesOpt", rarFilePath + " is NOT pass!");
            }
            mainHeader = rar.mainHeader;
            // Throwing here leads to the catch blocks below, which report the listing as failed.
            if (mainHeader == null) {
                throw new NullPointerException("mainheader is null");
            }
            boolean isEncrypted = mainHeader.isEncrypted();
            Log.e("RarListAllFilesOpt", "isEncry:" + isEncrypted);
            List<ArchiveEntry> fileHeaders = rar.getFileHeaders();
            HashMap<String, FileItem> innerFolders = new HashMap<>();
            // The total header count is added to the sortTag of each file, so files sort after
            // directories. With 3 headers, a file met at sortTag 0 gets 3, and a directory met at
            // sortTag 1 gets 1.
            int localEntriesProcessed = fileHeaders.size();
            int sortTag = 0;
            if (!fileHeaders.isEmpty()) {
                for (ArchiveEntry fileHeader : fileHeaders) {
                    if (fileHeader != null) {
                        String fileNameFull = FileUtil.normalizePath(fileHeader.fileName);
                        String fileName = FileUtil.normalizePath(fileHeader.fileName);
                        String fileNameW = FileUtil.normalizePath(fileHeader.getFileNameW());
                        // An entry counts as a directory only when all three bits of 0xE0 are set
                        // in its flags.
                        boolean isDir = (fileHeader.flags & 224) == 224;
                        Log.e("RarListAllFilesOpt", "fileNameFull:" + fileNameFull);
                        Log.e("RarListAllFilesOpt", "fileName:" + fileName);
                        Log.e("RarListAllFilesOpt", "fileNameW:" + fileNameW);
                        // With a non-empty innerPath, only entries below that folder are kept, and
                        // each is renamed relative to it.
                        if (innerPath != null && innerPath.length() > 0) {
                            // An entry equal to innerPath is never listed. A directory is skipped,
                            // and a file makes the call return its parent folder at once, without
                            // touching the database.
                            if (fileNameFull.equals(innerPath)) {
                                if (!isDir) {
                                    // the requested path is a file: report its parent folder instead
                                    if (innerPath.contains("/")) {
                                        // For example, docs/a.txt becomes docs/, and a.txt with no
                                        // slash becomes the root "".
                                        innerPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                                    } else {
                                        innerPath = "";
                                    }
                                    outputObject.putString("innerPath", innerPath);
                                    if (null != rarFilePath) {
                                        outputObject.putString("path", rarFilePath);
                                    }
                                    return outputObject;
                                }
                                continue;
                            }
                            // Keeps entries under innerPath only on a path boundary. With
                            // innerPath doc, doc/x is kept, but docs/x is dropped because the
                            // character after the prefix is s, not a slash.
                            if (!fileNameFull.startsWith(innerPath) || (!innerPath.endsWith("/")
                                    && fileNameFull.length() > innerPath.length()
                                    && fileNameFull.charAt(innerPath.length()) != '/')) {
                                continue;
                            }
                            // The remainder is relative to innerPath, with one leading slash
                            // removed when innerPath had no trailing slash.
                            String tempFileName = fileNameFull.substring(innerPath.length(), fileNameFull.length());
                            if (tempFileName.startsWith("/")) {
                                tempFileName = tempFileName.length() > 1 ? tempFileName.substring(1, tempFileName.length()) : "";
                            }
                            // A slash left in the remainder means the entry lies deeper, so its
                            // first-level folder is made up. With innerPath a and remainder
                            // c/d.txt, the key is a/c/. The key always ends in a slash, which
                            // matches the keys removed for real directory entries.
                            if (tempFileName.contains("/")) {
                                String fileNameAtIndex = tempFileName.substring(0, tempFileName.indexOf("/"));
                                String newKey = innerPath + fileNameAtIndex + "/";
                                if (!innerPath.endsWith("/")) {
                                    newKey = innerPath + "/" + fileNameAtIndex + "/";
                                }
                                // The map removes duplicates, so many entries under one folder
                                // give a single item, and sortTag advances only when a new folder
                                // is added.
                                if (!innerFolders.containsKey(newKey)) {
                                    FileItem fileItem = new FileItem();
                                    fileItem.setName(fileNameAtIndex);
                                    fileItem.setAbsPath(newKey);
                                    String coverImageUri = "drawable://" + R.drawable.folder;
                                    fileItem.setSuffix(0);
                                    fileItem.setMimeType(0);
                                    fileItem.setIsDirectory(true);
                                    fileItem.setIsHidden(false);
                                    fileItem.setCount(1);
                                    fileItem.setCoverImgUri(coverImageUri);
                                    fileItem.setLastModified(0L);
                                    fileItem.setTotalSpace(0L);
                                    fileItem.setLength(0L);
                                    fileItem.setTime(System.currentTimeMillis());
                                    fileItem.setSessionUuid(cachedItemId);
                                    fileItem.setSortTag((long) sortTag);
                                    fileItem.setIsShow(true);
                                    fileItem.setAttachedFilePath(rarFilePath);
                                    fileItem.setInnerPath(newKey);
                                    innerFolders.put(newKey, fileItem);
                                    sortTag++;
                                }
                            }
                            // The display name drops the leading slash and the trailing slash a
                            // directory may carry. Any slash still left marks a deeper entry,
                            // which the synthetic folder already stands for.
                            fileName = fileNameFull.substring(innerPath.length(), fileNameFull.length());
                            if (fileName.startsWith("/")) {
                                fileName = fileName.substring(1, fileName.length());
                            }
                            if (fileName.endsWith("/")) {
                                fileName = fileName.substring(0, fileName.length() - 1);
                            }
                            if (fileName.contains("/")) { //skip subFolders file name
                                continue;
                            }
                        } else {
                            // At the root, any nested entry adds a synthetic top-level folder. For
                            // example, a/b/c.txt adds the key a/.
                            if (fileNameFull.contains("/")) { // means if it has a folder contains
                                String fileNameAtIndex = fileNameFull.substring(0, fileNameFull.indexOf("/"));
                                String newKey = fileNameAtIndex + "/";
                                if (!innerFolders.containsKey(newKey)) {
                                    FileItem fileItem = new FileItem();
                                    fileItem.setName(fileNameAtIndex);
                                    fileItem.setAbsPath(newKey);
                                    String coverImageUri = "drawable://" + R.drawable.folder;
                                    fileItem.setSuffix(0);
                                    fileItem.setMimeType(0);
                                    fileItem.setIsDirectory(true);
                                    fileItem.setIsHidden(false);
                                    fileItem.setCount(1);
                                    fileItem.setCoverImgUri(coverImageUri);
                                    fileItem.setLastModified(0L);
                                    fileItem.setTotalSpace(0L);
                                    fileItem.setLength(0L);
                                    fileItem.setTime(System.currentTimeMillis());
                                    fileItem.setSessionUuid(cachedItemId);
                                    fileItem.setSortTag((long) sortTag);
                                    fileItem.setIsShow(true);
                                    fileItem.setAttachedFilePath(rarFilePath);
                                    fileItem.setInnerPath(newKey);
                                    innerFolders.put(newKey, fileItem);
                                    sortTag++;
                                }
                            }
                            // A root file may have no slash and a root directory at most one, its
                            // trailing slash. Anything with more is listed only through its
                            // synthetic folder.
                            int slashesCount = AppUtils.countSlashes(fileNameFull);
                            if (slashesCount > (isDir ? 1 : 0)) {
                                continue;
                            }
                            if (isDir && fileNameFull.endsWith("/")) {
                                fileName = fileNameFull.substring(0, fileNameFull.length() - 1);
                            }
                            String trimmedName = fileName;
                            if (trimmedName.startsWith("/")) {
                                trimmedName = trimmedName.substring(1, trimmedName.length());
                            }
                            if (trimmedName.endsWith("/")) {
                                trimmedName = trimmedName.substring(0, trimmedName.length() - 1);
                            }
                            if (trimmedName.contains("/")) { //skip subFolders file name
                                continue;
                            }
                        }
                        // Length and totalSpace are copied from the header. Directories keep the
                        // folder icon and suffix 0.
                        long length = fileHeader.length;
                        long totalSpace = fileHeader.totalSpace;
                        int suffix = 0;
                        int defaultIcoRes = R.drawable.otherfile;
                        if (isDir) {
                            defaultIcoRes = R.drawable.folder;
                        } else {
                            // Suffix holds the FileType ordinal, or 0 when the extension is
                            // unknown, and the same value is also stored as mimeType. An image
                            // mime type overrides the type icon with the jpg icon.
                            FileType ft = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(fileName));
                            if (ft != null) {
                                defaultIcoRes = ft.icon;
                                suffix = ft.ordinal();
                            }
                            String mimeType = FileUtil2.getMimeType(fileName, false);
                            if ("image".equals(mimeType)) {
                                defaultIcoRes = R.drawable.icon_jpg;
                            }
                        }
                        FileItem fileItem = new FileItem();
                        fileItem.setName(fileName);
                        fileItem.setAbsPath(fileNameFull);
                        fileItem.setSuffix(suffix);
                        fileItem.setMimeType(suffix);
                        fileItem.setIsDirectory(isDir);
                        fileItem.setIsHidden(false);
                        fileItem.setCount(1);
                        String coverImgUri = "drawable://" + defaultIcoRes;
                        fileItem.setCoverImgUri(coverImgUri);
                        fileItem.setLastModified(0L);
                        fileItem.setTotalSpace(totalSpace);
                        fileItem.setLength(length);
                        fileItem.setTime(System.currentTimeMillis());
                        fileItem.setSessionUuid(cachedItemId);
                        fileItem.setSortTag((long) (isDir ? sortTag : sortTag + localEntriesProcessed));
                        fileItem.setIsShow(true);
                        fileItem.setAttachedFilePath(rarFilePath);
                        fileItem.setInnerPath(fileNameFull);

                        fileItems.add(fileItem);
                        // A real directory entry stands in for any synthetic folder under the same
                        // slash-ended key, so that key is removed to avoid listing the folder
                        // twice.
                        if (isDir) {
                            if (!fileNameFull.endsWith("/")) {
                                fileNameFull = fileNameFull + "/";
                            }
                            innerFolders.remove(fileNameFull);
                        }
                        sortTag++;
                    }
                }
            }
            // A second pass is needed because a nested entry after its real directory adds the
            // synthetic folder again. For example, directory a followed by a/b.txt puts a/ back
            // into the map after it was removed.
            for (FileItem folderItem : fileItems) {
                if (folderItem.isDir()) {
                    String newKey = folderItem.getInnerPath();
                    if (!newKey.endsWith("/")) {
                        newKey = newKey + "/";
                    }
                    innerFolders.remove(newKey);
                }
            }
            // Synthetic folders that are left go after the real entries, in HashMap order, which
            // is unspecified.
            fileItems.addAll(innerFolders.values());
            innerFolders.clear();
        } catch (RarException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            if (null != rar) {
                try {
                    rar.close();
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }

        // initDatabase is called whether or not items were found, and only a non-empty listing is
        // passed to applyChanges.
        if (fileItems.size() > 0) {
            cachedFilesDao.initDatabase();
            cachedFilesDao.applyChanges(fileItems);
            fileItems.clear();
            //add the archive to history
            if (null != rarFile) {
                ViewHistory history = fileHelper.loadHistory();
                // At most one history record is loaded, and only it is compared with this archive.
                List<ViewHistory> historyList = history == null ? Collections.emptyList() : Collections.singletonList(history);
                String originAbsPath = null;
                String originInnerPath = null;
                if (null != historyList && historyList.size() > 0) {
                    ViewHistory vh = historyList.get(0);
                    originAbsPath = vh.getAbsPath();
                    originInnerPath = vh.getInnerPath();
                }
                // A new history record is saved when there is no earlier path, when the path
                // differs, or when a non-null earlier innerPath differs. Reopening the same
                // archive and folder therefore adds nothing.
                if (null == originAbsPath || !originAbsPath.equals(rarFilePath) || (null != originInnerPath && !originInnerPath.equals(innerPath))) {
                    ViewHistory viewHistory = new ViewHistory();
                    viewHistory.setAbsPath(rarFilePath);
                    viewHistory.setName(rarFile.getName());
                    viewHistory.setInnerPath(innerPath);
                    viewHistory.setTime(System.currentTimeMillis());
                    viewHistory.setIsDirectory(true);
                    fileHelper.saveHistory(viewHistory);
                }
            }
        } else {
            cachedFilesDao.initDatabase();
        }

        // innerPath may differ from the requested one here, because the early return above is the
        // only place it is changed to a parent folder.
        if (null != rarFilePath) {
            outputObject.putString("path", rarFilePath);
        }
        if (null != innerPath) {
            outputObject.putString("innerPath", innerPath);
        }

        return outputObject;
    }

    @Override
    public void logInstallResult(int resultCode, Object data) {
        String result;
        switch (resultCode) {
            case 1: {
                result = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                result = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                result = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                result = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                result = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                result = "";
                break;
            }
        }
        if (resultCode == 6
                || resultCode == 7
                || resultCode == 8) {
            Log.e("ProfileInstaller", result, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", result);
        }
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Each call makes a new single-thread executor wrapped in a SerialExecutor, so callers get
     * separate threads, not a shared one.
     */
    @Override
    public Object get() {
        return new SerialExecutor(Executors.newSingleThreadExecutor(), 1);
    }

    /**
     * Builds the database once and keeps it in the static FileInfoDatabase.database field. The
     * check inside the lock lets a caller that waited reuse an instance another thread has just
     * built, instead of building a second one.
     */
    public FileInfoDatabase getDatabase(Context context) {
        FileInfoDatabase database = FileInfoDatabase.database;
        if (database == null) {
            FileInfoDatabase created;
            synchronized (this) {
                created = FileInfoDatabase.database;
                if (created == null) {
                    // The callback, both migrations and the two migration flags must be set before
                    // build(), because the built database takes its settings from the builder.
                    DatabaseBuilder builder = RoomHelper.databaseBuilder(context, FileInfoDatabase.class, "fileinfo-db");
                    LeftMenuDbCallback callback = new LeftMenuDbCallback();
                    builder.callbacks.add(callback);
                    builder.addMigrations(FileInfoDatabase.firstMigration, FileInfoDatabase.secondMigration);
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    created = (FileInfoDatabase) builder.build();
                    FileInfoDatabase.database = created;
                }
            }
            return created;
        }
        return database;
    }

    /**
     * Never wraps twice: a WrappedException is returned as it is, and anything else is wrapped
     * once.
     */
    public Throwable wrapException(Throwable ex) {
        if (ex instanceof WrappedException) {
            return ((WrappedException) ex);
        } else {
            return new WrappedException(ex);
        }
    }

    @Override
    public Object getComponent(FragmentMemoryBinding container) {

        RequiredDependency builder = container.get(RequiredDependency.class);
        synchronized (WifiApChecker.class) {
            byte setFlags = (byte) ((byte) 1 | 2);

            if (setFlags != 3) {
                StringBuilder missing = new StringBuilder();

                if ((setFlags & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException(
                        "Missing required properties:" + missing);
            }
            LoggingOptions options = new LoggingOptions();

            // The factory is created lazily under the WifiApChecker class lock and then kept in a
            // static field, so later calls reuse it.
            synchronized (WifiApChecker.class) {
                if (WifiApChecker.loggerFactory == null) {
                    WifiApChecker.loggerFactory = new ServiceFactory(1);
                }
                MlKitInitializer firelogEventLoggerImpl = (MlKitInitializer) WifiApChecker.loggerFactory.create(options);
            }

        }
        return new FileListProvider(0);
    }

    @Override
    public Object getValue() {
        // The result type depends on kind. Kinds 8 and 9 return String, 10 and 11 return Long, and
        // the rest return Boolean, so callers must cast to match the instance they hold.
        switch (kind) {
            case 6: {
                z4_2 flags = (z4_2) y4.b.a.a;
                boolean booleanValue = (Boolean) a5_2.a.get();
                return new Boolean(booleanValue);
            }
            case 7: {
                e5_2.b.get();
                boolean booleanValue = (Boolean) g5_2.a.m(14, "45770417", true).get();
                return new Boolean(booleanValue);
            }
            case 8: {
                List entries = FlagRegistry.entries;
                l4_2.b.get();
                return (String) n4_2.a.o(16, "measurement.sgtm.google_signal.url",
                        "https://app-measurement.com/s/d").get();
            }
            case 9: {
                List entries = FlagRegistry.entries;
                l4_2.b.get();
                return (String) n4_2.a.o(44, "45811201",
                        "de.aboutyou.mobile.app,de.zalando.prive,it.gruppobper.ams.android.bper,com.measurement.testapp,com.ingka.ikea.app,net.skyscanner.android.main,pl.com.rossmann.centauros")
                        .get();
            }
            case 10: {
                List entries = FlagRegistry.entries;
                l4_2.b.get();
                return (Long) n4_2.a.n(1800000L, "measurement.upload.retry_time", 82).get();
            }
            case 11: {
                List entries = FlagRegistry.entries;
                l4_2.b.get();
                return (Long) n4_2.a.n(604800000L, "measurement.sdk.attribution.cache.ttl", 66).get();
            }
            case 12: {
                List entries = FlagRegistry.entries;
                l4_2.b.get();
                return (Boolean) n4_2.a.m(30, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            }
            // Used for kind 13 and any kind without its own case, such as 27.
            default: {
                x5_2 flags = (x5_2) w5.b.a.a;
                boolean booleanValue = (Boolean) z5_2.a.get();
                return new Boolean(booleanValue);
            }
        }
    }

    /**
     * Returns null when the downloader gives no stream or decoding fails. An IOException from the
     * first stream request reaches the caller, but later exceptions are printed and swallowed. A
     * bitmap that is decoded is then scaled, flipped and rotated by one Matrix.
     */
    public Bitmap decodeBitmap(TransferItem imageLoadingInfo) throws IOException {
        Bitmap dest = null;
        ImageDownloader imageDownloader = (ImageDownloader) imageLoadingInfo.downloader;
        String path = (String) imageLoadingInfo.imageUri;
        InputStream is = imageDownloader.getStream(path, null);
        String uri = imageLoadingInfo.imageKey;
        if (is == null) {
            LogUtil.log(
                    6,
                    null,
                    "No stream for image [%s]",
                    uri);
            return dest;
        }

        MultiRoleHolder holder = null;
        try {
            try {

                holder = readImageSize(is, imageLoadingInfo);
                try {
                    // The bounds-only decode has read the stream. reset() rewinds it when the
                    // stream supports marks, and otherwise a fresh stream is opened from the same
                    // path.
                    is.reset();
                } catch (IOException e) {
                    StreamCopier.closeQuietly(is);
                    is = imageDownloader.getStream(path, null);
                }

                dest = BitmapFactory.decodeStream(is, null, computeSampleOptions((ImageSize) holder.primary, imageLoadingInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            StreamCopier.closeQuietly(is);
        }
        if (dest == null) {
            LogUtil.log(
                    6,
                    null,
                    "Image can't be decoded [%s]",
                    uri);
        } else {
            ExifInfo exif = (ExifInfo) holder.secondary;
            int rotation = exif.rotation;
            boolean flipHorizontal = exif.flipHorizontal;

            Matrix m = new Matrix();
            // Scale to fit or crop if target size is specified
            int imageScaleType = imageLoadingInfo.imageScaleType;
            // Types 5 and 6 resize to the target size, and 6 also allows enlarging. For a
            // 2000x1000 bitmap and a 500x500 target, the width scale is 4 and the height scale 2.
            // View type 1 then gives 500x250 and a scale of 0.25, while view type 2 gives 1000x500
            // and a scale of 0.5.
            if (imageScaleType == 5 || imageScaleType == 6) {

                int imageWidth = dest.getWidth();
                int imageHeight = dest.getHeight();
                if (rotation % 180 != 0) {// If we rotate 90 or 270 degrees then we need to swap width and height
                    int swap = imageWidth;
                    imageWidth = imageHeight;
                    imageHeight = swap;
                }

                ImageSize targetSize = (ImageSize) imageLoadingInfo.targetSize;// Size of target view
                int viewScaleType = imageLoadingInfo.viewScaleType;
                boolean stretch = imageScaleType == 6;

                ImageSize maxImageSize = ImageLimits.maxSize;
                int width = targetSize.width;
                int height = targetSize.height;

                float widthScale = (float) imageWidth / width;
                float heightScale = (float) imageHeight / height;

                int destWidth;
                int destHeight;
                // View type 1 follows the larger ratio so the whole image fits, and view type 2
                // follows the smaller ratio so the target is filled and the extra is cropped.
                if (viewScaleType == 1 && widthScale >= heightScale || viewScaleType == 2 && widthScale < heightScale) {
                    destWidth = width;
                    destHeight = (int) (imageHeight / widthScale);
                } else {
                    destWidth = (int) (imageWidth / heightScale);
                    destHeight = height;
                }
                float scale = .0f;
                // Without stretch, scaling happens only when both sides shrink. With stretch, any
                // change in both sides scales, so a small image can grow.
                if ((!stretch &&
                        destWidth < imageWidth && destHeight < imageHeight) ||
                        (stretch &&
                                destWidth != imageWidth && destHeight != imageHeight)) {
                    scale = (float) destWidth / imageWidth;

                } else {
                    // If image dimensions are already within given target dimensions, asjust the
                    // scale to crop the image with no resizing
                    scale = 1.0f;

                }
                // Scaling is set first, and flip and rotation are post-applied, so the bitmap is
                // scaled, then mirrored, then rotated.
                if (Float.compare(scale, 1) != 0) {
                    m.setScale(scale, scale);
                }
            }
            if (flipHorizontal) {
                // flip the image horizontally
                m.postScale(-1, 1);
            }
            if (rotation != 0) {
                m.postRotate(rotation);
            }
            // createBitmap can hand back the same object when nothing changes. Only a new bitmap
            // lets the old one be recycled, because recycling the returned bitmap would break it.
            Bitmap subsampledBitmap = Bitmap.createBitmap(
                    dest,
                    0,
                    0,
                    dest.getWidth(),
                    dest.getHeight(),
                    m,
                    true);
            if (subsampledBitmap != dest) {
                dest.recycle();
            }
            dest = subsampledBitmap;
        }
        return dest;
    }

    /**
     * With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
     * allocated. The holder carries the size as primary and an ExifInfo(0) as secondary.
     */
    public static MultiRoleHolder readImageSize(InputStream is, TransferItem imageLoadingInfo) {
        // Decode image size only
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        ExifInfo exif = new ExifInfo(0);
        return new MultiRoleHolder(3, new ImageSize(options.outWidth, options.outHeight, 0), exif);
    }

    /**
     * Scale type 1 keeps inSampleSize 1. Type 2 uses the ceiling ratio to the maximum size, so
     * 4000x3000 against 2048x2048 gives max(2, 2) = 2. Other types fit the target size and then
     * enforce the maximum size. The value is written into the request's own decodingOptions
     * object, which is changed and returned.
     */
    public BitmapFactory.Options computeSampleOptions(ImageSize srcSize, TransferItem imageLoadingInfo) {
        int height = srcSize.height;
        int width = srcSize.width;
        int imageScaleType = imageLoadingInfo.imageScaleType;
        int scale = 1;
        if (imageScaleType != 1) {
            if (imageScaleType != 2) {

                ImageSize targetImageSize = (ImageSize) imageLoadingInfo.targetSize;
                boolean powerOfTwo = imageScaleType == 3;
                int viewScaleType = imageLoadingInfo.viewScaleType;
                ImageSize maxImageSize = ImageLimits.maxSize;
                int targetWidth = targetImageSize.width;
                int targetHeight = targetImageSize.height;

                int computed;
                int scaleMode = dramerex.g_2.z(viewScaleType);
                // scaleMode 0 and 1 choose the two formulas below, and any other value leaves
                // computed at 1.
                if (scaleMode != 0) {
                    if (scaleMode != 1) {
                        computed = 1;
                    } else if (powerOfTwo) {
                        // In mode 1, doubling stops as soon as either half-side fits the target.
                        // For 4000x3000 and a 500x500 target, the halves are 2000 and 1500, and
                        // the steps are 1, 2, 4.
                        int halfWidth = width / 2;
                        int halfHeight = height / 2;
                        computed = 1;
                        while ((halfWidth / computed) > targetWidth && (halfHeight / computed) > targetHeight) {
                            computed *= 2;
                        }
                    } else {
                        // Integer division, so a target of width or height 0 throws
                        // ArithmeticException. For 4000x3000 against 500x500, the result is min(8,
                        // 6) = 6.
                        computed = Math.min(width / targetWidth, height / targetHeight);
                    }
                } else if (powerOfTwo) {
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    computed = 1;
                    // In mode 0, doubling continues until both half-sides fit. The example above
                    // gives 4 here as well.
                    while ((halfWidth / computed) > targetWidth || (halfHeight / computed) > targetHeight) {
                        computed *= 2;
                    }
                } else {
                    // Takes the larger ratio so both sides end up within the target: 4000x3000
                    // against 500x500 gives max(8, 6) = 8.
                    computed = Math.max(width / targetWidth, height / targetHeight);
                }
                // A target larger than the image gives 0, which leaves the scale at 1 so the image
                // is never enlarged by sampling.
                if (computed >= 1) {
                    scale = computed;
                }

                // keep the decoded image within the maximum allowed size
                int maxWidth = maxImageSize.width;
                int maxHeight = maxImageSize.height;
                // Keeps raising the scale until the decoded size fits the maximum, doubling in
                // power-of-two mode. For example, a width of 4000 against a maximum of 2048 goes
                // from scale 1 to 2.
                while (width / scale > maxWidth || height / scale > maxHeight) {
                    if (powerOfTwo) {
                        scale *= 2;
                        continue;
                    }
                    scale++;
                }
            } else {

                ImageSize maxImageSize = ImageLimits.maxSize;
                scale = Math.max((int) Math.ceil((float) width / maxImageSize.width),
                        (int) Math.ceil((float) height / maxImageSize.height));
            }
        }

        BitmapFactory.Options bitmapOptions = imageLoadingInfo.decodingOptions;
        bitmapOptions.inSampleSize = scale;
        return bitmapOptions;
    }

    @Override
    public Bundle createBundle(Context ctx, Request inputObject) {
        // Kind 17 returns a bundle with succeed set to false, and any other kind lists the archive
        // described by the request.
        if(kind == 17){
            String source = inputObject.getString("source");
            String target = inputObject.getString("target");
            BaseBundle extra = inputObject.extras;
            int operate = extra.getInt("operate");
            int contextId = extra.getInt("id");
            Bundle outputObject = new Bundle();
            boolean succeed = false;
            outputObject.putBoolean("succeed", succeed);
            return outputObject;
        }
        return listRarFiles(ctx, inputObject);
    }

    @Override
    public WindowInsetsHolder onApplyInsets(View v, WindowInsetsHolder insets) {
        // Pads the view by the insets of type mask 2 and returns the holder unchanged.
        EdgeInsets edgeInsets = insets.impl.getInsets(2);
        v.setPadding(edgeInsets.left, edgeInsets.top, edgeInsets.right, edgeInsets.bottom);
        return insets;
    }

    @Override
    public void prepareRequestMethod(HttpCall call) {
        // POST is left as it is. A GET whose built URL is longer than 2048 characters is moved to
        // POST. Any other method is moved only when it is missing from the transport's
        // supportedMethods. For example, a method not in that list is sent as POST with
        // X-HTTP-Method-Override set to the original name.
        String method = call.requestMethod;
        boolean methodOverride = false;
        if (method.equals("POST")) {
        } else if (method.equals("GET") && call.url.build().length() > 2048) {
            methodOverride = true;
        } else {
            DefaultTransport transport = (DefaultTransport) call.transport;
            // Throws NullPointerException when the call has no transport. binarySearch needs
            // supportedMethods to be sorted, or it can miss a method that is present.
            Objects.requireNonNull(transport);

            //是否支持的请求方法
            if (Arrays.binarySearch(DefaultTransport.supportedMethods, method) >= 0) {
                methodOverride = true;
            }
            // Turns the lookup result around: a supported method needs no override, and an
            // unsupported one does.
            methodOverride = methodOverride?false:true;
        }
        if (methodOverride) {
            String method2 = call.requestMethod;
            call.setRequestMethod("POST");
            call.headers.set("X-HTTP-Method-Override", method2);
            if (method2.equals("GET")) {
                // A long GET moves its URL into a form body taken from a clone, then clears the
                // call's URL, so its parameters travel in the body.
                RequestUrl clone = call.url.clone();
                String contentType = FormParser.contentType;
                final FormContent formContent = new FormContent(contentType);
                Objects.requireNonNull(clone);
                formContent.data = clone;
                call.content = formContent;
                call.url.clear();
            } else if (call.content == null) {
                // Methods other than GET get an empty body when they have none, so the rewritten
                // POST always carries content.
                call.content = new EmptyBody();
            }
        }
    }

    @Override
    public ModuleSelection compareVersions(Context context, String moduleId, VersionSource versions) {
        ModuleSelection response = new ModuleSelection();
        response.localVersion = versions.getLocalVersion(context, moduleId);
        int remote = versions.getRemoteVersion(context, moduleId, true);
        response.remoteVersion = remote;
        int versionCode = response.localVersion != 0 ? response.localVersion : 0;
        int currentVersionCode = (versionCode == 0 && remote == 0) ? 0 : (versionCode >= remote) ? -1 : 1;
        response.selection = currentVersionCode;
        return response;
    }

    @Override
    public void attach(HttpCall call) {
        call.interceptor = this;
    }

}
