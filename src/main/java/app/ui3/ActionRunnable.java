/*
 * Runs one of about twenty unrelated jobs through a single Runnable: the integer kind picks the
 * branch, and target and payload carry the two objects that branch casts back. Most kinds update a
 * screen, such as toolbars, lists, web views or image holders. Kind 3 queries the content resolver
 * and kind 16 pages through Drive requests, so both block while they run. Kind 3 hands its result
 * to kind 4 by posting a new instance to the activity's handler, so the list update happens on
 * that handler's thread. A kind paired with objects of the wrong types fails with a
 * ClassCastException inside run.
 */
package app.ui3;

import android.app.job.JobParameters;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.scan.ArchiveOptions;
import app.crypto.misc.IoUtils;
import app.folder.ops.SpinnerSetup;
import app.tasks.PathTask;
import app.tasks3.TaggedHolder;
import binder.ConnectionGroup;
import checks.NullChecks;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.model.LocalApp;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.tellevo.file.R;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.FilesActivity;
import com.tellevo.file.activity.HEIFViewerActivity;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.MarkdownViewerActivity;
import com.tellevo.file.activity.RecentFilesActivity;
import com.tellevo.file.activity.SVGViewerActivity;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.room.FileInfoDatabase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import compat.ByteWiper;
import content.UriHelper;
import crash.ReportHandler;
import crash.SafeCloser;
import crash.Session;
import crash.SessionController;
import data.FileInfoDao;
import drawable.LoadedDrawable;
import files.FilesTask;
import gdrive.ArchiveMode;
import app.ui.AppFlags;
import my.ExtractCallback;
import persist.EventWriter;
import query.MediaQueryBuilder;
import report.SessionEvent;
import report.StringTruncator;
import state.ValueHolder;
import task.UiTask;
import util.AsyncTaskRunner;
import util.FragmentFactory;
import worker.Executors2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; every value outside 0 to 20 reaches the default branch, which
     * notifies service connections.
     */
    public final int kind;
    /**
     * First object for the branch, usually the screen or task being updated; kind 13 swaps the
     * roles and passes the list here.
     */
    public final Object target;
    /**
     * Second object for the branch, usually the loaded data; its cast type depends on kind.
     */
    public final Object payload;

    public ActionRunnable(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

   /**
    * Builds the kind 19 job, which writes the throwable as a non-fatal event for the controller's
    * current session.
    */
   public ActionRunnable (ReportHandler controller, Throwable exception) {
        this.kind = 19;
        Map map = Collections.EMPTY_MAP;
        this.target = controller;
        this.payload = exception;
    }
    @Override  // java.lang.Runnable
    public final void run() {
        // Every branch returns or throws, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                AppsActivity appsActivity = (AppsActivity) this.target;
                String str = (String) this.payload;
                int i = AppsActivity.sortLabel;
                Toast.makeText(appsActivity, str, 0).show();
                return;
            // Converts the LocalApp list into app items. The list is replaced and refreshed only
            // when their hash differs from lastState, so a reload with the same content causes no
            // redraw.
            case 1:
                TaggedHolder taggedHolder = (TaggedHolder) this.target;
                List list = (ArrayList) this.payload;
                AppsActivity appsActivity2 = (AppsActivity) taggedHolder.payload;
                appsActivity2.binding.progressBar.setVisibility(8);
                ArrayList arrayList = new ArrayList();
                for (LocalApp localApp : (List<LocalApp>) list) {
                    arrayList.add(localApp.toAppItem());
                }
                int i2 = AppsActivity.hashOfList(arrayList);
                if (appsActivity2.lastState != i2) {
                    appsActivity2.appList = arrayList;
                    appsActivity2.lastState = i2;
                    appsActivity2.refreshList();
                    return;
                }
                return;
            // Unlike kind 1, this uses the list as given and always refreshes. It still stores the
            // hash in lastState, so a later kind 1 load with the same content is skipped.
            case 2:
                TaggedHolder taggedHolder2 = (TaggedHolder) this.target;
                List list2 = (List) this.payload;
                AppsActivity appsActivity3 = (AppsActivity) taggedHolder2.payload;
                appsActivity3.binding.progressBar.setVisibility(8);
                appsActivity3.appList = list2;
                appsActivity3.lastState = AppsActivity.hashOfList(list2);
                appsActivity3.refreshList();
                return;
            // Builds the file list for one mime type from the external MediaStore files table,
            // then posts kind 4 to show it.
            case 3:
                FilesTask filesTask = (FilesTask) this.target;
                String str2 = (String) this.payload;
                MediaColumn mediaColumn = MediaColumn.MIME_TYPE;
                FilesActivity filesActivity = (FilesActivity) filesTask.files;
                MediaQueryBuilder mediaQueryBuilder= new MediaQueryBuilder();
                // A null or empty mime type adds no filter, so every row is selected; otherwise
                // the builder is reset and a filter on the mime column is added.
                if (!TextUtils.isEmpty(str2)) {
                    mediaQueryBuilder.reset();
                    String name = mediaColumn.getName();
                    mediaQueryBuilder.addFilter(str2, 1, name);
                }
                // Sort order is the mime column first, then the modification date.
                mediaQueryBuilder.addColumn(mediaColumn, true);
                mediaQueryBuilder.addColumn(MediaColumn.DATE_MODIFIED, true);
                boolean isEnabled = ByteUtil.isEnabled();
                ArrayList arrayList2 = new ArrayList();
                long currentTimeMillis = System.currentTimeMillis();
                // Only the _data column is read below, so FilesActivity.PROJECTION must contain
                // it; otherwise getColumnIndex returns -1 and getString fails.
                Cursor query = filesActivity.getContentResolver().query(MediaStore.Files.getContentUri("external"), FilesActivity.PROJECTION, mediaQueryBuilder.selection(), mediaQueryBuilder.selectionArgs(), mediaQueryBuilder.sortOrder());
                int i3 = 0;
                // A null cursor or an empty result skips the loop and leaves the count at 0.
                if (query != null) {
                    if (query.moveToFirst()) {
                        while (true) {
                            arrayList2.add(query.getString(query.getColumnIndex("_data")));
                            i3++;
                            // The activity's mimeType is checked again on every row. If it now
                            // holds a different non-null value, the cursor is closed and the job
                            // returns without posting kind 4, so those results never reach the
                            // screen.
                            String str3 = filesActivity.mimeType;
                            if (str3 != null && !str3.equals(str2)) {
                                Log.e("FilesActivity", "mimeType changed");
                                IoUtils.closeQuietly(query);
                                return;
                            }
                            // Logs progress every 200 rows, for example at 200, 400 and 600.
                            if (i3 % 200 == 0) {
                                Log.e("FilesActivity", str2 + " count:" + i3);
                            }
                            if (!query.moveToNext()) {
                                break;
                            }
                        }
                    }
                }
                IoUtils.closeQuietly(query);
                Log.e("FilesActivity", str2 + " total count:" + i3);
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    String str4 = (String) it.next();
                    // Paths rejected by ByteWiper.isSafe produce no item, so the list can be
                    // shorter than the logged count.
                    if (ByteWiper.isSafe(str4)) {
                        File file = new File(str4);
                        boolean flag = AppFlags.enabled;
                        arrayList3.add(FragmentFactory.create(file, str2, isEnabled, false));
                    }
                }
                Log.e("FilesActivity", "run: " + (System.currentTimeMillis() - currentTimeMillis));
                // The finished list goes to kind 4 through the activity's handler, with the same
                // FilesTask as target.
                filesActivity.handler.post(new ActionRunnable(4, filesTask, (Object) arrayList3));
                return;
            // The subtitle is the item count, two spaces, then a label for the current mimeType;
            // for example 42 items give "42  " followed by the label.
            case 4:
                FilesTask filesTask2 = (FilesTask) this.target;
                ArrayList arrayList4 = (ArrayList) this.payload;
                FilesActivity filesActivity2 = (FilesActivity) filesTask2.files;
                String subtitleFor = FilesActivity.subtitleFor(filesActivity2.headerBinding.toolbar.getContext(), filesActivity2.mimeType);
                filesActivity2.headerBinding.toolbar.setTitle(R.string.frag_documents);
                filesActivity2.headerBinding.toolbar.setSubtitle(arrayList4.size() + "  " + subtitleFor);
                filesActivity2.fragment.setItems(arrayList4);
                return;
            // Unpacks the bundled heif.zip into the payload file.
            case 5:
                HEIFViewerActivity hEIFViewerActivity = (HEIFViewerActivity) this.target;
                int i9 = HEIFViewerActivity.defaultPort;
                MarkdownViewerActivity.unzipFile(hEIFViewerActivity, "heif.zip", (File) this.payload);
                return;
            // Loads the payload URL into the HEIF viewer's web view.
            case 6:
                ((WebView) ((HEIFViewerActivity) this.target).binding.webView).loadUrl((String) this.payload);
                return;
            case 7:
                IntentChooser intentChooser = (IntentChooser) this.target;
                Spinner spinner = (Spinner) this.payload;
                int i4 = IntentChooser.defaultCode;
                ArrayList arrayList5 = new ArrayList(2);
                Uri uriForFile = UriHelper.getUriForFile(intentChooser, "com.tellevo.file.fileprovider", intentChooser.file);
                arrayList5.add(uriForFile.toString());
                Uri fromFile = Uri.fromFile(intentChooser.file);
                arrayList5.add(fromFile.toString());
                ArrayAdapter arrayAdapter = new ArrayAdapter(intentChooser, android.R.layout.simple_spinner_item, arrayList5);
                // The adapter is applied through runOnUiThread, so the spinner is touched on the
                // UI thread whichever thread ran this job.
                intentChooser.runOnUiThread(new SpinnerSetup(intentChooser, spinner, arrayAdapter, uriForFile, fromFile, 5));
                return;
            // Same as kind 5, but unpacks markdown.zip for the markdown viewer.
            case 8:
                MarkdownViewerActivity markdownViewerActivity = (MarkdownViewerActivity) this.target;
                int i10 = MarkdownViewerActivity.DEFAULT_VALUE;
                Log.i("MarkdownActivity", "unzip resources");
                MarkdownViewerActivity.unzipFile(markdownViewerActivity, "markdown.zip", (File) this.payload);
                return;
            case 9:
                MarkdownViewerActivity markdownViewerActivity2 = (MarkdownViewerActivity) this.target;
                String str5 = (String) this.payload;
                int i5 = MarkdownViewerActivity.DEFAULT_VALUE;
                markdownViewerActivity2.getClass();
                Log.i("MarkdownActivity", "load by webview");
                ((WebView) markdownViewerActivity2.binding.webView).loadUrl(str5);
                return;
            // Shows the recent files list; unlike kind 4, the subtitle is the bare count.
            case 10:
                RecentFilesActivity recentFilesActivity = (RecentFilesActivity) this.target;
                ArrayList arrayList6 = (ArrayList) this.payload;
                ((LinearProgressIndicator) recentFilesActivity.binding.progressBar).setVisibility(8);
                ((Toolbar) recentFilesActivity.binding.toolbar).setTitle(R.string.root_recent);
                ((Toolbar) recentFilesActivity.binding.toolbar).setSubtitle(arrayList6.size() + "");
                recentFilesActivity.recentFragment.setItems(arrayList6);
                return;
            case 11:
                ((WebView) ((SVGViewerActivity) this.target).binding.webView).loadUrl((String) this.payload);
                return;
            // Restores the scroll position, using the task's pageIndex as the vertical offset in
            // pixels.
            case 12:
                TextLoadTask textLoadTask = (TextLoadTask) this.target;
                ((ScrollView) this.payload).scrollTo(0, textLoadTask.pageIndex);
                return;
            // The empty-list branch attaches the adapter, shows the empty text and hides the
            // progress bar, and stops refreshing. The non-empty branch
            // attaches the adapter, hides the progress bar and stops refreshing, but never touches
            // the empty text. An unset binding or adapter throws through NullChecks.
            case 13:
                ArrayList arrayList7 = (ArrayList) this.target;
                TransparentAct transparentAct = (TransparentAct) this.payload;
                int i6 = TransparentAct.defaultFlags;
                if (arrayList7.isEmpty()) {
                    ExtractCallback extractCallback = transparentAct.binding;
                    if (extractCallback != null) {
                        DragDropSwipeRecyclerView dragDropSwipeRecyclerView = (DragDropSwipeRecyclerView) extractCallback.recycler;
                        NoteAdapter noteAdapter = transparentAct.uriAdapter;
                        if (noteAdapter != null) {
                            dragDropSwipeRecyclerView.setAdapter(noteAdapter);
                            ExtractCallback extractCallback2 = transparentAct.binding;
                            if (extractCallback2 != null) {
                                ((MaterialTextView) extractCallback2.emptyText).setVisibility(View.VISIBLE);
                                ExtractCallback extractCallback3 = transparentAct.binding;
                                if (extractCallback3 != null) {
                                    ((ContentLoadingProgressBar) extractCallback3.progressBar).setVisibility(View.GONE);
                                    ((SwipeRefreshLayout) extractCallback3.swipeRefresh).setRefreshing(false);
                                    return;
                                } else {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("adapter");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                ExtractCallback extractCallback4 = transparentAct.binding;
                if (extractCallback4 != null) {
                    DragDropSwipeRecyclerView dragDropSwipeRecyclerView2 = (DragDropSwipeRecyclerView) extractCallback4.recycler;
                    NoteAdapter noteAdapter2 = transparentAct.uriAdapter;
                    if (noteAdapter2 != null) {
                        dragDropSwipeRecyclerView2.setAdapter(noteAdapter2);
                        ExtractCallback extractCallback5 = transparentAct.binding;
                        if (extractCallback5 != null) {
                            ((ContentLoadingProgressBar) extractCallback5.progressBar).setVisibility(View.GONE);
                            ExtractCallback extractCallback6 = transparentAct.binding;
                            if (extractCallback6 != null) {
                                ((SwipeRefreshLayout) extractCallback6.swipeRefresh).setRefreshing(false);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            // Queues a PathTask for the URI's path on the DAO executor. The task is skipped when
            // the path or the DAO is null, but loadUris runs in every case.
            case 14:
                TransparentAct transparentAct2 = (TransparentAct) this.target;
                Uri uri = (Uri) this.payload;
                FileInfoDao fileInfoDao = (FileInfoDao) FileInfoDatabase.instance.get(transparentAct2).fileInfoDao();
                String path = uri.getPath();
                if (path != null) {
                    if (fileInfoDao != null) {
                        AsyncTaskRunner.execute(fileInfoDao.executor, false, true, new PathTask(path, 17));
                    }
                }
                transparentAct2.loadUris();
                return;
            // Shows the loaded drawable and hides the placeholder in one step, so the two views
            // never show together afterwards.
            case 15:
                ImageHolder imageHolder = (ImageHolder) this.target;
                LoadedDrawable loadedDrawable = (LoadedDrawable) this.payload;
                imageHolder.image.setImageDrawable(loadedDrawable);
                imageHolder.image.setVisibility(View.VISIBLE);
                imageHolder.placeholder.setVisibility(View.GONE);
                return;
            // Lists the non-trashed children of the folder id in the payload, up to 1000 per page,
            // ordered by folder, name and modifiedTime. It follows nextPageToken across pages.
            case 16:
                ArchiveMode archiveMode = (ArchiveMode) this.target;
                String str6 = (String) this.payload;
                ArchiveOptions archiveOptions = ArchiveMode.defaultOptions;
                ArrayList arrayList8 = new ArrayList();
                Drive drive = archiveMode.drive;
                // With no Drive client the job does nothing, so currentFolderId and the shown
                // listing stay as they were.
                if (drive != null) {
                    Drive.Files.List list3;
                    try {
                        list3 = drive.files().list().setPageSize(1000).setFields("nextPageToken, files(id, name, size, mimeType, kind, createdTime, modifiedTime, parents, trashed, explicitlyTrashed, driveId, folderColorRgb, md5Checksum, thumbnailLink, starred, iconLink)").setSpaces("drive").setQ("'" + str6 + "' in parents and trashed = false").setOrderBy("folder,name,modifiedTime");
                    } catch (IOException e) {
                        // Building the request can throw IOException; rethrow passes it on
                        // unchecked.
                        throw rethrow(e);
                    }
                    String pageToken;
                    do {
                        try {
                            FileList fileList = list3.execute();
                            arrayList8.addAll(fileList.getFiles());
                            list3.setPageToken(fileList.getNextPageToken());
                        } catch (Exception e) {
                            list3.setPageToken(null);
                            Log.e("GDVM", "Error occurred when drive list", e);
                        }
                        // The loop stops on a null token, or on an empty one through the while
                        // test.
                        if (list3.getPageToken() == null) {
                            break;
                        }
                        pageToken = list3.getPageToken();
                        NullChecks.checkNotNullValue(pageToken, "getPageToken(...)");
                    } while (pageToken.length() > 0);
                    // currentFolderId is set before onFilesLoaded, so the callback already finds
                    // the new folder id in the field.
                    archiveMode.currentFolderId = str6;
                    archiveMode.onFilesLoaded(str6, arrayList8);
                    return;
                }
                return;
            // Sets the payload string as the controller's session, with the flag false.
            case 17:
                ((SessionController) this.target).setSession((String) this.payload, Boolean.FALSE);
                return;
            // Truncates the string with a limit of 1024 and stores it in the value holder. A
            // UiTask(25) is queued only when the stored value actually changes.
            case 18:
                ReportHandler reportHandler = (ReportHandler) this.target;
                String str7 = (String) this.payload;
               ValueHolder valueHolder = reportHandler.controller.valueHolder;
                valueHolder.getClass();
                String truncate = StringTruncator.truncate(1024, str7);
                // Compare and set happen under the reference's lock, so two concurrent calls
                // cannot both see the old value and both queue a task.
                synchronized (((AtomicMarkableReference) valueHolder.reference)) {
                    String str8 = (String) ((AtomicMarkableReference) valueHolder.reference).getReference();
                    String str9 = SafeCloser.key;
                    boolean z = true;
                    // Null-safe equality: two nulls, or two equal strings, count as unchanged and
                    // return early without queuing a task.
                    if (truncate == null ? str8 != null : !truncate.equals(str8)) {
                        z = false;
                    }
                    if (z) {
                        return;
                    }
                    ((AtomicMarkableReference) valueHolder.reference).set(truncate, true);
                }
                ((Executors2) valueHolder.executors).executor.execute(new UiTask(25, valueHolder));
                return;
            // Writes the throwable as a non-fatal error event. This is skipped when the current
            // session is marked finished or no session id exists.
            case 19:
                ReportHandler reportHandler2 = (ReportHandler) this.target;
                Throwable th = (Throwable) this.payload;
                Map map = Collections.EMPTY_MAP;
                SessionController sessionController = reportHandler2.controller;
                 // Records the thread running this job, which need not be the thread where the
                 // throwable arose.
                 Thread thread = Thread.currentThread();
                sessionController.getClass();
                long currentTimeMillis2 = System.currentTimeMillis();
                Session session = sessionController.currentSession;
                if (session == null || !session.finished.get()) {
                    // The event time is in whole seconds; for example 12345 ms becomes 12.
                    long j = currentTimeMillis2 / 1000;
                    String currentSessionId = sessionController.currentSessionId();
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    SessionEvent sessionEvent = new SessionEvent(currentSessionId, j, map);
                    EventWriter eventWriter = sessionController.eventWriter;
                    eventWriter.getClass();
                    String concat = "Persisting non-fatal event for session ".concat(currentSessionId);
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", concat, null);
                    }
                    eventWriter.writeEvent(th, thread, "error", sessionEvent, false);
                    return;
                }
                return;
            case 20:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int i8 = 0; // the served JobInfoSchedulerService has no such static; the read only loaded the class
                // Tells the scheduler the job is done and passes false, so no reschedule is
                // requested.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            // Forwards the binder to every connection in the group, together with the group's
            // component name.
            default:
                ConnectionGroup connectionGroup = (ConnectionGroup) this.target;
                IBinder iBinder = (IBinder) this.payload;
                Iterator it2 = ((HashSet) connectionGroup.connections).iterator();
                while (it2.hasNext()) {
                    ((ServiceConnection) it2.next()).onServiceConnected(connectionGroup.componentName, iBinder);
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates with its own
        // type. The RuntimeException return type only lets callers write throw rethrow(e), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
