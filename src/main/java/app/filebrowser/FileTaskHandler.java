/*
 * Acts as a multi-purpose callback whose behaviour is chosen by the integer kind passed to its
 * constructors, so one type can serve many unrelated interfaces. The heaviest path is execute: it
 * either saves a deduplicated list of selected paths into the selection table, or, for kind 17,
 * walks a directory tree for names containing a keyword, turns each match into a ContentValues
 * row, deletes stale rows for the "main" session and bulk-inserts the new ones. getValue returns
 * one flag value per kind, and the static instances supply kinds 6 to 13 for it. bind checks that
 * an item layout has every required child view before building an instance.
 */
package app.filebrowser;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.notification.ParcelableCache;

import callbacks.Callback;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileLists;
import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.model.FilesList;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.SwitchCallback;
import com.tellevo.file.file.FileType;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.p5;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r6_2;

import com.google.firebase.components.ComponentContainer;

import app.callbacks.DatabaseHelper;
import database.SelectionDao;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import files.FileNames;

import app.modules.ModuleVersionLookup;
import app.modules.VersionSource;

import formatting.Formatter;

import locking.Lock;

import requests.RequestOperation;

import options.Options;

import parsing.Parser;

import app.provider.schema.FileItemColumn;
import app.provider.schema.FileItemTable;

import providers.Provider;
import providers.Settings;

import icons.FolderIcons;

import query.MediaQueryBuilder;

import reactive.ErrorHandler;

import retrieval.Retriever;

import settings.SettingsLoader;
import app.tasks.SettingsTask;

import app.tasks.ValueSupplier;

import support.AsyncTaskRunner;
import support.ErrorReporter;
import support.Tasks;
import app.fetch.ViewUtils;

import app.tasks.FlagRegistry;
import tasks.TaskExecutor;

import temporal.KeyedContext;
import temporal.CalendarField;
import temporal.ContextQuery;

import zone.Offsets;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.UUID;

/**
 * Most interface methods ignore kind; only provide, getValue and execute branch on it, so an
 * instance's kind decides which of those paths runs.
 */
public final class FileTaskHandler implements LoadingListener, ErrorHandler, Formatter, TaskExecutor, ContextQuery, VersionSource, ValueSupplier, Parser, Callback, Retriever, SettingsLoader, RequestOperation, ParsedRecord {
    /**
     * Set once per constructor: 2 from the view constructor, 26 from the Options constructor, or
     * any value through the int constructor.
     */
    public final int kind;
    /**
     * Kinds 6 to 12 each have their own getValue case; kind 13 (FLAG_EIGHT) reaches the default
     * case.
     */
    public static final FileTaskHandler FLAG_ONE = new FileTaskHandler(6);
    public static final FileTaskHandler FLAG_TWO = new FileTaskHandler(7);
    public static final FileTaskHandler FLAG_THREE = new FileTaskHandler(8);
    public static final FileTaskHandler FLAG_FOUR = new FileTaskHandler(9);
    public static final FileTaskHandler FLAG_FIVE = new FileTaskHandler(10);
    public static final FileTaskHandler FLAG_SIX = new FileTaskHandler(11);
    public static final FileTaskHandler FLAG_SEVEN = new FileTaskHandler(12);
    public static final FileTaskHandler FLAG_EIGHT = new FileTaskHandler(13);
    public static volatile FileTaskHandler instance;

    @Override // settings.SettingsLoader
    public final SettingsTask load(Object obj) {
        // The argument must be a List; anything else fails the cast with ClassCastException before
        // Tasks.create runs.
        return Tasks.create((List) obj);
    }

    @Override // tasks.TaskExecutor
    public final Object provide(ComponentContainer container) {
        // Kind 20 yields a new Lock(0); every other kind yields a Provider built from the Context
        // the container returns.
        switch (this.kind) {
            case 20: {
                Object lock = Lock.instance;
                Settings settings = container.get(Settings.class);
                return new Lock(0);
            }
            default: {
                Object provider = Provider.instance;
                Context context = container.get(Context.class);
                return new Provider(context);
            }
        }
    }

    public FileTaskHandler(int i) {
        this.kind = i;
    }

