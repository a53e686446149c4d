/*
 * Holds several unrelated handlers in one class, and the integer code given at construction picks
 * which branch each method runs. Static instances with fixed codes serve as flag suppliers that
 * read measurement settings, and one (code 20) serves as a component factory. Code 17 in
 * executeRequest walks a directory tree for names containing a keyword and turns each match into a
 * FileItem row. It then clears the earlier "search" session rows, inserts the new ones and returns
 * the matched names in a Bundle. Any other code in executeRequest clears the cache table and posts
 * a message instead.
 */
package app.filebrowser;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.pdf.view.PdfView;

import cn.talbetor.common.FileTreeIterator;
import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.FileWalker;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.room.AppDatabase_Impl;

import client.ClientConfig;
import client.ServiceClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import compat.ByteWiper;

import com.google.firebase.components.ComponentContainer;

import app.callbacks.DatabaseHelper;
import db.FileItemDao;

import deps.StatusSource;
import deps.TokenSource;

import app.event.ComponentWrapper;

import events.EventListener;

import app.tasks.FlagRegistry;
import app.tasks.ValueSupplier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import listeners.FailureListener;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import paging.ErrorMapper;
import error.LoadException;

import registry.ComponentFactory;

import runtime.Intrinsics;

import rxfunctions.Consumer;

import app.filebrowser2.PathCallback;

import session.SessionBase;
import session.SessionInfo;

import tasks.SessionCleanup;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

import org.threeten.bp.ZoneId;

import ui.FolderFragment;

/**
 * One object fills many single-method interfaces; only getFlagValue, executeRequest,
 * createComponent and toString read taskType, and the other methods behave the same for every
 * code.
 */
public final class TaskDispatcher implements RequestOperation, ErrorMapper, Consumer, ValueSupplier, PathCallback, TemporalQuery, EventListener, ComponentFactory, RequestManagerFactory, FailureListener, ParsedRecord {
    /**
     * Each shared instance fixes a code that selects a branch in getFlagValue; code 13 has no case
     * of its own and lands in the default branch, and code 20 is used by createComponent.
     */
    public static final TaskDispatcher measurementBoolA = new TaskDispatcher(6);
    public static final TaskDispatcher measurementBoolB = new TaskDispatcher(7);
    public static final TaskDispatcher sgtmAppsList = new TaskDispatcher(8);
    public static final TaskDispatcher measurementBoolC = new TaskDispatcher(9);
    public static final TaskDispatcher uploadRetryCount = new TaskDispatcher(10);
    public static final TaskDispatcher appInstanceIdTtl = new TaskDispatcher(11);
    public static final TaskDispatcher attributionDelayMillis = new TaskDispatcher(12);
    public static final TaskDispatcher defaultBoolFlag = new TaskDispatcher(13);
    public static final TaskDispatcher analyticsRegistrar = new TaskDispatcher(20);
    /**
     * Codes the methods test for are 5, 6 to 12, 17 and 20; any other value falls through to the
     * default branch of whichever method is called.
     */
    public final int taskType;

