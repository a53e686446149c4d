/*
 * Runs one of many small jobs chosen by the integer kind, using two untyped references, host and
 * payload, whose types and roles depend on that kind and are recovered by casts. run() is the
 * single entry point; most kinds work inline, while network engine start-up, wallpaper listing and
 * hex viewer setup go through private helpers. For audio and video thumbnails a long-running queue
 * consumer (kind 6 or 9) looks up stored thumbnails and hands hits to a second task (kind 5 or 8)
 * whose payload is the consumer itself. storeThumb writes new thumbnails into the table that
 * matches the kind, and kinds 11 to 17 complete or forward an AsyncResult, turning thrown
 * exceptions into failed results.
 */
package app.tasks;

import app.work.FragmentTask;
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

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.SelectionFile;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.file.activity.AppsActivity;
import com.tellevo.evvatia.EvvaTiaActivity;
import com.tellevo.evvatia.R;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.actions.DeferredAction;
import app.async.AsyncExecutors;
import app.async.AsyncResult;
import app.async.AsyncResultImpl;
import app.async.CompletionCallback;
import app.async.ContinuationRelay;
import app.async.ExecutionFailure;
import app.async.FailureCallback;
import app.async.InlineExecutor;
import app.async.ListenerRelay;
import app.async.SuccessCallback;
import app.async.SuccessMapper;
import app.check.NullChecks;
import app.common.ActivityRef;
import app.common.DocumentSource;
import app.callbacks.DatabaseHelper;
import app.data.JwtTokenDao;
import app.data.LoadingPanel;
import app.holder.MultiHandler;
import app.events.EventForwarder;
import app.hexopen.OpenFileCallback;
import app.evvatia.ChannelSource;
import app.evvatia.HexLineAdapter;
import app.evvatia.HexUtils;
import app.imagecache.BitmapMemoryCache;
import app.imageload.ThumbImageLoader;
import app.jobs.JobServiceRef;
import app.log.Logger;
import app.media.SourceConfig;
import app.model.EventPayload;
import app.net.CallbackDispatcher;
import app.net.EngineInitStats;
import app.net.FinishedRequestInfo;
import app.net.InitStatsListener;
import app.net.RequestFinishedObserver;
import app.net.ToastHost;
import app.net.UploadCallbackTask;
import app.net.UrlRequestCore;
import app.net.UrlResponseData;
import app.playback.PlaybackPreparer;
import app.playback.PlayerWrapperBase;
import app.playerimpl.ConfiguredPlayerWrapper;
import app.queue.RequestDeque;
import app.split.ActionDispatcher;
import app.startup.InitTiming;
import app.support4.QueryHelper;
import media.thumb.AudioThumbLoader;
import media.thumb.MediaThumbLoader;
import media.thumb.ThumbLoaderOwner;
import media.thumb.ThumbRequest;
import app.trace.Tracer;
import app.ui2.ConflictPromptTask;
import app.ui2.CutCopyDialogFragment;
import app.ui2.CutCopySingleFileDialogFragment;
import app.ui2.PendingTaskRunnable;
import app.support5.IoUtils;
import app.work.WorkLogger;
import app.workmodel.WorkSpecEntry;
import app.workscheduling.DelayedWorkTracker;

import internal.J.N;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;

import org.chromium.net.impl.CronetUrlRequestContext;

