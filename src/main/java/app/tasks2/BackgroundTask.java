/*
 * Runs dozens of unrelated jobs through one Runnable. The integer kind picks a branch in run(),
 * and owner and payload hold that branch's inputs; the casts only succeed when the creator
 * supplied matching types. The thumbnail loops (kinds 6, 7 and 9) block on a request queue and
 * either write finished thumbnails through storeThumbnail or read cached blobs from SQLite. Each
 * blob found goes to a new decoding task (kind 5 or 8), which posts the bitmap through a Handler
 * and fills a bitmap cache. Other kinds drive promise continuations and listeners, file-transfer
 * conflict checks, wallpaper enumeration, network-engine callbacks inside trace sections, and
 * hex-viewer setup that sizes rows to the screen. Because owner and payload change meaning with
 * kind, every task must be built with the kind whose branch reads them.
 */
package app.tasks2;

import android.app.Service;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import adapters.StreamAdapter;

import app.ui.ConflictTask;
import app.ui.CutCopyDialogFragment;
import app.ui.CutCopySingleFileDialogFragment;
import app.ui.TaskRunnable;

import apps.AppsTask;

import async.CompleteListener;
import async.ContinuationRunner;
import async.FailureListener;
import async.ImmediateExecutor;
import async.ListenerRunner;
import async.Promise;
import async.SettingsLoader;
import async.SettingsTask;
import async.SuccessListener;
import async.TaskExecutors;
import async.WrappedException;

import checks.Checks;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.HexLoadCallback;
import com.tellevo.file.SwitchCallback;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.evvatia.EvvaTiaActivity;
import com.tellevo.evvatia.R;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import core.AppInfoDao;
import core.CallbackTask;
import app.callbacks.DatabaseHelper;
import core.PageReader;
import core.ReadOperation;

import decoding.StreamParser;

import display.DisplayHelper;

import eventdata.EventData;

import events.EventRelay;

import files.AbstractFileBackedStream;

import hex.ByteSource;
import hex.HexAdapter;
import hex.PageCache;

import httpengine.CallbackInvoker;
import httpengine.CompletionListener;
import httpengine.EngineRequest;
import httpengine.EngineTask;
import httpengine.RedirectResponse;
import httpengine.RequestCompletion;
import httpengine.StartupTimings;
import httpengine.TimingsListener;
import httpengine.ToastNotifier;

import imagecache.BitmapCache;

import internal.J.N;

import app.crypto.misc.IoUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;

import jobs.JobHandler;

import logging.LogTree;

import org.chromium.net.impl.CronetUrlRequestContext;

import queues.ThumbQueue;

import runners.PostedTask;

import scheduling.WorkScheduler;

import startup.StartupTimer;

import storage.AsyncTaskRunner;

import streams.ResettableStream;

import media.thumb.AudioThumbLoader;
import media.thumb.ThumbLoaderOwner;
import media.thumb.MediaThumbLoader;
import thumbs.ThumbRequest;

import tracing.Tracing;

import work.WorkLog;

import workdata.WorkItem;