    /**
     * Lookups run in a fixed order, and i always holds the ID being checked, so the first missing
     * child is the one named in the exception; the guidelines and indicator_icon are checked for
     * presence only and are not passed on.
     */
    public static FileTaskHandler bind(View view) {
        int i = R.id.fileTag;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildView(view, i);
        if (appCompatTextView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.guidelineh1;
            if (((Guideline) ViewUtils.findChildView(view, i)) != null) {
                i = R.id.guidelineh2;
                if (((Guideline) ViewUtils.findChildView(view, i)) != null) {
                    i = R.id.guidelinehc;
                    if (((Guideline) ViewUtils.findChildView(view, i)) != null) {
                        i = R.id.guidelinev1;
                        if (((Guideline) ViewUtils.findChildView(view, i)) != null) {
                            i = R.id.guidelinev2;
                            if (((Guideline) ViewUtils.findChildView(view, i)) != null) {
                                i = R.id.guidelinevc;
                                if (((Guideline) ViewUtils.findChildView(view, i)) != null) {
                                    i = R.id.image_Icon;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildView(view, i);
                                    if (appCompatImageView != null) {
                                        i = R.id.indicator_icon;
                                        if (((AppCompatImageView) ViewUtils.findChildView(view, i)) != null) {
                                            i = R.id.text;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChildView(view, i);
                                            if (appCompatTextView2 != null) {
                                                return new FileTaskHandler(constraintLayout, appCompatTextView, constraintLayout, appCompatImageView, appCompatTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through the guidelines exists but image_Icon is absent, i equals
        // R.id.image_Icon and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // reactive.ErrorHandler
    public final void accept(Object obj) {
        // The object must be a Throwable; a null one still yields a wrapper, with a fresh
        // NullPointerException as the cause and the text "null" in the message.
        Throwable th = (Throwable) obj;
        ErrorReporter.report(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th != null ? th : new NullPointerException()));
    }

    @Override // flags.FlagProvider
    public final int getLocalVersion(Context context, String str) {
        return ModuleVersionLookup.lookupId(context, str);
    }

    @Override // flags.FlagProvider
    public final int getRemoteVersion(Context context, String str, boolean flag) {
        return ModuleVersionLookup.resolveFlag(context, str, flag);
    }

    @Override // callbacks.Callback
    public final int getStatus() {
        // Status and progress are always 0 for every kind.
        return 0;
    }

    @Override // callbacks.Callback
    public final int getProgress() {
        return 0;
    }

    @Override // retrieval.Retriever
    public final String getName() {
        // Name and data are always null, so callers get nothing to read from this retriever.
        return null;
    }

    @Override // retrieval.Retriever
    public final byte[] getData() {
        return null;
    }

    @Override // formatting.Formatter
    public final void reset() {
    }

    @Override // LoadingListener
    public final void onStart() {
    }

    @Override // LoadingListener
    public final void onLoadingFailed(String str) {
        // Only failures are logged; the other LoadingListener callbacks do nothing.
        AndroidVersion.log("PhotoQuickAdapter", "data1 LoadingFailed:" + str);
    }

    @Override // LoadingListener
    public final void onLoadingComplete(String str, View view, Bitmap bitmap) {
    }

    @Override // LoadingListener
    public final void onCancelled() {
    }

    @Override // LoadingListener
    public final void onProgress(String str, long j) {
    }

    public FileTaskHandler(Options options, int i, int i2) {
        // Kind 26 has no case of its own, so it takes the default branch in provide and getValue
        // and the selection branch in execute.
        this.kind = 26;
    }

    public FileTaskHandler(ConstraintLayout rootLayout, AppCompatTextView fileTagView, ConstraintLayout layout, AppCompatImageView iconView,
            AppCompatTextView textView) {
        // Kind 2 marks instances built by bind.
        this.kind = 2;
    }

    @Override // temporal.Queryable
    public final Object query(KeyedContext accessor) {
        // Returns an offset only when the accessor supports OFFSET_SECONDS; null tells the caller
        // no offset can be read.
        CalendarField field = CalendarField.OFFSET_SECONDS;
        if (accessor.isSupported(field)) {
            return Offsets.of(accessor.get(field));
        }
        return null;
    }

    @Override // suppliers.Supplier
    public final Object getValue() {
        // Each case reads a single flag through its own source; cases 10 and 11 read long values,
        // and the rest return Boolean or String values.
        switch (this.kind) {
            case 6: {
                e5_2.b.get();
                boolean booleanValue = (Boolean) g5_2.a.p(9, "45770616", true).get();
                return new Boolean(booleanValue);
            }
            case 7: {
                o5_2 flagSource = (o5_2) n5_2.b.a.a;
                boolean booleanValue = (Boolean) p5.a.get();
                return new Boolean(booleanValue);
            }
            case 8: {
                List registered = FlagRegistry.flags;
                l4_2.b.get();
                return (String) n4_2.a.r(47, "45787041", "de.aboutyou.mobile.app:100,de.zalando.prive:100,it.gruppobper.ams.android.bper:100").get();
            }
            case 9: {
                List registered = FlagRegistry.flags;
                q6_2 flagSource = (q6_2) p6_2.b.a.a;
                return (Boolean) r6_2.a.p(4, "45845613", false).get();
            }
            case 10: {
                List registered = FlagRegistry.flags;
                l4_2.b.get();
                return (Long) n4_2.a.q(518400000L, "measurement.upload.max_queue_time", 78).get();
            }
            case 11: {
                List registered = FlagRegistry.flags;
                l4_2.b.get();
                // The long is narrowed with an int cast, so a value outside int range would wrap
                // instead of failing.
                return (int) ((Long) n4_2.a.q(65536L, "measurement.upload.max_batch_size", 80).get()).longValue();
            }
            case 12: {
                List registered = FlagRegistry.flags;
                l4_2.b.get();
                return (Boolean) n4_2.a.p(10, "measurement.config.default_flag_values", true).get();
            }
            default: {
                // Kind 13 and every kind without a case of its own land here.
                k6_2 flagSource = (k6_2) j6_2.b.a.a;
                boolean booleanValue = (Boolean) l6_2.a.get();
                return new Boolean(booleanValue);
            }
        }
    }

    @Override // operations.Handler
    public final Bundle execute(Context context, Request request) {
        int i = this.kind;
        // Every kind except 17 saves a selection; kind 17 runs the keyword search below.
        if (i != 17) {
            Bundle bundle2 = new Bundle();
            // The path list is not in the request itself; the request holds a UUID key and the
            // list is fetched from ParcelableCache, so a missing key or missing entry leaves
            // filesList null.
            ParcelUuid parcelUuid = (ParcelUuid) request.params.getParcelable("filePathList");
            ParcelableCache parcelableCache = ParcelableCache.getInstance();
            FilesList filesList = null;
            if (parcelUuid != null) {
                filesList = (FilesList) parcelableCache.take(parcelUuid.getUuid());
            }
            ArrayList<String> arrayList = new ArrayList<>();
            if (filesList != null && filesList.fileNames != null) {
                // Drops nulls and repeats and keeps first-seen order, e.g. ["a", null, "a", "b"]
                // becomes ["a", "b"]; contains is a linear scan, so the cost grows with the square
                // of the list size.
                for (String str : (List<String>) filesList.fileNames) {
                    if (str != null && !arrayList.contains(str)) {
                        arrayList.add(str);
                    }
                }
            }
            // With nothing to save the method only logs; the bundle returned is empty on both
            // branches.
            if (arrayList.isEmpty()) {
                Log.e("d", "no selected");
            } else {
                ArrayList<SelectionFile> arrayList2 = new ArrayList<>(arrayList.size());
                for (String str2 : arrayList) {
                    SelectionFile selectionFile = new SelectionFile();
                    selectionFile.setAbsPath(str2);
                    arrayList2.add(selectionFile);
                }
                // Each SelectionFile carries only its absolute path; the rows go in through the
                // DAO's insert adapter.
                SelectionDao selectionDao = DatabaseHelper.getDatabase("dolphin-greendao-db").getSelectionDao();
                selectionDao.ensureOpen();
                app.support4.QueryHelper.execute((AppDatabase_Impl) selectionDao.database, false, true, new app.split.ActionDispatcher(11, selectionDao, arrayList2));
            }
            return bundle2;
        }
        // The keyword match is a case-sensitive substring test on the file name; a null keyword
        // makes String.contains throw NullPointerException.
        String string = request.params.getString("absPath");
        String string2 = request.params.getString("keyword");
        DatabaseHelper.getDatabase("dolphin-greendao-db").getFileItemDao();
        ArrayList<File> arrayList3 = new ArrayList<>();
        // The iterator starts from the single absPath root; null entries it yields are skipped.
        FileIterator fileIterator = (FileIterator) FileLists.iterate(Arrays.asList(string));
        while (fileIterator.hasNext()) {
            File file = (File) fileIterator.next();
            if (file == null) {
                continue;
            }
            String name = file.getName();
            if (name != null && name.contains(string2)) {
                arrayList3.add(file);
            }
        }
        // size counts all matches and is later used as the sort base for plain files.
        int size = arrayList3.size();
        // One timestamp is shared by every row from this call and also anchors the cleanup
        // threshold.
        long currentTimeMillis = System.currentTimeMillis();
        Bundle bundle3 = new Bundle();
        ArrayList<ContentValues> arrayList5 = new ArrayList<>(size);
        ArrayList<String> arrayList4 = new ArrayList<>(size);
        ContentResolver contentResolver = context.getContentResolver();
        UUID.randomUUID().toString();
        int index = 0;
        long previousSortTag = 0L;
        // A file deleted since the walk is skipped here and does not advance index, so tags stay
        // consecutive over the rows actually kept.
        for (File file2 : arrayList3) {
            if (file2 == null || !file2.exists()) {
                continue;
            }
            String name2 = file2.getName();
            File parentFile = file2.getParentFile();
            String absolutePath = file2.getAbsolutePath();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name2);
            contentValues.put("absPath", absolutePath);
            long lastModified = file2.lastModified();
            int hidden = file2.isHidden() ? 1 : 0;
            // getTotalSpace reports the size of the partition holding the file, not the file.
            long totalSpace = file2.getTotalSpace();
            int iconRes = R.drawable.otherfile;
            FileType fileType = null;
            String coverUri = null;
            long length = 0L;
            // Defaults for anything the try block does not reach: otherfile icon, length 0, count
            // 1, not a directory.
            long sortBase = previousSortTag;
            int count = 1;
            int isDirectory = 0;
            try {
                // A failure inside this block is printed and the row is still written with
                // whatever values were set before it; coverImgUri can then be null.
                if (file2.isFile()) {
                    length = file2.length();
                    sortBase = size;
                    String extension = FileNames.getExtension(file2);
                    // An unknown extension leaves fileType null, so the icon stays otherfile and
                    // the stored type ordinal is 0.
                    fileType = FileTypeLookup.findIgnoreCase(extension);
                    if (fileType != null) {
                        iconRes = fileType.iconResId;
                    }
                    String[] suffixes = FileUtil.SUFFIXES;
                    // Only image files get a real cover, a file-scheme URI built from the path by
                    // the image loader; every other file falls back to its icon below.
                    if ("image".equals(FileNames.getCategory(file2.getName(), false))) {
                        coverUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                    } else {
                        "apk".equals(extension);
                        coverUri = null;
                    }
                } else if (file2.isDirectory()) {
                    // count is the number of children; an empty directory gives 0, while listFiles
                    // returning null, as for an unreadable directory, gives 1.
                    File[] files = file2.listFiles();
                    if (files != null) {
                        count = files.length;
                    } else {
                        count = 1;
                    }
                    Locale locale = Locale.getDefault();
                    sortBase = 0L;
                    isDirectory = 1;
                    int folderIcon = R.drawable.folder;
                    String lowerCase = absolutePath.toLowerCase(locale);
                    boolean isStorageRoot = false;
                    boolean isDcim = false;
                    // The storage-root and DCIM flags are computed only when
                    // ByteUtil.isCommonDiskStandByReady returns true; otherwise both stay false.
                    if (ByteUtil.isCommonDiskStandByReady()) {
                        String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                        isStorageRoot = absolutePath.equals(storageRoot);
                        // DCIM means a child named "dcim", in any case, directly under the
                        // external storage root.
                        isDcim = parentFile != null && storageRoot.equals(parentFile.getAbsolutePath()) && "dcim".equalsIgnoreCase(name2);
                    }
                    // FolderIcons.resolve picks the directory icon from the name, lowercased path
                    // and the two flags, with the plain folder icon as its default.
                    iconRes = FolderIcons.resolve(context, name2, folderIcon, locale, lowerCase, isStorageRoot, isDcim);
                }
                // Items without a preview image fall back to their icon resource
                if (coverUri == null) {
                    coverUri = "drawable://" + iconRes;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int typeOrdinal = fileType == null ? 0 : fileType.ordinal();
            // suffix and mimeType both store the same FileType ordinal.
            contentValues.put("suffix", Integer.valueOf(typeOrdinal));
            contentValues.put("mimeType", Integer.valueOf(typeOrdinal));
            contentValues.put("isDirectory", Integer.valueOf(isDirectory));
            contentValues.put("count", Integer.valueOf(count));
            contentValues.put("coverImgUri", coverUri);
            contentValues.put("totalSpace", Long.valueOf(totalSpace));
            contentValues.put("isHidden", Integer.valueOf(hidden));
            contentValues.put("lastModified", Long.valueOf(lastModified));
            contentValues.put("length", Long.valueOf(length));
            contentValues.put("time", Long.valueOf(currentTimeMillis));
            // Every row is tagged with session "main", the same session the delete below selects
            // on.
            contentValues.put("sessionUuid", "main");
            int nextIndex = index + 1;
            // Files use size as base and directories 0, so directories always get larger tags than
            // files. Example with 3 matches [dirA, file1, dirB]: dirA gives -(0+1) = -1, file1
            // gives -(3+2) = -5, dirB gives -(0+3) = -3.
            long sortTag = -(sortBase + nextIndex);
            contentValues.put("sortTag", Long.valueOf(sortTag));
            contentValues.put("isShow", Integer.valueOf(1));
            contentValues.put("attachedFilePath", "");
            contentValues.put("innerPath", "");
            contentValues.put("indicatorPath", "");
            if (name2 != null) {
                arrayList4.add(name2);
            }
            arrayList5.add(contentValues);
            index = nextIndex;
            previousSortTag = sortTag;
        }
        long j5 = currentTimeMillis;
        arrayList3.clear();
        // The "result" key is present only when at least one name was collected, so an empty
        // search returns a bundle without it.
        if (arrayList4.size() > 0) {
            String[] strArr = new String[arrayList4.size()];
            arrayList4.toArray(strArr);
            bundle3.putStringArray("result", strArr);
            arrayList4.clear();
        }
        MediaQueryBuilder mediaQueryBuilder = new MediaQueryBuilder();
        // The selection is built as two groups, session equal to "main" and time tested against a
        // bound three days before this call, using operator codes 1 and 3 and the stack flag set
        // false before the groups and true after; the builder defines how they combine.
        Stack operatorStack = mediaQueryBuilder.operatorStack;
        operatorStack.pop();
        operatorStack.push(Boolean.FALSE);
        mediaQueryBuilder.newGroup();
        mediaQueryBuilder.addCondition("main", 1, FileItemColumn.SESSION_UUID.getName());
        mediaQueryBuilder.newGroup();
        // 259200000 ms = 3 days
        mediaQueryBuilder.addCondition(j5 - 259200000L, 3, "time");
        Stack operatorStack2 = mediaQueryBuilder.operatorStack;
        operatorStack2.pop();
        operatorStack2.push(Boolean.TRUE);
        Uri uri = FileItemTable.contentUri;
        // The delete runs before the insert, so its selection only sees rows already stored, never
        // the rows from this search.
        contentResolver.delete(uri, mediaQueryBuilder.getSelection(), mediaQueryBuilder.getSelectionArgs());
        // bulkInsert is skipped when no rows were built; both lists are cleared after being copied
        // to arrays.
        if (arrayList5.size() > 0) {
            ContentValues[] contentValuesArr = new ContentValues[arrayList5.size()];
            arrayList5.toArray(contentValuesArr);
            contentResolver.bulkInsert(uri, contentValuesArr);
            arrayList5.clear();
        }
        return bundle3;
    }

    @Override // parsing.Parser
    public final int read(int i, byte[] bArr, int i2) {
        // Reads nothing and returns i2 unchanged.
        return i2;
    }
}