public final class BackgroundTask
  extends FragmentTask
  implements Runnable
{
  /**
   * Selects the branch of run() and, in storeThumb, the table and log tag; it is final, so one
   * instance always does the same job.
   */
  public final int kind;
  /**
   * Second operand whose type depends on kind: for example a Context for kind 25, a Handler for
   * the thumbnail consumer kinds, and the waiting Thread for kind 10. Passing the wrong type for a
   * kind fails with ClassCastException at the cast in run().
   */
  public final Object host;

  /**
   * Argument order is kind, host, payload; for example new BackgroundTask(6, handler, loader)
   * makes the loader the payload that case 6 casts to AudioThumbLoader.
   */
  public BackgroundTask(int paramInt, Object paramObject1, Object paramObject2)
  {
    this.kind = paramInt;
    this.host = paramObject1;
    // payload is not declared in this class and is inherited; every branch that needs the second
    // operand reads it.
    this.payload = paramObject2;
  }
  
  /**
   * Initialises the network engine context under its lock and then records how long that took. The
   * trace section opened before the native call is closed on both paths: on failure endSection
   * runs before the rethrow, and any error from endSection itself is attached as suppressed, so
   * the original exception is the one that propagates.
   */
  private final void runCronetInit()
  {
    CronetUrlRequestContext context = (CronetUrlRequestContext) payload;
    // Holding context.a makes this start-up exclusive with any other code that synchronises on the
    // same object.
    synchronized (context.a)
    {
      Tracer.beginSection("CronetUrlRequestContext#CronetUrlRequestContext initializing request context");
      try
      {
        N.M6Dz0nZ5(context.e, context);
      }
      catch (Throwable e)
      {
        try
        {
          Trace.endSection();
        }
        catch (Throwable suppressed)
        {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      Trace.endSection();
    }
    // host is optional here; with a null host no timing is recorded and no listener is told.
    InitTiming timing = (InitTiming) host;
    if (timing != null)
    {
      EngineInitStats stats = (EngineInitStats) timing.stats;
      // Elapsed time is measured on the uptime clock from the recorded start; a start of 1000 ms
      // and a current uptime of 1250 ms gives 250. The long difference is narrowed to int.
      int elapsed = (int) (SystemClock.uptimeMillis() - timing.startUptimeMillis);
      // Writing the duration and reading both fields happen under the stats lock, so the check
      // cannot see a half-written pair; the listener is also called while that lock is held.
      synchronized (stats)
      {
        stats.initDurationMs = elapsed;
        EngineInitStats current = (EngineInitStats) timing.stats;
        // Report once both durations are known
        if (current.startupDurationMs >= 0 && current.initDurationMs >= 0) {
          ((InitStatsListener) timing.listener).onStatsReady(current);
        }
      }
    }
  }
  
  /**
   * Builds an AppInfo for each installed wallpaper service and stores the list on the activity
   * held by payload, replacing any earlier list. Each entry records whether its package matches
   * the active wallpaper, a label, version and install times from the package manager, and a
   * category with its title. Failures while reading metadata are printed and replaced with
   * defaults instead of aborting the scan.
   */
  private final void loadWallpapers()
  {
    ArrayList localArrayList = new ArrayList<>();
    Context context = (Context) host;
    PackageManager localPackageManager = context.getPackageManager();
    // Looks up every service that answers the wallpaper service action; if the platform returns
    // null, the activity receives an empty list.
    List<ResolveInfo> localList = localPackageManager.queryIntentServices(new Intent("android.service.wallpaper.WallpaperService"), 32);
    if (localList != null)
    {
      // Reverses the resolver's list in place, so stored entries run in the opposite order to what
      // queryIntentServices returned.
      Collections.reverse(localList);
      // Fetched once before the loop; it is null when no live wallpaper is active, and then no
      // entry is flagged current.
      WallpaperInfo currentWallpaper = WallpaperManager.getInstance(context).getWallpaperInfo();
      for (ResolveInfo resolveInfo : localList)
      {
        String packageName = resolveInfo.serviceInfo.packageName;
        // Services without a package name are skipped and never appear in the list.
        if (TextUtils.isEmpty(packageName)) {
          continue;
        }
        Drawable thumbnail = null;
        // Constructing WallpaperInfo can throw for a malformed service; that is swallowed and the
        // thumbnail stays null.
        try
        {
          thumbnail = new WallpaperInfo(context, resolveInfo).loadThumbnail(localPackageManager);
        }
        catch (Exception localException1) {}
        if (thumbnail == null) {
          resolveInfo.serviceInfo.loadIcon(localPackageManager);
        }
        // Defaults kept when the package lookup fails: the resolve package name as label, version
        // 1 and both times 0.
        String label = resolveInfo.resolvePackageName;
        long lastUpdateTime = 0L;
        long firstInstallTime = 0L;
        int versionCode;
        try
        {
          PackageInfo packageInfo = localPackageManager.getPackageInfo(packageName, 0);
          label = packageInfo.applicationInfo.loadLabel(localPackageManager).toString();
          versionCode = packageInfo.versionCode;
          firstInstallTime = packageInfo.firstInstallTime;
          lastUpdateTime = packageInfo.lastUpdateTime;
        }
        catch (PackageManager.NameNotFoundException localNameNotFoundException)
        {
          versionCode = 1;
          localNameNotFoundException.printStackTrace();
        }
        catch (Exception localException2)
        {
          versionCode = 1;
          localException2.printStackTrace();
        }
        // Only package names are compared, so every wallpaper service of the active package is
        // flagged current, not just the active service.
        boolean bool = packageName != null && currentWallpaper != null
            && packageName.equals(currentWallpaper.getPackageName());
        AppInfo appInfo = new AppInfo();
        appInfo.setPkgName(packageName);
        appInfo.setIsCurrent(bool);
        appInfo.setVersionCode((long) versionCode);
        appInfo.setName(label);
        appInfo.setClsName(resolveInfo.serviceInfo.name);
        appInfo.setLastUpdateTime(lastUpdateTime);
        appInfo.setFirstInstallTime(firstInstallTime);
        appInfo.setIsWallpaper(Boolean.TRUE);
        // The entry is added before its category is filled in; the later setters still apply
        // because the list holds the same object.
        localArrayList.add(appInfo);
        // Stays Integer.MIN_VALUE if reading the application info throws; getCategoryTitle then
        // gives no title and the entry's category title is null.
        int category = Integer.MIN_VALUE;
        try
        {
          ApplicationInfo applicationInfo = resolveInfo.serviceInfo.applicationInfo;
          // -1 is ApplicationInfo.CATEGORY_UNDEFINED and the mask 0x2000000 is
          // ApplicationInfo.FLAG_IS_GAME.
          category = applicationInfo.category;
          // Games without a declared category count as category 0
          if (-1 == category && (applicationInfo.flags & 0x2000000) == 33554432) {
            category = 0;
          }
        }
        catch (Exception localException3)
        {
          localException3.printStackTrace();
        }
        CharSequence categoryTitle = ApplicationInfo.getCategoryTitle(context, category);
        // Concatenating with an empty string turns the CharSequence into a String; a null or empty
        // title is stored as null.
        String title = !TextUtils.isEmpty(categoryTitle) ? "" + categoryTitle : null;
        appInfo.setAppCategory((long) category);
        appInfo.setCategoryTitle(title);
      }
    }
    ((AppsActivity) ((ActivityRef) payload).activity).wallpaperList = localArrayList;
  }
  
  /**
   * Finishes opening a file in the hex viewer once the ChannelSource in host is ready. If the
   * activity is closing, the source is closed and nothing else happens. A negative size counts as
   * unknown: the source is closed and a message shown. Otherwise the source becomes the activity's
   * reader, a cache and a line adapter are built over it, the action bar shows the name and a
   * readable size, and an empty file gets a notice.
   */
  private final void loadHexContent()
  {
    EvvaTiaActivity activity = (EvvaTiaActivity) ((OpenFileCallback) payload).activity;
    ChannelSource source = (ChannelSource) host;
    int initialValue = EvvaTiaActivity.INITIAL_VALUE;
    // On this path the source is never handed to the activity, so it is closed here; errors from
    // close are ignored.
    if (activity.isClosing())
    {
      try
      {
        source.close();
        return;
      }
      catch (Exception localException1)
      {
        return;
      }
    }
    ((ProgressBar) activity.views.progressBar).setVisibility(8);
    // The progress bar is hidden (8 is View.GONE) before this size check, so both outcomes below
    // leave it hidden.
    long size = source.size;
    if (size >= 0L)
    {
      activity.reader = source;
      androidx.media3.session.legacy.k0 cache = activity.cache = new androidx.media3.session.legacy.k0(source);
      DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
      // Usable width is the screen width less 12 dp of padding, rounded to whole pixels.
      int availableWidth = displayMetrics.widthPixels - Math.round(12 * activity.getResources().getDisplayMetrics().density);
      // Treats one monospace character as 0.6 of an 11 sp font size in pixels; unit 2 of
      // applyDimension is COMPLEX_UNIT_SP.
      float charWidth = TypedValue.applyDimension(2, 11.0F, displayMetrics) * 0.6F;
      int bytesPerLine;
      // Unusable metrics fall back to 8 bytes per line without measuring anything.
      if (!(charWidth <= 0.0F) && availableWidth > 0)
      {
        // Pick the widest line that still fits on screen
        int[] candidates = { 32, 16, 8, 4 };
        int index = 0;
        while (true)
        {
          // When even 4 bytes do not fit, 4 is used anyway as the narrowest layout.
          if (index >= 4)
          {
            bytesPerLine = 4;
            break;
          }
          bytesPerLine = candidates[index];
          char[] hexDigits = HexUtils.HEX_DIGITS;
          int lineChars;
          if (bytesPerLine <= 0) {
            lineChars = 0;
          } else {
            int gaps = bytesPerLine - 1;
            // Hex part of a line: two digits per byte, one separator per gap between bytes, plus
            // one more per full group of 8 gaps. For 8 bytes there are 7 gaps, 7/8 is 0, so 16 + 7
            // = 23; the fixed 13 then makes 36.
            lineChars = gaps / 8 + (bytesPerLine * 2 + gaps);
          }
          lineChars += 13;
          // Worked example with 3 px per dp and per sp on a 1080 px wide screen: usable width
          // 1044, character width 19.8. 32 bytes needs (111+32)*19.8 ≈ 2831 and 16 bytes needs
          // (61+16)*19.8 ≈ 1525, both too wide; 8 bytes needs (36+8)*19.8 ≈ 871, so 8 is chosen.
          if ((lineChars + bytesPerLine) * charWidth <= availableWidth) {
            break;
          }
          index++;
        }
      }
      else
      {
        bytesPerLine = 8;
      }
      // The adapter reads through the cache rather than the source itself, and uses the total size
      // to know how many lines exist.
      hexview.HexAdapter adapter = activity.adapter = new HexLineAdapter(cache, size, bytesPerLine);
      ((FastScrollRecyclerView) activity.views.recyclerView).setAdapter(adapter);
      activity.showMessage(null);
      if (activity.getSupportActionBar() != null)
      {
        activity.getSupportActionBar().setTitle(source.displayName);
        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        Resources resources = activity.getResources();
        int subtitlePlural = R.plurals.hex_viewer_subtitle;
        // The plural quantity is the size clamped to Integer.MAX_VALUE, because getQuantityString
        // takes an int.
        int quantity = (int) Math.min(size, 2147483647L);
        char[] hexDigits = HexUtils.HEX_DIGITS;
        String readableSize;
        if (size < 0L) {
          readableSize = "?";
        } else if (size < 1024L) {
          readableSize = size + " B";
        } else {
          String[] units = { "KiB", "MiB", "GiB", "TiB", "PiB" };
          double scaled = size;
          int unit = -1;
          // Divides by 1024 until the value drops below 1024 or PiB is reached. 1536 bytes ends at
          // 1.5 with unit 0 and prints "1.50 KiB"; 5,000,000 bytes ends near 4.77 with unit 1 and
          // prints "4.77 MiB". Here size is at least 1024, so the loop runs at least once and unit
          // never stays -1.
          for (; scaled >= 1024.0 && unit < 4; scaled /= 1024.0, unit++) {}
          // Locale.US fixes the decimal separator as a dot whatever the device locale.
          readableSize = String.format(Locale.US, "%.2f %s", Double.valueOf(scaled), units[unit]);
        }
        actionBar.setSubtitle(resources.getQuantityString(subtitlePlural, quantity, readableSize, Long.valueOf(size)));
      }
      // A zero-byte file still gets an adapter and a title; the message explains why the list is
      // empty.
      if (size == 0L) {
        activity.showMessage(activity.getString(R.string.hex_viewer_empty));
      }
      // Asks the activity to rebuild its options menu now that the reader and adapter are set.
      activity.invalidateOptionsMenu();
      return;
    }
    try
    {
      source.close();
    }
    catch (Exception localException2) {}
    activity.showMessage(activity.getString(R.string.hex_viewer_unknown_size));
  }
  
  /**
   * Inserts one thumbnail row (path, thumb bytes, modification time) into the table for this
   * task's kind: audio_thumbs for 6, thumbs for 7 and video_thumbs for any other kind. The
   * loader's path-to-modified map is then updated. A null database is only logged, and every
   * exception, including those from ending the transaction, is printed rather than thrown, so
   * callers never see a failure.
   */
  public void storeThumb(SQLiteDatabase paramSQLiteDatabase, ThumbRequest paramThumbRequest)
  {
    switch (kind)
    {
    case 6: 
      if (paramSQLiteDatabase == null)
      {
        Log.e("AudioThumbLoader", "sqlitedb is null");
      }
      else
      {
        // The insert runs in an explicit transaction; setTransactionSuccessful is reached only if
        // nothing before it throws, and endTransaction in finally commits in that case or rolls
        // back otherwise.
        paramSQLiteDatabase.beginTransaction();
        try
        {
          ContentValues values = new ContentValues();
          String path = paramThumbRequest.path;
          long modified = paramThumbRequest.modified;
          values.put("path", path);
          values.put("thumb", paramThumbRequest.thumbData);
          values.put("modified", Long.valueOf(modified));
          paramSQLiteDatabase.insert("audio_thumbs", null, values);
          // The in-memory map is updated only after the transaction is marked successful, so a
          // thrown exception leaves the map unchanged.
          paramSQLiteDatabase.setTransactionSuccessful();
          ((Map) ((AudioThumbLoader) payload).modifiedByPath).put(paramThumbRequest.path, modified);
        }
        catch (SQLiteConstraintException e)
        {
          e.printStackTrace();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          try
          {
            paramSQLiteDatabase.endTransaction();
          }
          catch (SQLiteDiskIOException e)
          {
            Log.e("AudioThumbLoader", "SQLiteDiskIOException Error!");
            e.printStackTrace();
          }
          catch (SQLiteException e)
          {
            e.printStackTrace();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
      return;
    case 7: 
      if (paramSQLiteDatabase == null)
      {
        Log.e("MediaThumbLoader", "sqlitedb is null");
      }
      else
      {
        paramSQLiteDatabase.beginTransaction();
        try
        {
          ContentValues values = new ContentValues();
          String path = paramThumbRequest.path;
          long modified = paramThumbRequest.modified;
          values.put("path", path);
          values.put("thumb", paramThumbRequest.thumbData);
          values.put("modified", Long.valueOf(modified));
          // Same steps as the audio branch, against the thumbs table and the MediaThumbLoader map.
          paramSQLiteDatabase.insert("thumbs", null, values);
          paramSQLiteDatabase.setTransactionSuccessful();
          ((MediaThumbLoader) payload).modifiedByPath.put(paramThumbRequest.path, modified);
        }
        catch (SQLiteConstraintException e)
        {
          e.printStackTrace();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          try
          {
            paramSQLiteDatabase.endTransaction();
          }
          catch (SQLiteDiskIOException e)
          {
            Log.e("MediaThumbLoader", "SQLiteDiskIOException Error!");
            e.printStackTrace();
          }
          catch (SQLiteException e)
          {
            e.printStackTrace();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
      return;
    default: 
      if (paramSQLiteDatabase == null)
      {
        Log.e("VideoThumbLoader", "sqlitedb is null");
      }
      else
      {
        paramSQLiteDatabase.beginTransaction();
        try
        {
          ContentValues values = new ContentValues();
          String path = paramThumbRequest.path;
          long modified = paramThumbRequest.modified;
          values.put("path", path);
          values.put("thumb", paramThumbRequest.thumbData);
          values.put("modified", Long.valueOf(modified));
          // Same steps again, against video_thumbs and the ThumbLoaderOwner map.
          paramSQLiteDatabase.insert("video_thumbs", null, values);
          paramSQLiteDatabase.setTransactionSuccessful();
          ((Map) ((ThumbLoaderOwner) payload).modifiedByPath).put(paramThumbRequest.path, modified);
        }
        catch (SQLiteConstraintException e)
        {
          e.printStackTrace();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          try
          {
            paramSQLiteDatabase.endTransaction();
          }
          catch (SQLiteDiskIOException e)
          {
            Log.e("VideoThumbLoader", "SQLiteDiskIOException Error!");
            e.printStackTrace();
          }
          catch (SQLiteException e)
          {
            e.printStackTrace();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      }
      return;
    }
  }
  
  /**
   * Dispatches on kind, and each case casts host and payload to the types that kind expects. The
   * thumbnail consumer kinds 6, 7 and 9 loop and return only when their database is found null, so
   * they occupy their thread; every other kind returns after one unit of work.
   */
  @Override
  public final void run()
  {
    switch (kind)
    {
    // Logs the finished upload job, then passes its JobParameters to the service's completion
    // handler.
    case 0: 
    {
      JobServiceRef jobRef = (JobServiceRef) host;
      JobParameters params = (JobParameters) payload;
      int jobId = params.getJobId();
      // Only presizes the builder from the id's digit count; the logged text does not depend on
      // this capacity.
      int length = String.valueOf(jobId).length();
      Log.v("FA", new StringBuilder(length + 76)
          .append("[sgtm] AppMeasurementJobService processed last Scion upload request. jobId: ")
          .append(jobId).toString());
      ((JobCompletionHandler) (Service) jobRef.service).onJobFinished(params);
      return;
    }
    case 1: 
    {
      // Invokes the remote callback; a RemoteException is logged through the measurement service's
      // logger instead of propagating.
      a8_2 callback = (a8_2) payload;
      try
      {
        callback.k();
      }
      catch (RemoteException e)
      {
        // The core is null-checked and must be initialised before its logger is used; either check
        // throws if it fails.
        MeasurementCore core = (MeasurementCore) ((AppMeasurementDynamiteService) host).a;
        NullChecks.checkNotNull(core);
        MeasurementLogger logger = core.logger;
        MeasurementCore.checkInitialized(logger);
        logger.errors.log(e, "Failed to call IDynamiteUploadBatchesCallback");
      }
      return;
    }
    // Passes the event in host to the forwarder's target.
    case 2: 
      ((EventForwarder) payload).target.handle((EventPayload) host);
      return;
    // Checks the stored selection for name clashes in the target folder before a multi-item cut or
    // copy. Paths are de-duplicated in load order, and each one whose file name already exists in
    // the target folder goes into the fragment's pending list. With no clash the operation starts
    // at once; otherwise a prompt task carrying the name in host is posted to the fragment's
    // handler.
    case 3: 
    {
      CutCopyDialogFragment fragment = (CutCopyDialogFragment) payload;
      ArrayList conflicts = fragment.pending;
      // Cleared first so clashes found by an earlier run are not reported again.
      conflicts.clear();
      ArrayList<String> paths = new ArrayList<>();
      // Also assigns the DAO to the fragment's selectionDao field as a side effect.
      List selections = (fragment.selectionDao = DatabaseHelper.getDatabase("dolphin-greendao-db").selectionFileDao()).loadAll();
      // A null selection list ends the task with no cut, copy or prompt.
      if (selections != null)
      {
        File targetDir = new File(fragment.targetPath);
        for (SelectionFile selection : (List<SelectionFile>) selections)
        {
          String absPath = selection.getAbsPath();
          // Null paths and repeats are dropped, so two selections with the same absolute path are
          // checked once.
          if (absPath != null && !paths.contains(absPath)) {
            paths.add(absPath);
          }
        }
        Iterator iterator = paths.iterator();
        boolean conflicted = false;
        while (iterator.hasNext())
        {
          File file = null;
          String path = (String) iterator.next();
          try
          {
            file = new File(path);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          // Only the file name is compared, so /a/x.txt and /b/x.txt both clash with x.txt in the
          // target folder.
          if (file != null && new File(targetDir, file.getName()).exists())
          {
            conflicts.add(file);
            conflicted = true;
          }
        }
        Logger.forTag("CutCopyDialogFragment").logTagged(null, "conflicted:" + conflicted);
        if (!conflicted)
        {
          CutCopyDialogFragment.executeCutOrCopy(fragment);
          return;
        }
        Handler handler = fragment.handler;
        String name = (String) host;
        handler.post(new ConflictPromptTask(this, name, 0));
        return;
      }
      return;
    }
    // Same clash check for a single file: a conflict exists when the destination path already
    // exists, and the source file is recorded as the conflicting item. An empty source path does
    // nothing at all.
    case 4: 
    {
      CutCopySingleFileDialogFragment fragment = (CutCopySingleFileDialogFragment) payload;
      ArrayList conflicts = fragment.conflictFiles;
      conflicts.clear();
      if (!TextUtils.isEmpty(fragment.sourcePath))
      {
        File sourceFile = null;
        File destinationFile;
        try
        {
          destinationFile = new File(fragment.destinationPath);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          // If building either File throws, that reference stays null; a null destination counts
          // as no conflict.
          destinationFile = null;
        }
        try
        {
          sourceFile = new File(fragment.sourcePath);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        boolean conflicted;
        if (destinationFile != null && destinationFile.exists())
        {
          conflicts.add(sourceFile);
          conflicted = true;
        }
        else
        {
          conflicted = false;
        }
        Logger.forTag("CutCopySingleFileDialogFragment").log("conflicted:" + conflicted);
        if (!conflicted)
        {
          // With no conflict the transfer is started directly from this task.
          CutCopySingleFileDialogFragment.startTransfer(fragment);
        }
        else
        {
          Handler handler = fragment.handler;
          String name = (String) host;
          // The deferred action (code 23) receives this task and the name, and runs when the
          // handler processes it.
          handler.post(new DeferredAction(23, this, name));
        }
      }
      return;
    }
    // Decodes thumbnail bytes fetched by an audio consumer task (the payload, kind 6) and shows
    // them. The display step is posted to that consumer's host Handler. The bitmap is cached in
    // memory whether or not the view still exists.
    case 5: 
    {
      BackgroundTask loaderTask = (BackgroundTask) payload;
      ThumbRequest request = (ThumbRequest) host;
      byte[] data = request.thumbData;
      // decodeByteArray returns null for bytes it cannot decode; then nothing is posted or cached.
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      if (bitmap != null)
      {
        Reference viewRef = request.viewRef;
        if (viewRef != null)
        {
          // The view may already be gone; get() returning null skips only the display step, not
          // the caching.
          ImageView view = (ImageView) viewRef.get();
          if (view != null) {
            ((Handler) loaderTask.host).post(new androidx.media3.session.d2_2(this, view, request, bitmap, 17));
          }
        }
        BitmapMemoryCache memoryCache = ((AudioThumbLoader) loaderTask.payload).imageLoader.getMemoryCache();
        // Kind 8 builds its cache key with the same path expression and "_0x0" suffix, so audio
        // and video thumbnails share one key format.
        String key = dramerex.g_2.l(com.nostra13.universalimageloader.core.download.b.FILE.c(request.path), "_0x0");
        if (memoryCache != null) {
          memoryCache.put(key, bitmap);
        }
      }
      return;
    }
    // Consumer loop for audio thumbnails. It blocks in takeFirst until a request arrives and
    // handles one request at a time. Requests that carry bytes are written with storeThumb; the
    // others are looked up in audio_thumbs and, on a hit, decoded by a kind 5 task on the loader's
    // executor. The loop ends only when the loader's database is null, which also clears the
    // loader's path map.
    case 6: 
    {
      AudioThumbLoader loader = (AudioThumbLoader) payload;
      LinkedBlockingDeque queue = loader.pendingQueue;
      while (true)
      {
        queue.size();
        Cursor cursor = null;
        ThumbRequest request;
        try
        {
          request = (ThumbRequest) queue.takeFirst();
        }
        catch (InterruptedException e)
        {
          e.printStackTrace();
          // An interruption is printed and turned into a null request, so the loop just goes back
          // to waiting.
          request = null;
        }
        if (request != null)
        {
          SQLiteDatabase database = (SQLiteDatabase) loader.database;
          if (database == null)
          {
            ((Map) loader.modifiedByPath).clear();
            Log.e("AudioThumbLoader", "sqlitedb is null");
            return;
          }
          // Requests that already carry data are stored, the others are looked up
          if (request.thumbData != null)
          {
            try
            {
              storeThumb(database, request);
              continue;
            }
            catch (Exception e)
            {
              e.printStackTrace();
              continue;
            }
          }
          Reference viewRef = request.viewRef;
          // A lookup needs a live view; a missing or cleared reference, or a view that isStale
          // reports for this path, is dropped without touching the database.
          if (viewRef == null) {
            continue;
          }
          ImageView view = (ImageView) viewRef.get();
          if (view == null || AudioThumbLoader.isStale(loader, view, request.path)) {
            continue;
          }
          try
          {
            String[] args = { request.path };
            // Distinct query on the path; the first matching row is used and column 0 holds the
            // thumb blob.
            cursor = ((SQLiteDatabase) loader.database)
                .query(true, "audio_thumbs", new String[] { "thumb", "path", "modified" },
                "path = ?", args, null, null, null, null);
            if (cursor.moveToFirst())
            {
              byte[] blob = cursor.getBlob(0);
              // Only a non-empty blob counts as a hit; a miss leaves the request unanswered.
              if (blob != null && blob.length > 0)
              {
                request.thumbData = blob;
                // Through the four-argument constructor the new task gets this consumer as payload
                // and the request as host, so kind 5 reaches the Handler and the loader through
                // this task.
                loader.executor.execute(new BackgroundTask(5, this, request, false));
              }
            }
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          finally
          {
            // Closes the cursor on every path, including when the query throws.
            IoUtils.closeQuietly(cursor);
          }
        }
        Log.e("AudioThumbLoader", "running...");
      }
    }
    // Consumer loop for the MediaThumbLoader, following kind 6 against the thumbs table. It
    // differs in that any exception from takeFirst is caught, and a request's view reference, path
    // and bytes are set to null once it is stored or dropped. A lookup hit instead passes the
    // request with its data to the display executor.
    case 7: 
    {
      MediaThumbLoader loader = (MediaThumbLoader) payload;
      while (true)
      {
        Cursor cursor = null;
        ThumbRequest request;
        try
        {
          request = (ThumbRequest) loader.pendingQueue.takeFirst();
        }
        catch (Exception e)
        {
          e.printStackTrace();
          request = null;
        }
        // A null request goes straight back to waiting.
        if (request == null) {
          continue;
        }
        SQLiteDatabase database = loader.database;
        if (database == null)
        {
          loader.modifiedByPath.clear();
          Log.e("MediaThumbLoader", "sqlitedb is null");
          return;
        }
        if (request.thumbData != null)
        {
          try
          {
            storeThumb(database, request);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          // Clearing the fields drops the request's view reference and byte array once they are
          // stored.
          request.viewRef = null;
          request.path = null;
          request.thumbData = null;
          continue;
        }
        Reference viewRef = request.viewRef;
        if (viewRef == null)
        {
          request.viewRef = null;
          request.path = null;
          request.thumbData = null;
          continue;
        }
        ImageView view = (ImageView) viewRef.get();
        if (view == null)
        {
          request.viewRef = null;
          request.path = null;
          request.thumbData = null;
          continue;
        }
        if (loader.isStale(view, request.path))
        {
          request.viewRef = null;
          request.path = null;
          request.thumbData = null;
          continue;
        }
        try
        {
          String[] args = { request.path };
          cursor = loader.database.query(true, "thumbs", MediaThumbLoader.columns, "path = ?", args, null, null, null, null);
          // Unlike kind 6, a null cursor is tolerated here.
          if (cursor != null && cursor.moveToFirst())
          {
            byte[] blob = cursor.getBlob(0);
            if (blob != null && blob.length > 0)
            {
              request.thumbData = blob;
              ThreadPoolExecutor displayExecutor = loader.displayExecutor;
              Handler handler = (Handler) host;
              // The display runnable receives this task, the request with its bytes, and the
              // Handler from host.
              displayExecutor.execute(new PendingTaskRunnable(2, this, request, handler));
            }
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          IoUtils.closeQuietly(cursor);
        }
      }
    }
    // Video counterpart of kind 5: decodes bytes fetched by the kind 9 consumer in payload, posts
    // the display step to that consumer's Handler and caches the bitmap under the same form of
    // path key.
    case 8: 
    {
      BackgroundTask loaderTask = (BackgroundTask) payload;
      ThumbRequest request = (ThumbRequest) host;
      byte[] data = request.thumbData;
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      if (bitmap != null)
      {
        Reference viewRef = request.viewRef;
        if (viewRef != null)
        {
          ImageView view = (ImageView) viewRef.get();
          if (view != null) {
            ((Handler) loaderTask.host).post(new androidx.media3.session.d2_2(this, view, request, bitmap, 20));
          }
        }
        // The image loader is reached through the consumer's payload, a ThumbLoaderOwner.
        BitmapMemoryCache memoryCache = ((ThumbImageLoader) ((ThumbLoaderOwner) loaderTask.payload).imageLoader).getMemoryCache();
        String key = dramerex.g_2.l(com.nostra13.universalimageloader.core.download.b.FILE.c(request.path), "_0x0");
        if (memoryCache != null) {
          memoryCache.put(key, bitmap);
        }
      }
      return;
    }
    // Consumer loop for video thumbnails against video_thumbs, following kind 6 including the
    // null-database exit; hits are decoded by a kind 8 task on the loader's executor.
    case 9: 
    {
      ThumbLoaderOwner loader = (ThumbLoaderOwner) payload;
      LinkedBlockingDeque queue = (RequestDeque) loader.pendingQueue;
      while (true)
      {
        queue.size();
        Cursor cursor = null;
        ThumbRequest request;
        try
        {
          request = (ThumbRequest) queue.takeFirst();
        }
        catch (InterruptedException e)
        {
          e.printStackTrace();
          request = null;
        }
        if (request != null)
        {
          SQLiteDatabase database = (SQLiteDatabase) loader.database;
          if (database == null)
          {
            ((Map) loader.modifiedByPath).clear();
            Log.e("VideoThumbLoader", "sqlitedb is null");
            return;
          }
          if (request.thumbData != null)
          {
            try
            {
              storeThumb(database, request);
              continue;
            }
            catch (Exception e)
            {
              e.printStackTrace();
              continue;
            }
          }
          Reference viewRef = request.viewRef;
          if (viewRef == null) {
            continue;
          }
          ImageView view = (ImageView) viewRef.get();
          if (view == null || ThumbLoaderOwner.isStale(loader, view, request.path)) {
            continue;
          }
          try
          {
            String[] args = { request.path };
            cursor = ((SQLiteDatabase) loader.database)
                .query(true, "video_thumbs", new String[] { "thumb", "path", "modified" },
                "path = ?", args, null, null, null, null);
            if (cursor != null && cursor.moveToFirst())
            {
              byte[] blob = cursor.getBlob(0);
              if (blob != null && blob.length > 0)
              {
                // Four-argument constructor again: this consumer becomes the payload and the
                // request the host.
                request.thumbData = blob;
                ((ThreadPoolExecutor) loader.executor).execute(new BackgroundTask(8, this, request, false));
              }
            }
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          finally
          {
            IoUtils.closeQuietly(cursor);
          }
        }
        Log.e("VideoThumbLoader", "running...");
      }
    }
    // Prepares playback once. With no prepared state yet, it creates a player wrapper from the
    // media source config, or resets an existing one, then builds and publishes the state. An
    // Exception or OutOfMemoryError marks the preparer FAILED. The finally block unparks host on
    // every path, including the early return, so a parked caller resumes whether preparation
    // succeeded, failed or was skipped.
    case 10: 
      try
      {
        // Preparation is skipped entirely when a state is already set.
        if (((PlaybackPreparer) payload).preparedState == null)
        {
          PlaybackPreparer preparer = (PlaybackPreparer) payload;
          PlayerWrapperBase wrapper = preparer.wrapper;
          if (wrapper == null)
          {
            SourceConfig config = preparer.mediaSource.createConfig();
            // The new wrapper is stored on the preparer, so a later run resets it instead of
            // creating another.
            preparer.wrapper = new ConfiguredPlayerWrapper(12, config);
          }
          else
          {
            wrapper.reset();
          }
          PlaybackPreparer current = (PlaybackPreparer) payload;
          current.publish(current.build(current.wrapper));
        }
        return;
      }
      catch (Exception | OutOfMemoryError e)
      {
        e.printStackTrace();
        ((PlaybackPreparer) payload).preparedState = PlaybackPreparer.FAILED;
      }
      finally
      {
        // Wake the thread waiting for preparation
        LockSupport.unpark((Thread) host);
      }
      return;
    // Runs a continuation on the finished AsyncResult in host and completes the relay's result
    // task with its value, or cancels that task when the source was canceled. An ExecutionFailure
    // whose cause is an Exception is unwrapped so callers see the original exception; any other
    // cause leaves the failure itself as the stored exception.
    case 11: 
    {
      AsyncResult task = (AsyncResult) host;
      if (((AsyncResultImpl) task).canceled)
      {
        ((ContinuationRelay) payload).resultTask.setCanceled();
      }
      else
      {
        Object result;
        try
        {
          // apply receives the whole task, so the continuation decides how to treat a failed
          // source.
          result = ((ContinuationRelay) payload).continuation.apply(task);
        }
        catch (ExecutionFailure failure)
        {
          if (failure.getCause() instanceof Exception)
          {
            ContinuationRelay relay = (ContinuationRelay) payload;
            Exception cause = (Exception) failure.getCause();
            relay.resultTask.setException(cause);
            return;
          }
          ((ContinuationRelay) payload).resultTask.setException(failure);
          return;
        }
        catch (Exception e)
        {
          ((ContinuationRelay) payload).resultTask.setException(e);
          return;
        }
        ((ContinuationRelay) payload).resultTask.setResult(result);
      }
      return;
    }
    // Continuation that returns another AsyncResult. Its outcome is chained by registering the
    // relay for success, failure and cancel on the direct executor. Exceptions from apply complete
    // the result task at once, unwrapped as in kind 11.
    case 12: 
    {
      ContinuationRelay relay = (ContinuationRelay) payload;
      AsyncResult next;
      try
      {
        next = (AsyncResult) relay.continuation.apply((AsyncResult) host);
      }
      catch (ExecutionFailure failure)
      {
        if (failure.getCause() instanceof Exception)
        {
          Exception cause = (Exception) failure.getCause();
          relay.resultTask.setException(cause);
          return;
        }
        relay.resultTask.setException(failure);
        return;
      }
      catch (Exception e)
      {
        relay.resultTask.setException(e);
        return;
      }
      // A null return counts as a failure, reported through the relay as a NullPointerException.
      if (next == null)
      {
        relay.onFailure(new NullPointerException("Continuation returned null"));
      }
      else
      {
        InlineExecutor executor = AsyncExecutors.DIRECT;
        next.addSuccessListener(executor, relay);
        next.addFailureListener(executor, relay);
        next.addCanceledListener(executor, relay);
      }
      return;
    }
    // Kinds 13 to 15 share one pattern: under the lock of relay.target the listener is read and
    // called only if still set, so a listener cleared under the same lock receives nothing.
    case 13: 
    {
      ListenerRelay relay = (ListenerRelay) payload;
      synchronized (relay.target)
      {
        CompletionCallback callback = (CompletionCallback) relay.listener;
        if (callback != null) {
          callback.onComplete((AsyncResult) host);
        }
      }
      return;
    }
    case 14: 
    {
      ListenerRelay relay = (ListenerRelay) payload;
      synchronized (relay.target)
      {
        FailureCallback callback = (FailureCallback) relay.listener;
        if (callback != null)
        {
          // Failure delivery expects the task to hold an exception; checkNotNull throws if it does
          // not.
          Exception e = ((AsyncResult) host).getException();
          NullChecks.checkNotNull(e);
          callback.onFailure(e);
        }
      }
      return;
    }
    case 15: 
    {
      ListenerRelay relay = (ListenerRelay) payload;
      synchronized (relay.target)
      {
        SuccessCallback callback = (SuccessCallback) relay.listener;
        if (callback != null) {
          // The result is read inside the lock and passed straight to the success listener.
          callback.onSuccess(((AsyncResult) host).getResult());
        }
      }
      return;
    }
    // Maps a successful result to a new AsyncResult and chains the relay onto it as kind 12 does.
    // A thrown CancellationException becomes a cancel, an ExecutionFailure is unwrapped as in kind
    // 11, and other exceptions or a null return become failures.
    case 16: 
    {
      ListenerRelay relay = (ListenerRelay) payload;
      AsyncResultImpl next;
      try
      {
        next = ((SuccessMapper) relay.target).map(((AsyncResult) host).getResult());
      }
      catch (ExecutionFailure failure)
      {
        if (failure.getCause() instanceof Exception)
        {
          relay.onFailure((Exception) failure.getCause());
          return;
        }
        relay.onFailure(failure);
        return;
      }
      catch (CancellationException e)
      {
        relay.onCanceled();
        return;
      }
      catch (Exception e)
      {
        relay.onFailure(e);
        return;
      }
      if (next == null)
      {
        relay.onFailure(new NullPointerException("Continuation returned null"));
        return;
      }
      InlineExecutor executor = AsyncExecutors.DIRECT;
      next.addSuccessListener(executor, relay);
      next.addFailureListener(executor, relay);
      next.addCanceledListener(executor, relay);
      return;
    }
    // Runs the Callable in payload and completes the task in host with its return value or its
    // failure.
    case 17: 
    {
      AsyncResultImpl task = (AsyncResultImpl) host;
      try
      {
        task.setResult(((Callable) payload).call());
      }
      catch (Exception e)
      {
        task.setException(e);
      }
      catch (Throwable e)
      {
        // Errors and other non-Exception throwables are wrapped in a RuntimeException so the task
        // still completes instead of the throwable escaping.
        task.setException(new RuntimeException(e));
      }
      return;
    }
    // Shows the message as a long toast (duration 1 is Toast.LENGTH_LONG) with the host's context;
    // Toast needs a thread with a Looper, so this kind must run on one.
    case 18: 
    {
      ToastHost toastHost = (ToastHost) host;
      String message = (String) payload;
      Toast.makeText(toastHost.context, message, 1).show();
      return;
    }
    case 19: 
      runCronetInit();
      return;
    // Runs an upload callback inside a trace section named with the host string, closing the
    // section on success and failure as runCronetInit does.
    case 20: 
    {
      Tracer.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + (String) host + " running callback");
      UploadCallbackTask callback = (UploadCallbackTask) payload;
      try
      {
        callback.run();
      }
      catch (Throwable e)
      {
        try
        {
          Trace.endSection();
        }
        catch (Throwable suppressed)
        {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      Trace.endSection();
      return;
    }
    // Hands the response and the pending redirect URL to the request's dispatcher under the label
    // onRedirectReceived.
    case 21: 
    {
      UrlRequestCore request = (UrlRequestCore) host;
      UrlResponseData response = (UrlResponseData) payload;
      // The URL is read from the request when this task runs, not when the task was created.
      String redirectUrl = request.pendingRedirectUrl;
      CallbackDispatcher dispatcher = request.dispatcher;
      dispatcher.dispatch(new MultiHandler(21, dispatcher, response, redirectUrl), "onRedirectReceived");
      return;
    }
    // Posts a read step for the data source in payload to the request, labelled "read".
    case 22: 
    {
      UrlRequestCore request = (UrlRequestCore) host;
      DocumentSource source = (DocumentSource) payload;
      request.post(new UploadCallbackTask(request, source, 0), "read");
      return;
    }
    // Notifies one request-finished observer; its exceptions are logged so they do not escape this
    // task.
    case 23: 
    {
      RequestFinishedObserver observer = (RequestFinishedObserver) host;
      FinishedRequestInfo info = (FinishedRequestInfo) payload;
      try
      {
        observer.onRequestFinished(info);
      }
      catch (Exception e)
      {
        Log.e("cn_HttpEngineWrapper", "Exception thrown from observation task", e);
      }
      return;
    }
    // Inserts the AppInfo in payload only when the DAO finds no rows for the key in host, so a key
    // that already has rows is left untouched. Any exception, including one from the lookup, is
    // printed and ignored.
    case 24: 
      try
      {
        JwtTokenDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").jwtTokenDao();
        List existing = dao.findByKey((String) host);
        if (existing == null || existing.isEmpty())
        {
          AppInfo appInfo = (AppInfo) payload;
          QueryHelper.performQuery(dao.database, false, true, new ActionDispatcher(2, dao, appInfo));
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return;
    case 25: 
      loadWallpapers();
      return;
    // Logs the work id and hands the work spec in host to the tracker's scheduler.
    case 26: 
    {
      WorkLogger logger = WorkLogger.get();
      String tag = DelayedWorkTracker.TAG;
      WorkSpecEntry workSpec = (WorkSpecEntry) host;
      logger.debug(tag, "Scheduling work " + workSpec.id);
      ((DelayedWorkTracker) payload).scheduler.schedule(workSpec);
      return;
    }
    case 27: 
      loadHexContent();
      return;
    // Reports a failed hex viewer open unless the activity is closing: it hides the progress bar
    // and shows the open-failed text with the exception's message. When the message is null or
    // empty, the exception's simple class name is shown instead, such as "FileNotFoundException".
    case 28: 
    {
      EvvaTiaActivity activity = (EvvaTiaActivity) ((OpenFileCallback) payload).activity;
      if (!activity.isClosing())
      {
        ((ProgressBar) activity.views.progressBar).setVisibility(8);
        int openFailed = R.string.hex_viewer_open_failed;
        Throwable error = (Exception) host;
        String message = error.getMessage();
        activity.showMessage(activity.getString(openFailed,
            TextUtils.isEmpty(message) ? error.getClass().getSimpleName() : message));
      }
      return;
    }
    // Any kind not handled above, including negative values, removes the loading panel's view.
    default: 
    {
      LoadingPanel panel = (LoadingPanel) host;
      View view = (View) payload;
      Log.i("HsdpLoadingPanel", "hideLoading");
      try
      {
        // Only a view that is still attached is removed; a RuntimeException from the window
        // manager is logged rather than thrown.
        if (view.getParent() != null) {
          panel.windowManager.removeView(view);
        }
      }
      catch (RuntimeException e)
      {
        Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
      }
      // The panel drops its view reference even if removal failed.
      panel.panelView = null;
      return;
    }
    }
  }

  /** Takes the payload first and the host second. */
  public BackgroundTask(int paramInt, Object paramObject1, Object paramObject2, boolean paramBoolean)
  {
    // The boolean is not stored; it only tells this overload apart from the three-argument one,
    // which takes host first.
    this.kind = paramInt;
    this.payload = paramObject1;
    this.host = paramObject2;
  }
}