    public TaskDispatcher(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Never returns normally: the given exception is thrown again through sneakyThrow, so callers
     * see the original LoadException rather than a wrapper.
     */
    @Override
    public Object invoke(LoadException error) {
        try {
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads PdfView.H0 and then throws IllegalStateException unless the calling thread's looper is
     * the main looper; on the main thread it returns with no other effect.
     */
    public static final void disconnect() {
        Set set = PdfView.H0;
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Property must be set on the main thread");
        }
    }

    /**
     * Joins the session info fields with colons, for example name "x", version 2 and revision 5
     * give "x:2:5"; returns null when the session has no info, and a null field prints as "null".
     */
    public static String Audio(SessionBase sessionBase) {
        SessionInfo info = sessionBase.info;
        if (info == null) {
            return null;
        }
        return info.name + ":" + info.version + ":" + info.revision;
    }

    /**
     * A new RequestManager is built on every call; nothing is cached or reused here.
     */
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    /**
     * Intentionally empty; the selected path is ignored for every code.
     */
    @Override
    public void onPathSelected(String str) {
    }

    /**
     * Ignores every value it receives, which matches the "EmptyConsumer" name toString gives code
     * 5.
     */
    @Override
    public void accept(Object obj) {
    }

    /**
     * The returned type depends on the code: 6, 7, 13 and 9 give a Boolean, 8 a String, 10 and 12
     * an int, and 11 a Long, so each caller must cast to match the instance it holds.
     */
    @Override
    public Object getValue() {
        switch (this.taskType) {
            case 6: {
                c5_2 flagDefaults = (c5_2) b5_2.b.a.a;
                boolean gm = (Boolean) d5_2.a.get();
                return new Boolean(gm);
            }
            case 7: {
                e5_2.b.get();
                boolean gm = (Boolean) g5_2.a.p(8, "45767976", true).get();
                return new Boolean(gm);
            }
            case 8: {
                List list = FlagRegistry.flags;
                l4_2.b.get();
                return (String) n4_2.a.r(48, "measurement.sgtm.service_upload_apps_list", "de.aboutyou.mobile.app").get();
            }
            case 9: {
                List list = FlagRegistry.flags;
                q6_2 flagDefaults = (q6_2) p6_2.b.a.a;
                return (Boolean) r6_2.a.p(3, "45829796", false).get();
            }
            case 10: {
                List list = FlagRegistry.flags;
                l4_2.b.get();
                // The Long setting is narrowed with a plain int cast, so a stored value outside
                // the int range wraps instead of being clamped.
                return (int) ((Long) n4_2.a.q(6L, "measurement.upload.retry_count", 81).get()).longValue();
            }
            case 11: {
                List list = FlagRegistry.flags;
                l4_2.b.get();
                return (Long) n4_2.a.q(7200000L, "measurement.redaction.app_instance_id.ttl", 67).get();
            }
            case 12: {
                List list = FlagRegistry.flags;
                l4_2.b.get();
                return (int) ((Long) n4_2.a.q(3000L, "measurement.rb.attribution.notify_app_delay_millis", 29).get()).longValue();
            }
            // Handles code 13 and any other code not listed above, always yielding a Boolean.
            default: {
                k6_2 flagDefaults = (k6_2) j6_2.b.a.a;
                boolean gm = (Boolean) l6_2.b.get();
                return new Boolean(gm);
            }
        }
    }

    /**
     * Prefers the zone id; when the accessor has none it falls back to the offset query, and it
     * returns null if neither is present.
     */
    @Override
    public Object queryFrom(TemporalAccessor accessor) {
        ZoneId zoneId = (ZoneId) accessor.query(TemporalQueries.zoneId());
        if (zoneId != null) {
            return zoneId;
        }
        zoneId = (ZoneId) accessor.query(TemporalQueries.offset());
        return zoneId;
    }

    @Override
    public Bundle executeRequest(Context context, Request request) {
        switch (this.taskType) {
            case 17: {
                // Missing keys read as null for absPath and keyword and as false for ignoreCase.
                BaseBundle params = request.params;
                String absPath = params.getString("absPath");
                String keyword = params.getString("keyword");
                boolean ignoreCase = params.getBoolean("ignoreCase");
                // The database is opened before the DAO is taken, so the insert at the end runs
                // against an open store.
                DatabaseHelper.get("dolphin-greendao-db").ensureOpen();
                FileItemDao fileItemDao = DatabaseHelper.get("dolphin-greendao-db").fileItemDao();
                ArrayList<File> matches = new ArrayList<>();
                File searchRoot;
                // A null absPath makes the File constructor throw; the catch leaves searchRoot
                // null, and then the root entry is not skipped in the walk below.
                try {
                    searchRoot = new File(absPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    searchRoot = null;
                }
                // The keyword is lowered once, up front, so each name in the loop only has to be
                // lowered the same way before comparing.
                if (ignoreCase && !TextUtils.isEmpty(keyword)) {
                    keyword = keyword.toLowerCase();
                }
                FileTreeIterator iterator = FileWalker.walk(absPath);
                while (iterator.hasNext()) {
                    File candidate = (File) iterator.next();
                    // Skips the starting directory itself, which the walker also returns, but only
                    // when that root exists on disk.
                    if (searchRoot != null && searchRoot.exists() && candidate != null
                            && candidate.getAbsolutePath().equals(searchRoot.getAbsolutePath())) {
                        continue;
                    }
                    String candidateName = candidate.getName();
                    if (ignoreCase && candidateName != null) {
                        candidateName = candidateName.toLowerCase();
                    }
                    // An empty or null keyword matches every entry; with ignoreCase, keyword "Doc"
                    // becomes "doc" and matches "MyDocs.txt" lowered to "mydocs.txt".
                    if (TextUtils.isEmpty(keyword) || candidateName != null && candidateName.contains(keyword)) {
                        matches.add(candidate);
                    }
                }
                int size = matches.size();
                long currentTimeMillis = System.currentTimeMillis();
                Bundle bundle = new Bundle();
                ArrayList<FileItem> items = new ArrayList<FileItem>(size);
                ArrayList<String> names = new ArrayList<String>(size);
                UUID.randomUUID().toString();
                int index = 0;
                long sortTag = 0L;
                // Second pass: entries that vanished since the walk are skipped and do not advance
                // index, so sort tags stay consecutive over the items kept.
                for (File file : matches) {
                    if (file == null || !file.exists()) continue;
                    String name = file.getName();
                    File parentFile = file.getParentFile();
                    String absolutePath = file.getAbsolutePath();
                    FileItem fileItem = new FileItem();
                    fileItem.setName(name);
                    fileItem.setAbsPath(absolutePath);
                    long lastModified = file.lastModified();
                    boolean hidden = file.isHidden();
                    long totalSpace = file.getTotalSpace();
                    int iconRes = R.drawable.otherfile;
                    // values kept for the item when reading the file fails part way
                    long fallbackSortBase = sortTag;
                    long fallbackLength = 0L;
                    FileType fallbackType = null;
                    int count = 1;
                    boolean isDirectory = false;
                    String resultName;
                    long sortBase;
                    long length;
                    FileType fileType;
                    String coverUri;
                    // Three branches fill the same locals: regular files, directories, and
                    // anything else, such as special files, which keeps the default icon.
                    try {
                        int displayIcon;
                        if (file.isFile()) {
                            length = file.length();
                            // Regular files use the total match count as their sort base, which
                            // places them after directories, whose base is zero.
                            sortBase = size;
                            fallbackSortBase = sortBase;
                            fallbackLength = length;
                            String extension = ByteWiper.getExtension(file);
                            FileType matchedType = FileTypeHelper.findByNameIgnoreCase(extension);
                            if (matchedType != null) {
                                iconRes = matchedType.iconRes;
                            }
                            fallbackType = matchedType;
                            String[] extensions = FileUtil.extensions;
                            fileType = matchedType;
                            // Images get a file-scheme URI of their own path as cover; every other
                            // type gets no cover here and the drawable fallback below.
                            if ("image".equals(ByteWiper.getCategory(file.getName(), false))) {
                                coverUri = ImageDownloader.Scheme.FILE.wrap(absolutePath);
                            } else {
                                "apk".equals(extension);
                                coverUri = null;
                            }
                            resultName = name;
                            displayIcon = iconRes;
                            count = 1;
                            isDirectory = false;
                        } else if (file.isDirectory()) {
                            // listFiles returns null for an unreadable folder, and the count then
                            // falls back to 1 instead of 0.
                            File[] files = file.listFiles();
                            if (files != null) {
                                count = files.length;
                            } else {
                                count = 1;
                            }
                            Locale locale = Locale.getDefault();
                            fallbackSortBase = 0L;
                            isDirectory = true;
                            int folderIcon = R.drawable.folder;
                            String lowerPath = absolutePath.toLowerCase(locale);
                            boolean isStorageRoot = false;
                            boolean isDcim = false;
                            // Storage-root and DCIM detection only runs when external storage is
                            // present; otherwise both flags stay false for resolveFolderIcon.
                            if (AppUtils2.hasExternalStorage()) {
                                String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                isStorageRoot = absolutePath.equals(storagePath);
                                isDcim = parentFile != null && storagePath.equals(parentFile.getAbsolutePath())
                                        && "dcim".equalsIgnoreCase(name);
                            }
                            displayIcon = FileBrowserSupport.resolveFolderIcon(context, name, folderIcon, locale, lowerPath, isStorageRoot, isDcim);
                            resultName = name;
                            coverUri = null;
                            sortBase = 0L;
                            length = 0L;
                            fileType = null;
                            isDirectory = true;
                        } else {
                            resultName = name;
                            sortBase = sortTag;
                            displayIcon = iconRes;
                            coverUri = null;
                            count = 1;
                            length = 0L;
                            fileType = null;
                            isDirectory = false;
                        }
                        if (coverUri == null) {
                            coverUri = "drawable://" + displayIcon;
                        }
                    } catch (Exception e) {
                        // Any values saved before the failure are kept through the fallback
                        // variables; count and isDirectory keep whatever was already assigned, and
                        // the cover stays null.
                        resultName = name;
                        sortBase = fallbackSortBase;
                        length = fallbackLength;
                        e.printStackTrace();
                        fileType = fallbackType;
                        coverUri = null;
                    }
                    // The file-type ordinal serves as both suffix and mime type, and 0 means the
                    // type is unknown.
                    int suffix = fileType == null ? 0 : fileType.ordinal();
                    fileItem.setSuffix(suffix);
                    fileItem.setMimeType(suffix);
                    fileItem.setIsDirectory(isDirectory);
                    fileItem.setCount(count);
                    fileItem.setCoverImgUri(coverUri);
                    fileItem.setTotalSpace(totalSpace);
                    fileItem.setIsHidden(hidden);
                    fileItem.setLastModified(lastModified);
                    fileItem.setLength(length);
                    fileItem.setTime(currentTimeMillis);
                    // Every row carries the "search" session tag, the same key the cleanup below
                    // uses, so each search replaces the rows of the one before.
                    fileItem.setSessionUuid("search");
                    index++;
                    // Tags are negative and decreasing: with 3 matches, a directory at index 2
                    // gets -(0+2) = -2, while a file at index 1 gets -(3+1) = -4.
                    long nextSortTag = -(sortBase + index);
                    fileItem.setSortTag(nextSortTag);
                    fileItem.setIsShow(true);
                    fileItem.setAttachedFilePath("");
                    fileItem.setInnerPath("");
                    fileItem.setIndicatorPath("");
                    if (resultName != null) {
                        names.add(resultName);
                    }
                    items.add(fileItem);
                    sortTag = nextSortTag;
                }
                matches.clear();
                // The "result" key is only set when at least one name was collected, so an empty
                // search returns a Bundle without it.
                if (names.size() > 0) {
                    String[] result = new String[names.size()];
                    names.toArray(result);
                    bundle.putStringArray("result", result);
                    names.clear();
                }
                // The cleanup for the "search" session runs inside a transaction before the
                // insert; reversing the two steps would remove the rows just written.
                FolderFragment.runInTransaction((AppDatabase_Impl) fileItemDao.database, false, true, new SessionCleanup("search", 6));
                if (items.size() > 0) {
                    fileItemDao.insertAll(items);
                    items.clear();
                }
                return bundle;
            }
            // Every code other than 17 clears the cache table, posts message 10100 with the shared
            // ComponentWrapper, and returns an empty Bundle.
            default: {
                Bundle bundle = new Bundle();
                DatabaseHelper.get("dolphin-greendao-db").cacheDao().clear();
                com.tellevo.base.MessageSender.send(10100, ComponentWrapper.getInstance());
                return bundle;
            }
        }
    }

    /**
     * The failure is logged and swallowed; nothing is rethrown to the caller.
     */
    @Override
    public void onFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception);
    }

    /**
     * Code 20 delegates to the analytics connector registrar; every other code builds a
     * ServiceClient from the config, token and status dependencies looked up in the callback.
     */
    @Override
    public Object createComponent(ComponentContainer extractCallback) {
        switch (this.taskType) {
            case 20: {
                return AnalyticsConnectorRegistrar.zza(extractCallback);
            }
        }
        ClientConfig clientConfig = (ClientConfig) extractCallback.get(ClientConfig.class);
        TokenSource tokenSource = (TokenSource) extractCallback.get(TokenSource.class);
        StatusSource statusSource = (StatusSource) extractCallback.get(StatusSource.class);
        ServiceClient client = new ServiceClient(clientConfig, tokenSource, statusSource);
        return client;
    }

    /**
     * Only code 5 has a fixed name; all other codes use Object's default class-and-hash form.
     */
    @Override
    public String toString() {
        switch (this.taskType) {
            case 5: {
                return "EmptyConsumer";
            }
        }
        String string = super.toString();
        return string;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
