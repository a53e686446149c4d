/*
 * Bundles many small deferred tasks into one Runnable: the constructor stores a kind number and
 * two operands, and run casts the operands to the types that kind expects before doing that task.
 * Most kinds update an activity's views with results produced elsewhere, such as a QR bitmap, a
 * scanned text, an app list, a file list or a loaded drawable. Kind 5 instead runs a MediaStore
 * query and hands its results to kind 6 through the activity's handler. Kind 18 pages through a
 * Drive folder listing. Any kind the switch does not name finishes a scheduled job.
 */
package app.callbacks;

import com.tellevo.file.R;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.applist.ScanResultAdapter;
import app.core.FileUtil2;
import my.ExtractCallback;
import app.dialog.RemoteOperationRunnable;
import app.drive.DriveViewModel;
import app.drivestate.DriveState;
import app.editor.DatabaseAction;
import app.files.FilesTaskHolder;
import app.gif.AnimatedDrawable;
import app.leftmenu.data.LeftMenuFileRepository;
import app.mediaquery.MediaQueryBuilder;
import app.provider.FileProviderUtils;
import app.support4.DatabaseTasks;
import app.support4.FileFragments;
import app.support5.IoUtils;
import app.ui2.FileBrowserFragment2;
import app.ui2.TextDialogFragment2;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.model.LocalApp;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.tellevo.file.activity.AnimateQrActivity;
import com.tellevo.file.activity.AnimateQrScanActivity;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.FilesActivity;
import com.tellevo.file.activity.HEIFViewerActivity;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.MarkdownViewerActivity;
import com.tellevo.file.activity.RecentFilesActivity;
import com.tellevo.file.activity.SVGViewerActivity;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.room.FileInfoDatabase;
import com.tellevo.file.view.SquareImageView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run. Numbers 0 through 19 each have their own case, and every other
     * value, negative ones included, reaches the job-finishing default.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind. run casts them without checks, so a mismatched
     * pair fails with ClassCastException when run is called, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values as given; nothing is checked until run.
     */
    public ActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Checked exceptions (such as those of the Drive API) are rethrown unchanged without being declared
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0: first is the QR activity and second the bitmap to show. The binding
                    // is read again before each use and checked for null each time; a null binding
                    // ends in throw null, which raises a NullPointerException.
                    AnimateQrActivity qrActivity = (AnimateQrActivity) this.first;
                    Bitmap bitmap = (Bitmap) this.second;
                    databinding.Binding qrBinding = qrActivity.binding;
                    if (qrBinding == null) {
                        g00.k_2.n("binding");
                        throw null;
                    }
                    qrBinding.qrImage.setImageBitmap(bitmap);
                    databinding.Binding qrBinding2 = qrActivity.binding;
                    if (qrBinding2 == null) {
                        g00.k_2.n("binding");
                        throw null;
                    }
                    qrBinding2.qrImage.setVisibility(0);
                    return;
                case 1:
                    // Kind 1: first is the decoded text and second the scan activity. The text
                    // goes to a TextDialogFragment2 with an empty title and dismissFinishActivity
                    // set to false, shown under the tag AnimateQrResult.
                    String str = (String) this.first;
                    AnimateQrScanActivity activity = (AnimateQrScanActivity) this.second;
                    int i = AnimateQrScanActivity.INITIAL_ZERO;
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", "");
                    bundle.putString("key_text", str);
                    bundle.putBoolean("dismissFinishActivity", false);
                    TextDialogFragment2 textDialogFragment = new TextDialogFragment2();
                    textDialogFragment.setArguments(bundle);
                    textDialogFragment.show(activity.getSupportFragmentManager(), "AnimateQrResult");
                    return;
                case 2:
                    // Kind 2: first is the activity used as the toast's context and second the
                    // message.
                    AppsActivity activity2 = (AppsActivity) this.first;
                    String str2 = (String) this.second;
                    int i2 = AppsActivity.defaultValue;
                    Toast.makeText(activity2, str2, 0).show();
                    return;
                case 3:
                    // Kind 3: second holds LocalApp entries, each converted with toAppInfo. The
                    // new list is adopted and refreshList is called only when hashOfList differs
                    // from lastState, so an unchanged rescan leaves the shown list alone. The
                    // progress bar's visibility is changed either way.
                    ScanResultAdapter scanResultAdapter = (ScanResultAdapter) this.first;
                    List list = (ArrayList) this.second;
                    AppsActivity appsActivity = (AppsActivity) scanResultAdapter.target;
                    appsActivity.binding.progressBar.setVisibility(8);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((LocalApp) it.next()).toAppInfo());
                    }
                    int hashAppList = AppsActivity.hashOfList(arrayList);
                    if (appsActivity.lastState != hashAppList) {
                        appsActivity.appList = arrayList;
                        appsActivity.lastState = hashAppList;
                        appsActivity.refreshList();
                        return;
                    }
                    return;
                case 4:
                    // Kind 4: unlike kind 3, the given list is adopted and shown unconditionally.
                    // Its hash is stored in lastState, so a later kind 3 result with the same hash
                    // skips the refresh.
                    ScanResultAdapter scanResultAdapter2 = (ScanResultAdapter) this.first;
                    List list2 = (List) this.second;
                    AppsActivity appsActivity2 = (AppsActivity) scanResultAdapter2.target;
                    appsActivity2.binding.progressBar.setVisibility(8);
                    appsActivity2.appList = list2;
                    appsActivity2.lastState = AppsActivity.hashOfList(list2);
                    appsActivity2.refreshList();
                    return;
                case 5:
                    // Kind 5 runs the query on whatever thread runs this task and posts its result
                    // as kind 6 to the activity's handler. Here second is the MIME type to filter
                    // on.
                    FilesTaskHolder holder = (FilesTaskHolder) this.first;
                    String mimeType = (String) this.second;
                    FilesActivity activity3 = (FilesActivity) holder.activity;
                    MediaQueryBuilder queryBuilder = new MediaQueryBuilder();
                    // An empty or null MIME type adds no condition, so every row of the external
                    // Files collection is read, ordered by MIME type and then by modification
                    // date.
                    if (!TextUtils.isEmpty(mimeType)) {
                        queryBuilder.startCondition();
                        queryBuilder.addCondition(mimeType, 1, MediaColumn2.MIME_TYPE.getName());
                    }
                    queryBuilder.addOrder(MediaColumn2.MIME_TYPE, true);
                    queryBuilder.addOrder(MediaColumn2.DATE_MODIFIED, true);
                    boolean isExternalStorageMounted = AppUtils2.isExternalStorageMounted();
                    List<String> pathList = new ArrayList();
                    long currentTimeMillis = System.currentTimeMillis();
                    Cursor cursor = activity3.getContentResolver().query(MediaStore.Files.getContentUri("external"), FilesActivity.PROJECTION, queryBuilder.getSelection(), queryBuilder.getSelectionArgs(), queryBuilder.getSortOrder());
                    int i3 = 0;
                    // A null or empty cursor skips the loop and leaves the count at 0.
                    if (cursor != null && cursor.moveToFirst()) {
                        while (true) {
                            pathList.add(cursor.getString(cursor.getColumnIndex("_data")));
                            i3++;
                            // missingMimeType holds the activity's current selection. When it is
                            // non-null and no longer equals the type this task started with, the
                            // scan stops and nothing is posted.
                            String str3 = activity3.missingMimeType;
                            if (str3 != null && !str3.equals(mimeType)) {
                                Log.e("FilesActivity", "mimeType changed");
                                IoUtils.closeQuietly(cursor);
                                return;
                            }
                            // Progress is logged every 200 rows; a 650-row result, for example,
                            // logs at 200, 400 and 600.
                            if (i3 % 200 == 0) {
                                Log.e("FilesActivity", mimeType + " count:" + i3);
                            }
                            if (!cursor.moveToNext()) {
                                break;
                            }
                        }
                    }
                    IoUtils.closeQuietly(cursor);
                    Log.e("FilesActivity", mimeType + " total count:" + i3);
                    ArrayList arrayList2 = new ArrayList();
                    // Paths that fail FileUtil2.isValidPath are dropped, so the posted list can be
                    // shorter than the logged total.
                    for (String str4 : pathList) {
                        if (FileUtil2.isValidPath(str4)) {
                            File pathFile = new File(str4);
                            boolean copyPending = FileBrowserFragment2.copyPending;
                            arrayList2.add(FileFragments.createFileItem(pathFile, mimeType, isExternalStorageMounted, false));
                        }
                    }
                    Log.e("FilesActivity", "run: " + (System.currentTimeMillis() - currentTimeMillis));
                    // Results go back through the activity's handler as kind 6, with the same
                    // holder.
                    activity3.handler.post(new ActionRunnable(6, holder, arrayList2));
                    return;
                case 6:
                    // Kind 6: titles the toolbar and passes the items to mediaFragment. The
                    // subtitle is the item count, two spaces and the label of the activity's
                    // missingMimeType as read at display time, not the type the query used. For
                    // example, 42 items give 42, two spaces, then that label.
                    FilesTaskHolder holder2 = (FilesTaskHolder) this.first;
                    ArrayList list3 = (ArrayList) this.second;
                    FilesActivity activity4 = (FilesActivity) holder2.activity;
                    String mimeTypeLabel = FilesActivity.getMimeTypeLabel(((Toolbar) activity4.binding.extra).getContext(), activity4.missingMimeType);
                    ((Toolbar) activity4.binding.extra).setTitle(R.string.frag_documents);
                    ((Toolbar) activity4.binding.extra).setSubtitle(list3.size() + "  " + mimeTypeLabel);
                    activity4.mediaFragment.onFilesSelected(list3);
                    return;
                case 7:
                    // Kinds 7 and 10 unpack a bundled asset archive, heif.zip or markdown.zip,
                    // into the directory held in second, using
                    // MarkdownViewerActivity.extractAsset.
                    HEIFViewerActivity activity5 = (HEIFViewerActivity) this.first;
                    File dir = (File) this.second;
                    int i4 = HEIFViewerActivity.DEFAULT_VALUE;
                    activity5.getClass();
                    MarkdownViewerActivity.extractAsset(activity5, "heif.zip", dir);
                    return;
                case 8:
                    // Kinds 8, 11 and 13 load the URL held in second into the viewer activity's
                    // WebView.
                    HEIFViewerActivity heifActivity = (HEIFViewerActivity) this.first;
                    String heifUrl = (String) this.second;
                    ((WebView) heifActivity.binding.webView).loadUrl(heifUrl);
                    return;
                case 9:
                    // Kind 9: offers two URIs for the chooser's file as adapter items: first the
                    // FileProvider content URI under the app's fileprovider authority, then the
                    // plain file URI. The spinner update itself is posted to the UI thread inside
                    // a RemoteOperationRunnable of kind 5.
                    IntentChooser intentChooser = (IntentChooser) this.first;
                    Spinner spinner = (Spinner) this.second;
                    int i5 = IntentChooser.DEFAULT_VALUE;
                    ArrayList arrayList3 = new ArrayList(2);
                    Uri uriForFile = FileProviderUtils.getUriForFile(intentChooser, "com.tellevo.file.fileprovider", intentChooser.file);
                    arrayList3.add(uriForFile.toString());
                    Uri fromFile = Uri.fromFile(intentChooser.file);
                    arrayList3.add(fromFile.toString());
                    intentChooser.runOnUiThread(new RemoteOperationRunnable(intentChooser, spinner, new ArrayAdapter(intentChooser, 17367048, arrayList3), uriForFile, fromFile, 5));
                    return;
                case 10:
                    MarkdownViewerActivity activity6 = (MarkdownViewerActivity) this.first;
                    File file = (File) this.second;
                    int i6 = MarkdownViewerActivity.DEFAULT_ID;
                    activity6.getClass();
                    Log.i("MarkdownActivity", "unzip resources");
                    MarkdownViewerActivity.extractAsset(activity6, "markdown.zip", file);
                    return;
                case 11:
                    MarkdownViewerActivity activity7 = (MarkdownViewerActivity) this.first;
                    String str5 = (String) this.second;
                    int i7 = MarkdownViewerActivity.DEFAULT_ID;
                    activity7.getClass();
                    Log.i("MarkdownActivity", "load by webview");
                    ((WebView) activity7.binding.webView).loadUrl(str5);
                    return;
                case 12:
                    // Kind 12: the subtitle is just the list size as text, so 17 recent files give
                    // 17, before the list goes to recentFragment.
                    RecentFilesActivity activity8 = (RecentFilesActivity) this.first;
                    ArrayList list4 = (ArrayList) this.second;
                    ((LinearProgressIndicator) activity8.binding.progressBar).setVisibility(8);
                    ((Toolbar) activity8.binding.toolbar).setTitle(R.string.root_recent);
                    ((Toolbar) activity8.binding.toolbar).setSubtitle("" + list4.size());
                    activity8.recentFragment.onFilesSelected(list4);
                    return;
                case 13:
                    SVGViewerActivity svgActivity = (SVGViewerActivity) this.first;
                    String svgUrl = (String) this.second;
                    ((WebView) svgActivity.binding.webView).loadUrl(svgUrl);
                    return;
                // Kind 14: scrolls the ScrollView held in second vertically to the TxtLoadTask's
                // size field, keeping x at 0.
                case 14:
                    ((ScrollView) this.second).scrollTo(0, ((TxtLoadTask) this.first).size);
                    return;
                case 15:
                    // Kind 15: first is the loaded book list and second the activity. Both
                    // branches attach the helper adapter and change the progress bar. An empty
                    // list also shows the empty text, while a non-empty one stops the swipe
                    // refresh. A null binding or adapter at any step ends in throw null.
                    ArrayList books = (ArrayList) this.first;
                    TransparentAct transparentAct = (TransparentAct) this.second;
                    int i8 = TransparentAct.NO_FLAG;
                    if (books.isEmpty()) {
                        ExtractCallback fragmentMemoryBinding = transparentAct.binding;
                        if (fragmentMemoryBinding != null) {
                            DragDropSwipeRecyclerView recyclerView = (DragDropSwipeRecyclerView) fragmentMemoryBinding.recyclerView;
                            DragListAdapter listAdapter = transparentAct.helper;
                            if (listAdapter == null) {
                                g00.k_2.n("adapter");
                                throw null;
                            }
                            recyclerView.setAdapter(listAdapter);
                            ExtractCallback fragmentMemoryBinding2 = transparentAct.binding;
                            if (fragmentMemoryBinding2 != null) {
                                ((MaterialTextView) fragmentMemoryBinding2.emptyText).setVisibility(0);
                                ExtractCallback fragmentMemoryBinding3 = transparentAct.binding;
                                if (fragmentMemoryBinding3 != null) {
                                    ((ContentLoadingProgressBar) fragmentMemoryBinding3.progressBar).setVisibility(8);
                                    return;
                                }
                            }
                        }
                        // Reached only when one of the binding reads above found null, since every
                        // successful path returns earlier.
                        g00.k_2.n("binding");
                        throw null;
                    }
                    ExtractCallback fragmentMemoryBinding4 = transparentAct.binding;
                    if (fragmentMemoryBinding4 != null) {
                        DragDropSwipeRecyclerView recyclerView2 = (DragDropSwipeRecyclerView) fragmentMemoryBinding4.recyclerView;
                        DragListAdapter listAdapter2 = transparentAct.helper;
                        if (listAdapter2 == null) {
                            g00.k_2.n("adapter");
                            throw null;
                        }
                        recyclerView2.setAdapter(listAdapter2);
                        ExtractCallback fragmentMemoryBinding5 = transparentAct.binding;
                        if (fragmentMemoryBinding5 != null) {
                            ((ContentLoadingProgressBar) fragmentMemoryBinding5.progressBar).setVisibility(8);
                            ExtractCallback fragmentMemoryBinding6 = transparentAct.binding;
                            if (fragmentMemoryBinding6 != null) {
                                ((SwipeRefreshLayout) fragmentMemoryBinding6.swipeRefresh).setRefreshing(false);
                                return;
                            }
                        }
                    }
                    g00.k_2.n("binding");
                    throw null;
                case 16:
                    // Kind 16: the path of the Uri in second is handed to a DatabaseAction of kind
                    // 17 on the repository's database. That step is skipped when the path or the
                    // repository is null, but loadUris runs in every case.
                    TransparentAct act = (TransparentAct) this.first;
                    Uri uri = (Uri) this.second;
                    LeftMenuFileRepository u = FileInfoDatabase.Companion.getInstance(act).leftMenuFileRepository();
                    String path = uri.getPath();
                    if (!(path == null || u == null)) {
                        DatabaseTasks.run(u.database, false, true, new DatabaseAction(path, 17));
                    }
                    act.loadUris();
                    return;
                case 17:
                    // Kind 17: puts the animated drawable on the gif view, then changes the
                    // visibility of the gif view and the still image together.
                    PageViewHolder pageViewHolder = (PageViewHolder) this.first;
                    AnimatedDrawable drawable = (AnimatedDrawable) this.second;
                    pageViewHolder.gifImage.setImageDrawable(drawable);
                    pageViewHolder.gifImage.setVisibility(0);
                    pageViewHolder.image.setVisibility(8);
                    return;
                case 18:
                    // Kind 18: lists the non-trashed children of the folder id held in second, up
                    // to 1000 per request, sorted by the folder, name and modifiedTime keys.
                    // Without a driveService nothing happens.
                    DriveViewModel driveViewModel = (DriveViewModel) this.first;
                    String folderId = (String) this.second;
                    app.filebrowser2.FeatureSet driveState = DriveViewModel.defaultState;
                    ArrayList result = new ArrayList();
                    Drive mDriveService = driveViewModel.driveService;
                    if (mDriveService != null) {
                        Drive.Files.List request = mDriveService.files().list().setPageSize(1000).setFields("nextPageToken, files(id, name, size, mimeType, kind, createdTime, modifiedTime, parents, trashed, explicitlyTrashed, driveId, folderColorRgb, md5Checksum, thumbnailLink, starred, iconLink)").setSpaces("drive").setQ("'" + folderId + "' in parents and trashed = false").setOrderBy("folder,name,modifiedTime");
                        String pageToken;
                        do {
                            try {
                                FileList files = request.execute();
                                result.addAll(files.getFiles());
                                request.setPageToken(files.getNextPageToken());
                            } catch (Exception e) {
                                // A failed page ends paging. The folder is not populated and
                                // currentId keeps its old value.
                                request.setPageToken(null);
                                Log.e("GDVM", "Error occurred when drive list", e);
                                return;
                            }
                            // Paging ends on a null or empty token. For example, 2500 children
                            // could arrive as pages of 1000, 1000 and 500, with no token on the
                            // third response.
                            if (request.getPageToken() == null) {
                                break;
                            }
                            pageToken = request.getPageToken();
                            g00.k_2.e(pageToken, "getPageToken(...)");
                        } while (pageToken.length() > 0);
                        // currentId changes only after every page has succeeded, and before
                        // populateFolder receives the combined list.
                        driveViewModel.currentId = folderId;
                        driveViewModel.populateFolder(folderId, result);
                        return;
                    }
                    return;
                case 19:
                    // Kind 19: delivers the binder to each ServiceConnection held in connection.j,
                    // passing connection.k as the component-name argument to every one.
                    ya0.k_2 connection = (ya0.k_2) this.first;
                    IBinder binder = (IBinder) this.second;
                    for (ServiceConnection serviceConnection : connection.j) {
                        serviceConnection.onServiceConnected(connection.k, binder);
                    }
                    return;
                default:
                    // Default: first is a job service and second its parameters. Passing false to
                    // jobFinished tells the scheduler not to reschedule the job.
                    JobService service = (JobInfoSchedulerService) this.first;
                    JobParameters parameters = (JobParameters) this.second;
                    service.jobFinished(parameters, false);
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable
     * leave run without being declared. The return type only lets the caller write throw, because
     * this method always throws itself.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