/**
 * Runnable that performs one of several small background jobs, selected by {@code kind}.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). storeThumbnail also reads it to pick the table: kind 6, kind 7,
     * or anything else.
     */
    public final int kind;
    /**
     * Its role depends on kind. Examples: a JobHandler for kind 0, a ThumbRequest for kinds 5 and
     * 8, the Handler that decoding tasks post through for loop kinds 6 and 9, and the thread to
     * unpark for kind 10.
     */
    public final Object owner;
    /**
     * Usually the object the branch acts on, such as a loader, fragment, continuation runner or
     * callback. For the decoding kinds 5 and 8 it holds the loop task that spawned them.
     */
    public final Object payload;

    /**
     * Stores the three values without checks. A mismatch between kind and the runtime types of
     * owner and payload only shows up as a ClassCastException when run() reaches that branch.
     */
    public BackgroundTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds one AppInfo per installed wallpaper service and hands the list to the activity inside
     * the AppsTask payload; owner must be a Context. The list is assigned even when the query
     * returns null, so the activity then receives an empty list.
     */
    private final void loadWallpaperApps() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        Context context = (Context) this.owner;
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(new Intent("android.service.wallpaper.WallpaperService"), 32);
        if (queryIntentServices != null) {
            // Reverses the query result in place, so entries appear in the opposite order to the
            // one the package manager returned.
            Collections.reverse(queryIntentServices);
            // Read once before the loop. A null result means no entry is marked as current.
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            for (ResolveInfo resolveInfo : queryIntentServices) {
                String packageName = resolveInfo.serviceInfo.packageName;
                // Services with an empty package name are skipped and add nothing to the list.
                if (!TextUtils.isEmpty(packageName)) {
                    Drawable drawable = null;
                    try {
                        // The thumbnail comes from a WallpaperInfo built from the resolve info;
                        // any failure there just leaves the drawable null.
                        drawable = new WallpaperInfo(context, resolveInfo).loadThumbnail(packageManager);
                    } catch (Exception unused) {
                    }
                    if (drawable == null) {
                        resolveInfo.serviceInfo.loadIcon(packageManager);
                    }
                    // Fallbacks kept when the package lookup below fails: version 1, zero install
                    // and update times, and the resolve info's package name as the label.
                    int versionCode = 1;
                    long firstInstallTime = 0;
                    long lastUpdateTime = 0;
                    String label = resolveInfo.resolvePackageName;
                    try {
                        // Any exception here, including a missing package, is printed and the
                        // defaults are kept, so the entry is still added.
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        String charSequence = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                        label = charSequence;
                        versionCode = packageInfo.versionCode;
                        firstInstallTime = packageInfo.firstInstallTime;
                        lastUpdateTime = packageInfo.lastUpdateTime;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Matching uses the package name only. If one package supplies several
                    // wallpaper services and one of them is active, all of them are flagged
                    // current.
                    boolean isCurrent = packageName != null && wallpaperInfo != null && packageName.equals(wallpaperInfo.getPackageName());
                    AppInfo appInfo = new AppInfo();
                    appInfo.setPkgName(packageName);
                    appInfo.setIsCurrent(isCurrent);
                    appInfo.setVersionCode((long) versionCode);
                    appInfo.setName(label);
                    appInfo.setClsName(resolveInfo.serviceInfo.name);
                    appInfo.setLastUpdateTime(lastUpdateTime);
                    appInfo.setFirstInstallTime(firstInstallTime);
                    appInfo.setIsWallpaper(Boolean.valueOf(true));
                    // Added before the category is set; the later setters still reach it because
                    // the list holds the same object.
                    apps.add(appInfo);
                    // Integer.MIN_VALUE is the value stored as the category when reading the
                    // application info throws.
                    int category = Integer.MIN_VALUE;
                    try {
                        ApplicationInfo applicationInfo = resolveInfo.serviceInfo.applicationInfo;
                        category = applicationInfo.category;
                        // A category of -1 is replaced by 0 only when this flag bit is set in the
                        // application flags; otherwise -1 is kept.
                        if (-1 == category && ((long) (applicationInfo.flags & 33554432)) == 33554432) {
                            category = 0;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    // The title is looked up for whatever category was settled on, including the
                    // fallback values above.
                    CharSequence categoryTitle = ApplicationInfo.getCategoryTitle(context, category);
                    String categoryText;
                    // A null or empty title is stored as null rather than as an empty string.
                    if (!TextUtils.isEmpty(categoryTitle)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(categoryTitle);
                        sb.append("");
                        categoryText = sb.toString();
                    } else {
                        categoryText = null;
                    }
                    appInfo.setAppCategory((long) category);
                    appInfo.setCategoryTitle(categoryText);
                }
            }
        }
        ((AppsActivity) ((AppsTask) this.payload).activity).wallpaperList = apps;
    }

    /**
     * Runs the native initialisation of the request context held in payload. It then records
     * startup timing on the StartupTimer in owner, when owner is not null.
     */
    private final void initCronetContext() {
        CronetUrlRequestContext context = (CronetUrlRequestContext) this.payload;
        // The native call runs while holding the context's lock object a, so any other code
        // synchronising on it waits until initialisation ends.
        synchronized (context.a) {
            Tracing.beginSection("CronetUrlRequestContext#CronetUrlRequestContext initializing request context");
            try {
                N.M6Dz0nZ5(context.e, context);
            } catch (Throwable th) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            Trace.endSection();
        }
        StartupTimer timer = (StartupTimer) this.owner;
        if (timer != null) {
            StartupTimings timings = (StartupTimings) timer.timings;
            // Milliseconds since the timer started, narrowed to int; for example, start 1000 and
            // uptime 1450 records 450.
            int uptimeMillis = (int) (SystemClock.uptimeMillis() - timer.startTime);
            // Locking the timings object keeps the write and the completeness check together
            // relative to other code that locks it.
            synchronized (timings) {
                timings.contextInitMillis = uptimeMillis;
                StartupTimings current = (StartupTimings) timer.timings;
                // The listener fires only when both values are non-negative, so whichever is
                // recorded second triggers the report; for example, loadMillis 120 with
                // contextInitMillis 450 notifies with both.
                if (current.loadMillis >= 0 && current.contextInitMillis >= 0) {
                    ((TimingsListener) timer.listener).onTimings(current);
                }
            }
        }
    }

    /**
     * Completes opening a file in the hex viewer: it either installs a paging adapter for the
     * ByteSource in owner or shows a message. The activity comes from the HexLoadCallback in
     * payload.
     */
    private final void bindEvvaTia() {
        EvvaTiaActivity activity = (EvvaTiaActivity) ((HexLoadCallback) this.payload).target;
        ByteSource source = (ByteSource) this.owner;
        // If the viewer closed while loading, the source is closed here because nothing else will
        // use it; errors from closing are ignored.
        if (activity.isClosed()) {
            try {
                source.close();
                return;
            } catch (Exception e) {
                return;
            }
        }
        ((ProgressBar) activity.views.progressBar).setVisibility(8);
        long length = source.length;
        // A negative length means the size is unknown. That case skips this block, closes the
        // source and shows the unknown-size message.
        if (length >= 0L) {
            // From here the activity holds the source and reads it through the page reader.
            activity.reader = source;
            PageReader reader = new PageReader();
            reader.cache = new PageCache(16, 0.75F, true);
            reader.source = source;
            activity.pageReader = reader;
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // Usable width is the screen width minus 12 density-scaled pixels; for example, 1080
            // px at density 3 leaves 1044 px.
            int availableWidth = displayMetrics.widthPixels - Math.round(12 * activity.getResources().getDisplayMetrics().density);
            // Estimated width of one character: an 11-unit text size converted to pixels, times
            // 0.6.
            float charWidth = TypedValue.applyDimension(2, 11.0F, displayMetrics) * 0.6F;
            int bytesPerRow;
            // If either measure is not positive, sizing is skipped and 8 bytes per row is used.
            if (!(charWidth <= 0.0F) && availableWidth > 0) {
                // Pick the widest row whose offset, hex and text columns still fit on screen.
                int[] candidates = {32, 16, 8, 4};
                int index = 0;
                while (true) {
                    // If no candidate fits, the narrowest width, 4, is used anyway.
                    if (index >= 4) {
                        bytesPerRow = 4;
                        break;
                    }
                    // Candidates are tried widest first, so the first one that fits wins.
                    bytesPerRow = candidates[index];
                    int columns;
                    if (bytesPerRow <= 0) {
                        columns = 0;
                    } else {
                        int last = bytesPerRow - 1;
                        // Two characters per byte, one separator between bytes, and one more per
                        // full 8-byte group. For 16 bytes that is 15/8 = 1 plus 32 + 15, giving
                        // 48.
                        columns = last / 8 + (bytesPerRow * 2 + last);
                    }
                    // Thirteen more characters for the offset column.
                    columns += 13;
                    // Adds one character per byte for the text column. So 16 bytes needs 48 + 13 +
                    // 16 = 77 characters and 32 bytes needs 98 + 13 + 32 = 143. At 9 px per
                    // character, 1044 px fits 16 bytes per row but not 32.
                    if ((columns + bytesPerRow) * charWidth <= availableWidth) {
                        break;
                    }
                    index++;
                }
            } else {
                bytesPerRow = 8;
            }
            // The adapter receives the full length and the chosen row width; the reader fetches
            // bytes on demand.
            hexview.HexAdapter adapter = activity.adapter = new HexAdapter(reader, length, bytesPerRow);
            ((FastScrollRecyclerView) activity.views.recyclerView).setAdapter(adapter);
            // Clears any earlier message before the empty-file notice below may be set.
            activity.showMessage(null);
            if (activity.getSupportActionBar() != null) {
                // The title is the source's name. The subtitle gives a readable size together with
                // the exact byte count.
                activity.getSupportActionBar().setTitle(source.name);
                ActionBar supportActionBar = activity.getSupportActionBar();
                Resources resources = activity.getResources();
                int evvaTiaSubtitle = R.plurals.hex_viewer_subtitle;
                // Clamps the plural quantity to Integer.MAX_VALUE so files of 2 GiB or more still
                // pick a plural form.
                int quantity = (int) Math.min(length, 2147483647L);
                String size;
                if (length < 0L) {
                    size = "?";
                } else if (length < 1024L) {
                    size = length + " B";
                } else {
                    String[] units = {"KiB", "MiB", "GiB", "TiB", "PiB"};
                    double value = length;
                    int unit = -1;
                    // Divides by 1024 until the value drops below 1024 or the last unit is
                    // reached. For example, 1,572,864 bytes divides twice to 1.50 with unit 1,
                    // giving "1.50 MiB"; 500 bytes takes the earlier branch as "500 B".
                    for (; value >= 1024.0 && unit < 4; value /= 1024.0, unit++) {}
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is.
                    size = String.format(Locale.US, "%.2f %s", Double.valueOf(value), units[unit]);
                }
                supportActionBar.setSubtitle(resources.getQuantityString(evvaTiaSubtitle, quantity, size, Long.valueOf(length)));
            }
            // An empty file still gets an adapter and a title; only the message differs.
            if (length == 0L) {
                activity.showMessage(activity.getString(R.string.hex_viewer_empty));
            }
            // Asks for the menu to be rebuilt now that a source and adapter exist.
            activity.invalidateOptionsMenu();
            return;
        }
        try {
            source.close();
        } catch (Exception e) {
        }
        activity.showMessage(activity.getString(R.string.hex_viewer_unknown_size));
    }

    /**
     * Inserts one finished thumbnail row (path, image bytes, modification time) in its own
     * transaction and records the time in the owning loader's map. Kind 6 uses the audio table and
     * AudioThumbLoader, kind 7 the thumbs table and MediaThumbLoader, and any other kind the video
     * table and the video loader (ThumbLoaderOwner). Exceptions are printed and swallowed, so callers never see a
     * failed write.
     */
    public void storeThumbnail(SQLiteDatabase database, ThumbRequest request) {
        switch (this.kind) {
            case 6:
                if (database == null) {
                    Log.e("AudioThumbLoader", "sqlitedb is null");
                } else {
                    // The transaction is always ended in finally. The map is updated only after
                    // setTransactionSuccessful, so an exception before that point leaves the map
                    // unchanged.
                    database.beginTransaction();
                    try {
                        ContentValues contentValues = new ContentValues();
                        String path = request.path;
                        long modified = request.modified;
                        contentValues.put("path", path);
                        contentValues.put("thumb", request.thumb);
                        contentValues.put("modified", Long.valueOf(modified));
                        // Rows are only inserted, never updated; the path is the key the lookup
                        // loop later queries by.
                        database.insert("audio_thumbs", null, contentValues);
                        database.setTransactionSuccessful();
                        ((Map) ((AudioThumbLoader) this.payload).modifiedByPath).put(request.path, modified);
                    } catch (SQLiteConstraintException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // Errors while ending the transaction, including disk I/O failures,
                            // are logged and swallowed; the map update already made stays.
                            database.endTransaction();
                        } catch (SQLiteDiskIOException e) {
                            Log.e("AudioThumbLoader", "SQLiteDiskIOException Error!");
                            e.printStackTrace();
                        } catch (SQLiteException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 7:
                if (database == null) {
                    Log.e("MediaThumbLoader", "sqlitedb is null");
                } else {
                    // Same steps as the audio case, against the thumbs table and the
                    // MediaThumbLoader's map.
                    database.beginTransaction();
                    try {
                        ContentValues contentValues = new ContentValues();
                        String path = request.path;
                        long modified = request.modified;
                        contentValues.put("path", path);
                        contentValues.put("thumb", request.thumb);
                        contentValues.put("modified", Long.valueOf(modified));
                        database.insert("thumbs", null, contentValues);
                        database.setTransactionSuccessful();
                        ((MediaThumbLoader) this.payload).modifiedByPath.put(request.path, modified);
                    } catch (SQLiteConstraintException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            database.endTransaction();
                        } catch (SQLiteDiskIOException e) {
                            Log.e("MediaThumbLoader", "SQLiteDiskIOException Error!");
                            e.printStackTrace();
                        } catch (SQLiteException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            default:
                if (database == null) {
                    Log.e("VideoThumbLoader", "sqlitedb is null");
                } else {
                    // Same steps again for the video table, used by kind 9 and by any kind other
                    // than 6 or 7.
                    database.beginTransaction();
                    try {
                        ContentValues contentValues = new ContentValues();
                        String path = request.path;
                        long modified = request.modified;
                        contentValues.put("path", path);
                        contentValues.put("thumb", request.thumb);
                        contentValues.put("modified", Long.valueOf(modified));
                        database.insert("video_thumbs", null, contentValues);
                        database.setTransactionSuccessful();
                        ((Map) ((ThumbLoaderOwner) this.payload).modifiedByPath).put(request.path, modified);
                    } catch (SQLiteConstraintException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            database.endTransaction();
                        } catch (SQLiteDiskIOException e) {
                            Log.e("VideoThumbLoader", "SQLiteDiskIOException Error!");
                            e.printStackTrace();
                        } catch (SQLiteException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Every branch returns except the thumbnail loops (kinds 6, 7 and 9). Those block on their
     * queue indefinitely and exit only when the loader's database is null, so they need a thread
     * of their own. Any kind not listed falls through to the default branch, which removes a
     * loading view.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                JobHandler jobHandler = (JobHandler) this.owner;
                JobParameters jobParameters = (JobParameters) this.payload;
                int jobId = jobParameters.getJobId();
                // Presizes the builder from the number of digits in the job id plus the fixed
                // text. After logging, the service is told the job was processed.
                int length = String.valueOf(jobId).length();
                Log.v("FA",
                        new StringBuilder(length + 76)
                        .append("[sgtm] AppMeasurementJobService processed last Scion upload request. jobId: ")
                        .append(jobId).toString());
                ((JobCallback) jobHandler.service).onJobProcessed(jobParameters);
                return;
            }
            case 1: {
                a8_2 callback = (a8_2) this.payload;
                // A RemoteException from the callback is reported through the owner's runtime
                // error log instead of propagating. checkInitialized runs first, so an
                // uninitialised logger fails at that point.
                try {
                    callback.k();
                } catch (RemoteException e) {
                    MeasurementRuntime runtime = (MeasurementRuntime) ((AppMeasurementDynamiteService) this.owner).a;
                    Checks.notNull(runtime);
                    BaseOperation baseOperation = runtime.log;
                    MeasurementRuntime.checkInitialized(baseOperation);
                    baseOperation.error.report(e, "Failed to call IDynamiteUploadBatchesCallback");
                }
                return;
            }
            case 2: {
                // Finds which selected files would clash with names already in the target
                // directory. It then either posts a ConflictTask with the string in owner to the
                // fragment's handler, or starts the transfer directly.
                CutCopyDialogFragment fragment = (CutCopyDialogFragment) this.payload;
                ArrayList conflictFiles = fragment.conflictFiles;
                // Conflicts from an earlier run are cleared so the list reflects only this check.
                conflictFiles.clear();
                ArrayList<String> paths = new ArrayList<>();
                fragment.selectionFileDao = DatabaseHelper.getDatabase("dolphin-greendao-db").selectionFileDao();
                // The conflict prompt's skip drops files from this store (CutCopyDialogFragment3.adapter).
                fragment.adapter = fragment.selectionFileDao;
                List selected = fragment.selectionFileDao.loadAll();
                // A null result from loadAll ends the branch: nothing is posted and no transfer
                // starts.
                if (selected != null) {
                    File target = new File(fragment.targetPath);
                    for (SelectionFile selectionFile : (List<SelectionFile>) selected) {
                        String absPath = selectionFile.getAbsPath();
                        // Null paths are skipped and duplicates collapsed, keeping first-seen
                        // order. The contains check makes this quadratic in the number of selected
                        // files.
                        if (absPath != null && !paths.contains(absPath)) {
                            paths.add(absPath);
                        }
                    }
                    boolean conflicted = false;
                    for (String path : paths) {
                        File file = null;
                        try {
                            file = new File(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A conflict is an existing entry in the target directory with the same
                        // base name. For example, /a/x.txt and /b/x.txt both clash with
                        // target/x.txt, and both are listed.
                        if (file != null && new File(target, file.getName()).exists()) {
                            conflictFiles.add(file);
                            conflicted = true;
                        }
                    }
                    LogTree.tag("CutCopyDialogFragment").write(null, "conflicted:" + conflicted);
                    if (conflicted) {
                        // The conflict prompt goes through the fragment's handler; the no-conflict
                        // path starts the transfer from this thread.
                        fragment.handler.post(new ConflictTask(this, (String) this.owner, 0));
                    } else {
                        CutCopyDialogFragment.startTransfer(fragment);
                    }
                }
                return;
            }
            case 3: {
                // Single-file version of the check above; it does nothing when the source path is
                // empty.
                CutCopySingleFileDialogFragment fragment = (CutCopySingleFileDialogFragment) this.payload;
                ArrayList conflictFiles = fragment.conflictFiles;
                conflictFiles.clear();
                if (!TextUtils.isEmpty(fragment.sourcePath)) {
                    File source = null;
                    File target;
                    try {
                        target = new File(fragment.targetPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        target = null;
                    }
                    try {
                        source = new File(fragment.sourcePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unlike the multi-file branch, this tests whether the target path itself
                    // exists, not whether a child named after the source exists.
                    boolean conflicted = target != null && target.exists();
                    if (conflicted) {
                        // The source File is recorded, so the list holds the file being moved
                        // rather than the one in the way.
                        conflictFiles.add(source);
                    }
                    LogTree.tag("CutCopySingleFileDialogFragment").print("conflicted:" + conflicted);
                    if (conflicted) {
                        // Posts a PostedTask of kind 24 carrying this task and the owner string;
                        // the no-conflict path starts the transfer on this thread.
                        fragment.handler.post(new PostedTask(24, this, (String) this.owner));
                    } else {
                        CutCopySingleFileDialogFragment.startTransfer(fragment);
                    }
                }
                return;
            }
            // Delivers the EventData in owner to the relay's receiver, on whichever thread runs
            // this task.
            case 4:
                ((EventRelay) this.payload).receiver.dispatch((EventData) this.owner);
                return;
            case 5: {
                // Decoding step for the audio loop. payload is the kind-6 loop task, whose owner
                // is the Handler used for posting and whose payload is the AudioThumbLoader.
                BackgroundTask loaderTask = (BackgroundTask) this.payload;
                ThumbRequest request = (ThumbRequest) this.owner;
                byte[] thumb = request.thumb;
                // thumb is non-null here because the loop only spawns this task after setting a
                // non-empty blob. Bytes that fail to decode produce null, and the branch then does
                // nothing.
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
                if (decodeByteArray != null) {
                    Reference viewRef = request.viewRef;
                    // The bitmap is posted only while the view is still reachable; the cache is
                    // filled either way.
                    if (viewRef != null) {
                        ImageView view = (ImageView) viewRef.get();
                        if (view != null) {
                            ((Handler) loaderTask.owner).post(new androidx.media3.session.d2_2(this, view, request, decodeByteArray, 17));
                        }
                    }
                    // The cache comes from the loader's host and may be null, which skips caching.
                    BitmapCache cache = ((DisplayHelper) ((AudioThumbLoader) loaderTask.payload).host).getBitmapCache();
                    // The key is derived from the path plus a "_0x0" suffix, so any later lookup
                    // must build the key the same way.
                    String key = dramerex.g_2.l(com.nostra13.universalimageloader.core.download.b.FILE.c(request.path), "_0x0");
                    if (cache != null) {
                        cache.put(key, decodeByteArray);
                    }
                }
                return;
            }
            case 6: {
                // Audio thumbnail worker loop. Each queued request is either a finished thumbnail
                // to store or a lookup on behalf of a view.
                AudioThumbLoader loader = (AudioThumbLoader) this.payload;
                LinkedBlockingDeque linkedBlockingDeque = (ThumbQueue) loader.pendingQueue;
                while (true) {
                    linkedBlockingDeque.size();
                    Cursor cursor = null;
                    ThumbRequest request;
                    try {
                        // Blocks until a request arrives. An interrupt is printed and treated as
                        // an empty take; the loop then logs and waits again.
                        request = (ThumbRequest) linkedBlockingDeque.takeFirst();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        request = null;
                    }
                    if (request != null) {
                        SQLiteDatabase database = (SQLiteDatabase) loader.database;
                        // A missing database ends the loop for good and clears the recorded
                        // modification times first.
                        if (database == null) {
                            ((Map) loader.modifiedByPath).clear();
                            Log.e("AudioThumbLoader", "sqlitedb is null");
                            return;
                        }
                        // A request carrying bytes is a write: it is stored and the loop moves on
                        // without a lookup.
                        if (request.thumb != null) {
                            try {
                                storeThumbnail(database, request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                        Reference viewRef = request.viewRef;
                        if (viewRef == null) {
                            continue;
                        }
                        ImageView view = (ImageView) viewRef.get();
                        // Lookups are dropped when the view is gone or isReused reports it as
                        // bound elsewhere, so a recycled view does not get a stale image.
                        if (view == null || AudioThumbLoader.isStale(loader, view, request.path)) {
                            continue;
                        }
                        try {
                            String[] selectionArgs = {request.path};
                            // Only the first row's first column, the thumb blob, is used. A
                            // missing row or empty blob is a miss, and nothing is posted.
                            cursor = ((SQLiteDatabase) loader.database).query(true, "audio_thumbs", new String[]{"thumb", "path", "modified"}, "path = ?", selectionArgs, null, null, null, null);
                            if (cursor.moveToFirst()) {
                                byte[] blob = cursor.getBlob(0);
                                if (blob != null && blob.length > 0) {
                                    // On a hit the request carries the blob into a new kind-5 task
                                    // on the loader's executor, with this loop task as its
                                    // payload, so decoding happens off this loop.
                                    request.thumb = blob;
                                    loader.executor.execute(new BackgroundTask(5, this, request, false));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The cursor is closed whether the query hits, misses or throws.
                            IoUtils.closeQuietly(cursor);
                        }
                    }
                    // Reached after each lookup and after an interrupted take; writes and skipped
                    // lookups continue past it.
                    Log.e("AudioThumbLoader", "running...");
                }
            }
            case 7: {
                // Media thumbnail loop. The flow matches kind 6, except that any exception from
                // takeFirst is tolerated and requests that end here are emptied. The loader queues
                // media.thumb.ThumbRequest, whose thumbnail bytes are thumbData.
                MediaThumbLoader loader = (MediaThumbLoader) this.payload;
                while (true) {
                    Cursor cursor = null;
                    media.thumb.ThumbRequest request;
                    try {
                        // Any exception during the take yields a null request, which the check
                        // below skips without logging.
                        request = (media.thumb.ThumbRequest) loader.pendingQueue.takeFirst();
                    } catch (Exception e) {
                        e.printStackTrace();
                        request = null;
                    }
                    if (request == null) {
                        continue;
                    }
                    // A null database ends the loop and clears the map, as in the audio loop.
                    SQLiteDatabase database = loader.database;
                    if (database == null) {
                        loader.modifiedByPath.clear();
                        Log.e("MediaThumbLoader", "sqlitedb is null");
                        return;
                    }
                    if (request.thumbData != null) {
                        try {
                            storeThumbnail(database, new ThumbRequest(null, request.path, request.thumbData, request.modified));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Clearing the fields drops the references to the view and the bytes once
                        // the request is finished with, even if the request object stays reachable
                        // elsewhere.
                        request.viewRef = null;
                        request.path = null;
                        request.thumbData = null;
                        continue;
                    }
                    Reference viewRef = request.viewRef;
                    if (viewRef == null) {
                        request.viewRef = null;
                        request.path = null;
                        request.thumbData = null;
                        continue;
                    }
                    ImageView view = (ImageView) viewRef.get();
                    if (view == null) {
                        request.viewRef = null;
                        request.path = null;
                        request.thumbData = null;
                        continue;
                    }
                    // isReused is called on the loader instance here, unlike the static helpers
                    // used by the audio and video loops.
                    if (loader.isStale(view, request.path)) {
                        request.viewRef = null;
                        request.path = null;
                        request.thumbData = null;
                        continue;
                    }
                    try {
                        String[] selectionArgs = {request.path};
                        // A request that goes on to decoding keeps its fields, because the
                        // decoding task reads them later.
                        cursor = loader.database.query(true, "thumbs", MediaThumbLoader.columns, "path = ?", selectionArgs, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            byte[] blob = cursor.getBlob(0);
                            if (blob != null && blob.length > 0) {
                                request.thumbData = blob;
                                ThreadPoolExecutor executor = loader.thumbExecutor;
                                Handler handler = (Handler) this.owner;
                                // Decoding goes through a TaskRunnable of kind 5 that receives
                                // this task, the request and the owner Handler.
                                executor.execute(new TaskRunnable(5, this, request, handler));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        IoUtils.closeQuietly(cursor);
                    }
                }
            }
            case 8: {
                // Video counterpart of kind 5. payload is the kind-9 loop task, whose payload is
                // the video loader (ThumbLoaderOwner) that supplies the bitmap cache.
                BackgroundTask loaderTask = (BackgroundTask) this.payload;
                ThumbRequest request = (ThumbRequest) this.owner;
                byte[] thumb = request.thumb;
                // As in kind 5, undecodable bytes give null and nothing is posted or cached.
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
                if (decodeByteArray != null) {
                    Reference viewRef = request.viewRef;
                    if (viewRef != null) {
                        ImageView view = (ImageView) viewRef.get();
                        if (view != null) {
                            ((Handler) loaderTask.owner).post(new androidx.media3.session.d2_2(this, view, request, decodeByteArray, 20));
                        }
                    }
                    // Same cache key scheme as kind 5, but the cache comes from this loader's
                    // host.
                    BitmapCache cache = ((DisplayHelper) ((ThumbLoaderOwner) loaderTask.payload).host).getBitmapCache();
                    String key = dramerex.g_2.l(com.nostra13.universalimageloader.core.download.b.FILE.c(request.path), "_0x0");
                    if (cache != null) {
                        cache.put(key, decodeByteArray);
                    }
                }
                return;
            }
            case 9: {
                // Video thumbnail loop that mirrors kind 6 against the video table and spawns
                // kind-8 decoding tasks.
                ThumbLoaderOwner loader = (ThumbLoaderOwner) this.payload;
                LinkedBlockingDeque linkedBlockingDeque = (ThumbQueue) loader.pendingQueue;
                while (true) {
                    linkedBlockingDeque.size();
                    Cursor cursor = null;
                    ThumbRequest request;
                    try {
                        request = (ThumbRequest) linkedBlockingDeque.takeFirst();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        request = null;
                    }
                    if (request != null) {
                        SQLiteDatabase database = (SQLiteDatabase) loader.database;
                        // A missing database ends this loop and clears its modification-time map.
                        if (database == null) {
                            ((Map) loader.modifiedByPath).clear();
                            Log.e("VideoThumbLoader", "sqlitedb is null");
                            return;
                        }
                        // Finished thumbnails are written through storeThumbnail, whose default
                        // branch covers this kind.
                        if (request.thumb != null) {
                            try {
                                storeThumbnail(database, request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                        Reference viewRef = request.viewRef;
                        if (viewRef == null) {
                            continue;
                        }
                        ImageView view = (ImageView) viewRef.get();
                        // Same staleness test as the audio loop: a collected view or a view bound
                        // elsewhere skips the query.
                        if (view == null || ThumbLoaderOwner.isStale(loader, view, request.path)) {
                            continue;
                        }
                        try {
                            String[] selectionArgs = {request.path};
                            cursor = ((SQLiteDatabase) loader.database).query(true, "video_thumbs", new String[]{"thumb", "path", "modified"}, "path = ?", selectionArgs, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                byte[] blob = cursor.getBlob(0);
                                if (blob != null && blob.length > 0) {
                                    // A non-empty blob goes to a new kind-8 task with this loop
                                    // task as payload; decoding happens on the executor.
                                    request.thumb = blob;
                                    ((ThreadPoolExecutor) loader.executor).execute(new BackgroundTask(8, this, request, false));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            IoUtils.closeQuietly(cursor);
                        }
                    }
                    // Logged after each lookup and after an interrupted take.
                    Log.e("VideoThumbLoader", "running...");
                }
            }
            case 10:
                // Parses the StreamParser's input at most once: an existing result makes this
                // branch a no-op.
                try {
                    if (((StreamParser) this.payload).result == null) {
                        StreamParser parser = (StreamParser) this.payload;
                        ResettableStream stream = parser.stream;
                        // The first run opens the source and wraps it; later runs rewind the
                        // existing stream so parsing starts from the beginning.
                        if (stream == null) {
                            AbstractFileBackedStream fileStream = parser.source.open();
                            parser.stream = new StreamAdapter(12, fileStream);
                        } else {
                            stream.reset();
                        }
                        StreamParser current = (StreamParser) this.payload;
                        // The parse reads the stream field just set, so the open or reset above
                        // must come first.
                        current.setResult(current.parse(current.stream));
                    }
                } catch (Exception e) {
                    // Both ordinary exceptions and running out of memory store the FAILED
                    // sentinel, letting a reader tell failure apart from "not yet parsed".
                    e.printStackTrace();
                    ((StreamParser) this.payload).result = StreamParser.FAILED;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    ((StreamParser) this.payload).result = StreamParser.FAILED;
                } finally {
                    // The owner thread is unparked in every outcome, so a thread parked waiting
                    // for the result resumes even after a failure.
                    LockSupport.unpark((Thread) this.owner);
                }
                return;
            case 11: {
                // Runs a continuation on a finished promise and completes the runner's result task
                // with the returned value. A canceled antecedent cancels the result task instead
                // of running the continuation.
                Promise antecedent = (Promise) this.owner;
                ContinuationRunner runner = (ContinuationRunner) this.payload;
                if (((SettingsTask) antecedent).canceled) {
                    runner.resultTask.cancel();
                } else {
                    Object result;
                    try {
                        result = runner.continuation.then(antecedent);
                    } catch (WrappedException wrapped) {
                        // A WrappedException is unwrapped when its cause is an Exception, so
                        // callers see the original error; otherwise the wrapper itself becomes the
                        // error.
                        if (wrapped.getCause() instanceof Exception) {
                            runner.resultTask.setError((Exception) wrapped.getCause());
                        } else {
                            runner.resultTask.setError(wrapped);
                        }
                        return;
                    } catch (Exception e) {
                        runner.resultTask.setError(e);
                        return;
                    }
                    runner.resultTask.setResult(result);
                }
                return;
            }
            case 12: {
                // Continuation that returns another promise. The result task completes later, when
                // that promise settles.
                ContinuationRunner runner = (ContinuationRunner) this.payload;
                Promise next;
                try {
                    next = (Promise) runner.continuation.then((Promise) this.owner);
                } catch (WrappedException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        runner.resultTask.setError((Exception) wrapped.getCause());
                    } else {
                        runner.resultTask.setError(wrapped);
                    }
                    return;
                } catch (Exception e) {
                    runner.resultTask.setError(e);
                    return;
                }
                // A null promise is reported as a NullPointerException failure through the runner.
                if (next == null) {
                    runner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // Registering the runner for success, failure and cancel on the immediate
                    // executor forwards whichever outcome the next promise reaches, on the thread
                    // that completes it.
                    ImmediateExecutor executor = TaskExecutors.IMMEDIATE;
                    next.addSuccessListener(executor, runner);
                    next.addFailureListener(executor, runner);
                    next.addCancelListener(executor, runner);
                }
                return;
            }
            case 13: {
                // The listener call runs while holding the lock on runner.source, so it cannot
                // overlap other code that synchronises on that object.
                ListenerRunner runner = (ListenerRunner) this.payload;
                synchronized (runner.source) {
                    ((CompleteListener) runner.listener).onComplete((Promise) this.owner);
                }
                return;
            }
            case 14: {
                ListenerRunner runner = (ListenerRunner) this.payload;
                synchronized (runner.source) {
                    FailureListener listener = (FailureListener) runner.listener;
                    if (listener != null) {
                        // The promise is expected to have failed: a null error fails the check
                        // before the listener runs. A null listener skips the call entirely.
                        Exception error = ((Promise) this.owner).getError();
                        Checks.notNull(error);
                        listener.onFailure(error);
                    }
                }
                return;
            }
            case 15: {
                ListenerRunner runner = (ListenerRunner) this.payload;
                synchronized (runner.source) {
                    SuccessListener listener = (SuccessListener) runner.listener;
                    // A null listener is skipped silently; the result is passed on unchanged, even
                    // when it is null.
                    if (listener != null) {
                        listener.onSuccess(((Promise) this.owner).getResult());
                    }
                }
                return;
            }
            case 16: {
                ListenerRunner runner = (ListenerRunner) this.payload;
                SettingsTask next;
                try {
                    // Success continuation: the antecedent's result goes to thenTask on the source
                    // to produce the next task. A CancellationException becomes a cancel rather
                    // than a failure.
                    next = ((SettingsLoader) runner.source).thenTask(((Promise) this.owner).getResult());
                } catch (WrappedException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        runner.onFailure((Exception) wrapped.getCause());
                    } else {
                        runner.onFailure(wrapped);
                    }
                    return;
                } catch (CancellationException unused) {
                    runner.onCanceled();
                    return;
                } catch (Exception e) {
                    runner.onFailure(e);
                    return;
                }
                // The runner then follows the next task's outcome through the same three listeners
                // on the immediate executor.
                ImmediateExecutor executor = TaskExecutors.IMMEDIATE;
                next.addSuccessListener(executor, runner);
                next.addFailureListener(executor, runner);
                next.addCancelListener(executor, runner);
                return;
            }
            case 17: {
                SettingsTask settingsTask = (SettingsTask) this.owner;
                try {
                    // Completes the task with the callable's value. Exceptions become the error
                    // directly; anything else thrown, such as an Error, is wrapped in a
                    // RuntimeException first.
                    settingsTask.setResult(((Callable) this.payload).call());
                } catch (Exception e) {
                    settingsTask.setError(e);
                } catch (Throwable th) {
                    settingsTask.setError(new RuntimeException(th));
                }
                return;
            }
            case 18:
                try {
                    // Inserts the AppInfo in payload only when no row is found for the key in
                    // owner, so a key already present is left alone.
                    AppInfoDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").appInfoDao();
                    List found = dao.findByKey((String) this.owner);
                    if (found == null || found.isEmpty()) {
                        // The insert runs through AsyncTaskRunner on the Room database. Calling
                        // getClass on the returned Long throws if it is null, and that lands in
                        // the catch below with every other failure.
                        AppInfo appInfo = (AppInfo) this.payload;
                        ((Long) AsyncTaskRunner.perform(dao.database, false, true, new SwitchCallback(3, dao, appInfo))).getClass();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Runs on the calling thread; owner must be a Context and payload an AppsTask.
            case 19:
                loadWallpaperApps();
                return;
            case 20: {
                WorkLog workLog = WorkLog.get();
                String tag = WorkScheduler.TAG;
                WorkItem workItem = (WorkItem) this.owner;
                // Logs the work item's id before handing the item to the scheduler held by the
                // WorkScheduler payload.
                workLog.debug(tag, "Scheduling work " + workItem.id);
                ((WorkScheduler) this.payload).scheduler.schedule(workItem);
                return;
            }
            case 21: {
                ToastNotifier notifier = (ToastNotifier) this.owner;
                String message = (String) this.payload;
                // Shows the payload message using the notifier's context. Toast.makeText needs a
                // thread with a Looper, so this kind must run on such a thread.
                Toast.makeText(notifier.context, message, 1).show();
                return;
            }
            // owner may be null; then only the native initialisation runs and no timing is
            // recorded.
            case 22:
                initCronetContext();
                return;
            case 23: {
                // The string in owner only names the trace section. The engine task runs inside
                // it, and the section is closed whether the task returns or throws.
                Tracing.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + (String) this.owner + " running callback");
                EngineTask engineTask = (EngineTask) this.payload;
                try {
                    engineTask.run();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            }
            case 24: {
                EngineRequest request = (EngineRequest) this.owner;
                RedirectResponse response = (RedirectResponse) this.payload;
                // Reads the redirect target from the request and routes the onRedirectReceived
                // callback through the request's invoker, which receives the callback name with
                // the task.
                String redirectUrl = request.redirectUrl;
                CallbackInvoker invoker = request.callbackInvoker;
                invoker.invoke(new CallbackTask(20, invoker, response, redirectUrl), "onRedirectReceived");
                return;
            }
            case 25: {
                EngineRequest request = (EngineRequest) this.owner;
                ReadOperation readOperation = (ReadOperation) this.payload;
                // Wraps the read operation in an EngineTask and submits it on the request under
                // the name "read".
                request.submit(new EngineTask(request, readOperation, 0), "read");
                return;
            }
            case 26: {
                CompletionListener listener = (CompletionListener) this.owner;
                RequestCompletion completion = (RequestCompletion) this.payload;
                try {
                    // Exceptions from the observer are logged and swallowed so they never leave
                    // the executing thread; Errors still propagate.
                    listener.onRequestFinished(completion);
                } catch (Exception e) {
                    Log.e("cn_HttpEngineWrapper", "Exception thrown from observation task", e);
                }
                return;
            }
            case 27:
                bindEvvaTia();
                return;
            case 28: {
                // Reports a failed open for the Exception in owner, unless the viewer has already
                // closed.
                EvvaTiaActivity evvaTiaActivity = (EvvaTiaActivity) ((HexLoadCallback) this.payload).target;
                if (!evvaTiaActivity.isClosed()) {
                    ((ProgressBar) evvaTiaActivity.views.progressBar).setVisibility(8);
                    int evvaTiaOpenFailed = R.string.hex_viewer_open_failed;
                    Throwable error = (Exception) this.owner;
                    String message = error.getMessage();
                    // Uses the exception's message, or its simple class name when the message is
                    // null or empty; a bare FileNotFoundException, for example, shows
                    // "FileNotFoundException".
                    evvaTiaActivity.showMessage(evvaTiaActivity.getString(evvaTiaOpenFailed,
                            TextUtils.isEmpty(message) ? error.getClass().getSimpleName() : message));
                }
                return;
            }
            default: {
                // Removes the loading View in payload from the panel's window manager if it is
                // still attached. Errors from the window manager are logged.
                DisplayHelper panel = (DisplayHelper) this.owner;
                View view = (View) this.payload;
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    // A view without a parent is not removed, which avoids asking the window
                    // manager to remove a view it never held.
                    if (view.getParent() != null) {
                        ((WindowManager) panel.windowManager).removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }
                // Cleared in every case, so the panel no longer holds the view even when removal
                // failed.
                panel.loadingView = null;
                return;
            }
        }
    }

    // Takes the payload before the owner; the flag only selects this overload.
    public BackgroundTask(int kind, Object payload, Object owner, boolean marker) {
        this.kind = kind;
        // The thumbnail loops rely on this order: new BackgroundTask(5, this, request, false) puts
        // the loop task in payload and the request in owner.
        this.payload = payload;
        this.owner = owner;
    }
}
