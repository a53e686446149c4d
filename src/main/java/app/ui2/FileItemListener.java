/*
 * Handles the user's actions on one FileBrowserFragment2 file list: starting a drag of the
 * selected files, clicking items, picking a sort or filter choice, asking to create a file, and
 * (through accept) connecting to a saved remote server or reporting an error. Each callback reads
 * the fragment's current state, mainly target (the remote source, if any), currentPath, innerPath,
 * displaySetting and actionMode, and then calls back into the fragment to do the work. Network
 * connects and list sorting run as observables on worker schedulers and deliver their results on
 * the main thread. Clicks that open a file or folder are handed to a coroutine on the IO scope. A
 * drag also writes the shared static DropUtils.pendingData.
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SuspendTask;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.model.ByteArrayString;
import cn.talbetor.model.FilesList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseFragment;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.FileSourceLoader;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.fragment.DolphinFolderAdapter;

import actionmode.ActionModeController;
import actions.ActionListener;
import actions.ActionPayload;
import dramerex.ErrorMessages;
import dramerex.StringUtils;
import app.archive.MultiAction;
import app.core.FileUtil2;
import app.dialog.FileDialogs;
import app.dispatch2.LambdaDispatcher;
import app.dragdrop.DragData;
import app.dragdrop.DropUtils;
import app.filebrowser2.DocumentsViewModel;
import app.syvaria.Log2;
import app.fragment.effects.FragmentEffectUtils;
import app.holder.DatabaseQueryTask;
import app.multi.MultiTypeHolder;
import app.util3.Credentials;
import auth.HttpException;
import coroutines.CoroutineHelpers;
import coroutines.DispatcherRegistry;
import dialogs.AlertDialogBuilder;
import io.reactivex.functions.Consumer;
import gestures.GestureInfo;
import observers.CaptureSession;
import observers.ConsumerPair;
import operators.JustObservable;
import operators.MappedObservable;
import operators.ObservableFlow;
import provider.FileProviderUtils;
import reactive.Observable;
import runtime.Intrinsics;
import runtime.LongArrayRef;
import scheduling.IoScheduler;
import scheduling.SharedScheduler;
import singles.SafeObserver;
import strings.StringMatcher;
import strings.StringSearch;
import ui.popup.TaskDispatcher;
import uithread.UiScheduler;
import uithread.UiSchedulers;
import util.Preconditions;
import workers.WorkerSchedulers;
import zipmenu.ZipMenuAction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves several callbacks for a single FileBrowserFragment2. Only accept depends on
 * kind.
 */
public final class FileItemListener implements BaseQuickAdapter.OnItemClickListener, RefreshListener, ActionListener, Consumer<Object> {
    /**
     * Chooses what accept does: 6 treats the argument as a RemoteItem to connect to, and any other
     * value treats it as a Throwable to report. The other callbacks never read it.
     */
    public final int kind;
    /**
     * Owning fragment; every callback reads its fields and calls its methods, so one listener
     * instance is bound to exactly one fragment.
     */
    public final FileBrowserFragment2 fragment;

    public FileItemListener(FileBrowserFragment2 fileListFragment, int i) {
        this.kind = i;
        this.fragment = fileListFragment;
    }

    /**
     * Returns false without starting a drag when the list shows a remote source, when search
     * results are shown for a path that is not an existing directory, or when no selected file
     * yields a content URI. Otherwise it builds a ClipData with one content URI and MIME type per
     * selected file, stores the drag data in DropUtils.pendingData and starts a system drag from
     * the touched view.
     */
    public boolean startDrag(View view, GestureInfo gestureInfo) {
        View shadowView = view;
        boolean z = FileBrowserFragment2.copyPending;
        Intrinsics.checkNotNullParameter(view, "v");
        FileBrowserFragment2 fileListFragment = this.fragment;
        // Remote listings have no local files that could be exposed through content URIs.
        if (fileListFragment.target instanceof BaseRemoteFile) {
            return false;
        }
        FragmentActivity activity = fileListFragment.getActivity();
        // Parallel lists: clip items, MIME types, absolute paths, ByteArrayString wrappers and the
        // FileItems themselves; an item and a MIME type are appended together, so index i in the
        // first two lists describes the same file.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        DolphinFolderAdapter adapter = fileListFragment.getActiveAdapter();
        // With no adapter there is no selection, the loop is skipped and the size check further
        // down returns false.
        Integer[] selectedIndices = adapter != null ? adapter.getSelectedIndices() : null;
        FilesList filesList = new FilesList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        if (selectedIndices != null) {
            for (Integer num : selectedIndices) {
                FileItem item = adapter != null ? adapter.getItem(num) : null;
                // Folders are left out; only files are put on the drag.
                if (item != null && !item.isDir()) {
                    String absPath = item.getAbsPath();
                    arrayList3.add(absPath);
                    ByteArrayString byteArrayString = new ByteArrayString(item.abs);
                    byteArrayString.text = item.getAbsPath();
                    arrayList4.add(byteArrayString);
                    arrayList5.add(item);
                    // Without an activity no URI can be built, so paths are still collected but
                    // the clip list stays empty and the method returns false below.
                    if (activity != null) {
                        Uri uri = FileProviderUtils.getUriForFile(activity, "com.tellevo.file.fileprovider", new File(absPath));
                        if (item.isDir()) {
                            absPath = "vnd.android.document/directory";
                        } else {
                            // The MIME type comes from the path; an empty result falls back to the
                            // generic application/octet-stream so every clip entry has a type.
                            absPath = FileUtil.getMimeTypeFromPath(absPath);
                            if (TextUtils.isEmpty(absPath)) {
                                absPath = "application/octet-stream";
                            }
                        }
                        arrayList2.add(absPath);
                        arrayList.add(new ClipData.Item(uri));
                    }
                }
            }
        }
        filesList.fileNames = arrayList3;
        filesList.children = arrayList4;
        // While a search is active, dragging is allowed only if currentPath is an existing
        // directory.
        if (fileListFragment.searchKeyword != null && !FileUtil2.isExistingDirectory(fileListFragment.currentPath)) {
            return false;
        }
        String str = fileListFragment.currentPath;
        // The title is set only for paths ending in a slash: "/sdcard/Download/" is used as the
        // title, "/sdcard/Download" leaves it unset.
        if (str != null && StringMatcher.endsWith(str, "/", false)) {
            filesList.title = fileListFragment.currentPath;
        }
        filesList.selected = false;
        // At least one path and one clip item are required; for example a selection made only of
        // folders gives empty lists and no drag.
        if (arrayList3.size() <= 0 || arrayList.isEmpty()) {
            return false;
        }
        // The number of clip items is both the ClipData label and the badge text; three files give
        // the label "3".
        int size = arrayList.size();
        String string = String.valueOf(size);
        String[] strArr = new String[arrayList2.size()];
        arrayList2.toArray(strArr);
        // The ClipData constructor takes the first item separately, so element 0 is removed here
        // (both branches remove it) and the remaining items are added in the loop below.
        ClipData.Item item2 = (ClipData.Item) (DeviceUtils.isAtLeastApi21() ? kotlin.collections.CollectionsKt.removeFirst(arrayList) : arrayList.remove(0));
        Intrinsics.checkNotNull(item2);
        ClipData clipData = new ClipData(string, strArr, item2);
        Iterator it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            clipData.addItem((ClipData.Item) next);
        }
        // The first item is put back so the list stored in DragData again holds every clip item in
        // its original order.
        arrayList.add(0, item2);
        // Replaces any earlier pending drag with these clip items, the paths and the fragment's
        // sessionId.
        DropUtils.pendingData = new DragData(arrayList, arrayList3, fileListFragment.sessionId);
        if (activity != null && size > 1) {
            // several files: the shadow is a badge showing the count, sized from the touched view
            TextView view2 = new TextView(activity);
            shadowView = view2;
            shadowView.setBackgroundResource(R.drawable.bg_round_tv);
            view2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_file, 0);
            view2.setGravity(17);
            // The badge is at least 96 by 48 pixels; a 720 by 40 row gives a 720 by 48 badge, a 50
            // by 30 view gives 96 by 48.
            int max = Math.max(view.getWidth(), 96);
            int max2 = Math.max(view.getHeight(), 48);
            // The TextView is not added to any layout here, so its bounds are set directly to give
            // it the computed size.
            shadowView.setLeft(view.getLeft());
            shadowView.setRight(shadowView.getLeft() + max);
            shadowView.setTop(view.getTop());
            shadowView.setBottom(shadowView.getTop() + max2);
            view2.setWidth(max);
            view2.setHeight(max2);
            view2.setText(String.valueOf(size));
            ViewGroup.LayoutParams layoutParams = shadowView.getLayoutParams();
            // A freshly created TextView has no layout params until it is attached, so this block
            // is normally skipped.
            if (layoutParams != null) {
                layoutParams.height = max2;
                layoutParams.width = -2;
            }
        }
        // The path list is passed as the drag's local state; the shadow is the touched row for one
        // file and the count badge for several. The result is whatever startDragAndDrop returns.
        return view.startDragAndDrop(clipData, new ScaledDragShadowBuilder(shadowView), arrayList3, 257);
    }

    @Override
    public void accept(Object obj) {
        // Only kind 6 takes the connect branch; every other kind falls to the error reporting in
        // default.
        switch (this.kind) {
            case 6: {
                RemoteItem remoteItem = (RemoteItem) obj;
                boolean z = FileBrowserFragment2.copyPending;
                FileBrowserFragment2 fileListFragment = this.fragment;
                // Saved servers are opened only from the fragment whose sessionId is "main"; any
                // other session ignores the item.
                if ("main".equals(fileListFragment.sessionId)) {
                    // JServer items go to saveFileRecord with no current source and the item's
                    // credentials, address, port narrowed from Long to int, and path.
                    if ("JServer  ".equals(remoteItem.getProtocolPrefix())) {
                        String username = remoteItem.getUsername();
                        String password = remoteItem.getPassword();
                        String ip = remoteItem.getIp();
                        Intrinsics.checkNotNullExpressionValue(ip, "getIp(...)");
                        int i = (int) remoteItem.getPort().longValue();
                        String path = remoteItem.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        fileListFragment.saveFileRecord(null, username, password, ip, i, path);
                    } else if ("WebDAV  ".equals(remoteItem.getProtocolPrefix())) {
                        String username2 = remoteItem.getUsername();
                        String password2 = remoteItem.getPassword();
                        String ip2 = remoteItem.getIp();
                        Intrinsics.checkNotNullExpressionValue(ip2, "getIp(...)");
                        String path2 = remoteItem.getPath();
                        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                        fileListFragment.requestFileDetails(username2, password2, ip2, path2, null);
                    } else {
                        // The three remaining protocols follow one pattern: build a file object
                        // from the item, run its connect step through a MappedObservable on the io
                        // scheduler, then deliver the result or error to the fragment on the main
                        // thread.
                        boolean equals = "smb://".equals(remoteItem.getProtocolPrefix());
                        // One completion action is shared by all three subscriptions below.
                        MultiAction emptyAction = Preconditions.decoderPool;
                        if (equals) {
                            JcifsFile jcifsFile = new JcifsFile();
                            jcifsFile.init(remoteItem.getUsername(), remoteItem.getPassword(), remoteItem.getIp(), remoteItem.getPath(), null);
                            JustObservable jcifsSource = Observable.just(jcifsFile);
                            CallbackFunction connectFunction = new CallbackFunction(15);
                            ConsumerFunctionAdapter connectMapper = new ConsumerFunctionAdapter(15, connectFunction);
                            // subscribeOn moves the connect off the main thread, and observeOn
                            // brings the result back to it before ListUpdater updates the
                            // fragment's list.
                            Observable jcifsObservable = new MappedObservable(jcifsSource, connectMapper, 2).subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.mainThread());
                            ListUpdater listUpdater = new ListUpdater(fileListFragment, jcifsFile, 0);
                            TaskDispatcher onNext = new TaskDispatcher(7, listUpdater);
                            FragmentResultHandler errorHandler = new FragmentResultHandler(fileListFragment, 0);
                            TaskDispatcher onError = new TaskDispatcher(8, errorHandler);
                            jcifsObservable.subscribe(new CaptureSession(onNext, onError, emptyAction));
                        } else if ("ftp://".equals(remoteItem.getProtocolPrefix())) {
                            FtpFile ftpFile = new FtpFile();
                            ftpFile.init(remoteItem.getUsername(), remoteItem.getPassword(), remoteItem.getIp(), remoteItem.getPath(), null);
                            JustObservable ftpSource = Observable.just(ftpFile);
                            DatabaseQueryTask connectTask = new DatabaseQueryTask(24);
                            TaskDispatcher connectMapper = new TaskDispatcher(9, connectTask);
                            Observable ftpObservable = new MappedObservable(ftpSource, connectMapper, 2).subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.mainThread());
                            ListResultFunction listResult = new ListResultFunction(fileListFragment, ftpFile, 0);
                            TaskDispatcher onNext = new TaskDispatcher(10, listResult);
                            // FTP errors go to FragmentResultHandler with code 18, SMB errors with
                            // code 0 and SFTP errors with code 19, so the fragment can tell them
                            // apart.
                            FragmentResultHandler errorHandler = new FragmentResultHandler(fileListFragment, 18);
                            ConsumerFunctionAdapter onError = new ConsumerFunctionAdapter(11, errorHandler);
                            ftpObservable.subscribe(new CaptureSession(onNext, onError, emptyAction));
                        } else if ("SFTP  ".equals(remoteItem.getProtocolPrefix())) {
                            // The SFTP file is built with the fragment's activity; its port is
                            // overwritten only when the saved item has one, otherwise the object's
                            // own default stays.
                            SftpFile sftpFile = new SftpFile(fileListFragment.getActivity());
                            Long port = remoteItem.getPort();
                            if (port != null) {
                                sftpFile.port = ((int) port.longValue());
                            }
                            sftpFile.init(remoteItem.getUsername(), remoteItem.getPassword(), remoteItem.getIp(), remoteItem.getPath(), null);
                            JustObservable sftpSource = Observable.just(sftpFile);
                            // Unlike SMB and FTP, the SFTP connect step is given the RemoteItem
                            // itself as well as the file object.
                            LambdaDispatcher connectFunction = new LambdaDispatcher(14, remoteItem);
                            ConsumerFunctionAdapter connectMapper = new ConsumerFunctionAdapter(12, connectFunction);
                            Observable sftpObservable = new MappedObservable(sftpSource, connectMapper, 2).subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.mainThread());
                            FileListCallback listCallback = new FileListCallback(fileListFragment, sftpFile, 1);
                            ConsumerFunctionAdapter onNext = new ConsumerFunctionAdapter(13, listCallback);
                            FragmentResultHandler errorHandler = new FragmentResultHandler(fileListFragment, 19);
                            ConsumerFunctionAdapter onError = new ConsumerFunctionAdapter(14, errorHandler);
                            sftpObservable.subscribe(new CaptureSession(onNext, onError, emptyAction));
                        }
                    }
                }
                return;
            }
            default: {
                // obj may be null: the stack trace is then skipped and the toast below reads
                // "error: null".
                Throwable th = (Throwable) obj;
                boolean z2 = FileBrowserFragment2.copyPending;
                if (th != null) {
                    th.printStackTrace();
                }
                BaseFragment baseFragment = this.fragment;
                // HTTP errors whose status text contains "Unauthorized" show a fixed credentials
                // message; any other HTTP error shows the status text, or the exception text when
                // the status is empty, and is logged as a logon failure.
                if (th instanceof HttpException) {
                    HttpException httpException = (HttpException) th;
                    String statusText = httpException.statusText;
                    String exception = httpException.toString();
                    if (statusText != null && StringSearch.contains(statusText, "Unauthorized", false)) {
                        baseFragment.showToastOnActivity("Unauthorized, username or password error.");
                        Log2.withTag("FVFrag").error(null, ErrorMessages.build("Unauthorized.", statusText, ", ", exception));
                    } else {
                        if (!TextUtils.isEmpty(statusText)) {
                            baseFragment.showToastOnActivity(statusText);
                        } else if (!TextUtils.isEmpty(exception)) {
                            baseFragment.showToastOnActivity(exception);
                        }
                        FragmentEffectUtils.logErrorMessage("Logon failure: ", statusText, ", ", exception, "FVFrag");
                    }
                    return;
                }
                // Errors of any other type are shown as a toast and logged under the same tag with
                // an "error: " prefix.
                String str6 = "error: " + th;
                baseFragment.showToastOnActivity(str6);
                Log.e("FVFrag", str6);
                return;
            }
        }
    }

    @Override
    public void onEvent(int type, Object data) {
        ActionPayload payload = (ActionPayload) data;
        boolean z = FileBrowserFragment2.copyPending;
        FileBrowserFragment2 fileListFragment = this.fragment;
        int sortType = 3;
        switch (type) {
            case 0:
            case 1:
                sortType = 2;
                break;
            case 2:
            case 3:
                break;
            case 4:
            case 5:
                sortType = 5;
                break;
            case 6:
            case 7:
                sortType = 4;
                break;
            // Type 8 long-clicks the header view and then falls through to default, so it changes
            // no display setting.
            case 8: {
                View headerView = fileListFragment.headerView2;
                if (headerView != null) {
                    headerView.performLongClick();
                }
            }
            // falls through
            default:
                sortType = 0;
                break;
        }
        // A sort type of 0 means the action was not a sort choice, and nothing is re-listed.
        if (sortType != 0) {
            DisplaySetting displaySetting = fileListFragment.displaySetting;
            displaySetting.showHidden = type % 2 == 0;
            displaySetting.sortType = sortType;
            // Remote sources reload their listing instead of sorting the shown data locally.
            if (fileListFragment.target instanceof BaseRemoteFile) {
                fileListFragment.reload();
                return;
            }
            // Special folders re-sort the items already in the adapter on the computation
            // scheduler, using the order from getListState, and hand the sorted list to
            // FragmentResultHandler code 5 on the main thread; a missing or empty list does
            // nothing.
            if (fileListFragment.isSpecialFolder()) {
                BaseQuickAdapter adapter = fileListFragment.getActiveAdapter();
                List list = adapter != null ? adapter.getData() : null;
                if (list != null && list.size() > 0) {
                    ObservableFlow sortedFlow = Observable.fromIterable((Iterable) list).toSortedList(fileListFragment.getListState()).subscribeOn(WorkerSchedulers.computation);
                    UiScheduler mainScheduler = UiSchedulers.mainThread();
                    FragmentResultHandler resultHandler = new FragmentResultHandler(fileListFragment, 5);
                    TaskDispatcher onSuccess = new TaskDispatcher(27, resultHandler);
                    CallbackFunction errorCallback = new CallbackFunction(2);
                    TaskDispatcher onError = new TaskDispatcher(28, errorCallback);
                    ConsumerPair observer = new ConsumerPair(onSuccess, onError);
                    // subscribeActual is called directly: a NullPointerException propagates as it
                    // is, while any other throwable is first checked by throwIfFatal and then
                    // wrapped in a NullPointerException with that throwable as its cause.
                    try {
                        sortedFlow.subscribeActual(new SafeObserver(observer, mainScheduler));
                        return;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Credentials.throwIfFatal(th);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                }
            } else {
                // Ordinary folders are listed again so the new settings apply: inside an archive
                // the current archive path is reopened with its inner path, charset and password,
                // otherwise currentPath is navigated to.
                String innerPath = fileListFragment.innerPath;
                if (innerPath != null) {
                    fileListFragment.navigateToZip(fileListFragment.currentPath, innerPath, fileListFragment.charset, fileListFragment.zipPassword);
                    return;
                }
                fileListFragment.navigateTo(fileListFragment.currentPath);
            }
        }
    }

    @Override
    public void refresh() {
        boolean z = FileBrowserFragment2.copyPending;
        FileBrowserFragment2 fileListFragment = this.fragment;
        String path = fileListFragment.currentPath;
        AddFileDialog dialog = new AddFileDialog();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putBoolean("doWorkInListener", false);
        dialog.setArguments(bundle);
        dialog.fileHolder = fileListFragment;
        dialog.show(fileListFragment.getChildFragmentManager(), "new");
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        boolean z = FileBrowserFragment2.copyPending;
        int selectedCount = baseQuickAdapter.getSelectedCount();
        FileBrowserFragment2 fileListFragment = this.fragment;
        Menu menu = null;
        boolean canSend = true;
        if (selectedCount <= 0) {
            Object item;
            try {
                // A stale position can raise ArrayIndexOutOfBoundsException; the error is reported
                // and the click is ignored.
                item = baseQuickAdapter.getItem(i);
            } catch (ArrayIndexOutOfBoundsException e) {
                CrashHandler.reportToCrashlytics(e);
                e.printStackTrace();
                return;
            }
            // The reveal center is the middle of the clicked view in its parent's coordinates: x
            // 0, y 200, width 720 and height 100 give {360, 250}; with no view it is {0, 0}.
            int[] iArr = view != null ? new int[]{((int) view.getX()) + (view.getWidth() / 2), ((int) view.getY()) + (view.getHeight() / 2)} : new int[]{0, 0};
            fileListFragment.revealCenter = iArr;
            // Holders for the path and the item, filled in below and handed to the SuspendTask at
            // the end.
            LongArrayRef pathRef = new LongArrayRef(0);
            LongArrayRef itemRef = new LongArrayRef(0);
            if (item != null && (item instanceof FileItem)) {
                itemRef.element = item;
                boolean dir = ((FileItem) item).isDir();
                HasPath source = fileListFragment.target;
                // Each remote source type has its own branch, and each branch returns; a source
                // matching none of them falls through to the local handling after this block.
                if (source != null) {
                    if (source instanceof WebDavFile) {
                        WebDavFile webDavFile = (WebDavFile) source;
                        String innerPath = ((FileItem) itemRef.element).getInnerPath();
                        String attachedFilePath = ((FileItem) itemRef.element).getAttachedFilePath();
                        String name = ((FileItem) itemRef.element).getName();
                        FileItem fileItem = (FileItem) itemRef.element;
                        Long length;
                        long itemSize;
                        // A missing length counts as size 0 for the dialog and the menu action.
                        if (fileItem != null && (length = fileItem.getLength()) != null) {
                            itemSize = length;
                        } else {
                            itemSize = 0L;
                        }
                        String link = ((FileItem) itemRef.element).link;
                        // A WebDAV folder is listed again with the server's credentials and root
                        // path plus the item's inner path; a failure is only printed.
                        if (dir) {
                            try {
                                fileListFragment.requestFileDetails(webDavFile.username, webDavFile.password, webDavFile.ip, webDavFile.path, innerPath);
                                return;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                return;
                            }
                        }
                        String formatFileSize = FileUtil2.formatFileSize(itemSize);
                        Context context = fileListFragment.getContext();
                        Long lastModified = ((FileItem) itemRef.element).getLastModified();
                        int appFlag = AppUtils.initFlag;
                        // The dialog body is the formatted size and the formatted modification
                        // date joined by two spaces.
                        String join = StringUtils.join(formatFileSize, "  ", FileUtil2.formatDate(context, lastModified));
                        MultiActionHolder menuAction = new MultiActionHolder(fileListFragment, name, webDavFile, innerPath, itemSize, attachedFilePath);
                        FragmentActivity activity = fileListFragment.getActivity();
                        // The WebDAV file menu is shown only when the fragment is still added and
                        // has an activity; otherwise the click does nothing.
                        if (fileListFragment.target instanceof BaseRemoteFile && fileListFragment.isAdded() && activity != null) {
                            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                            builder.title = name;
                            builder.content(join);
                            builder.items(R.array.remoteWebDAVFileMenu);
                            builder.itemsCallback(new ActionDispatcher(0, menuAction));
                            builder.show();
                            return;
                        }
                        return;
                    } else if (source instanceof JsonServerFile) {
                        JsonServerFile jsonServerFile = (JsonServerFile) source;
                        // A folder on a JSON server is opened through saveFileRecord with the
                        // server's user, password, host and port and the folder's absolute path.
                        if (dir) {
                            try {
                                fileListFragment.saveFileRecord(jsonServerFile, jsonServerFile.user, jsonServerFile.password, jsonServerFile.host, jsonServerFile.port, ((FileItem) itemRef.element).getAbsPath());
                                return;
                            } catch (Exception exception2) {
                                exception2.printStackTrace();
                                return;
                            }
                        } else if (FileUtil2.pathExists(((FileItem) itemRef.element).getAbsPath())) {
                            File f2 = new File(((FileItem) itemRef.element).getAbsPath());
                            if (!f2.canRead()) {
                                FragmentActivity activity = fileListFragment.getActivity();
                                if (activity != null) {
                                    FileDialogs.showRemoteModifyDialog(activity, jsonServerFile, FileUtil2.getDefaultRootPath(), (FileItem) itemRef.element);
                                    return;
                                }
                                return;
                            }
                            ((FileItem) itemRef.element).getAbsPath();
                            fileListFragment.openFileByType(f2, (FileItem) itemRef.element);
                            return;
                        } else {
                            FragmentActivity activity2 = fileListFragment.getActivity();
                            if (activity2 != null) {
                                FileDialogs.showRemoteModifyDialog(activity2, jsonServerFile, FileUtil2.getDefaultRootPath(), (FileItem) itemRef.element);
                                return;
                            }
                            return;
                        }
                    } else if (source instanceof JcifsFile) {
                        JcifsFile jcifsFile = (JcifsFile) source;
                        String absPath = ((FileItem) itemRef.element).getAbsPath();
                        String name2 = ((FileItem) itemRef.element).getName();
                        Long length2 = ((FileItem) itemRef.element).getLength();
                        // An SMB folder goes to createFileAsync with the share's credentials; an
                        // SMB file opens the remote file menu with a FileCopyAction for its name,
                        // path and length.
                        if (dir) {
                            try {
                                fileListFragment.createFileAsync(jcifsFile.username, jcifsFile.password, ((FileItem) itemRef.element).getAbsPath());
                                return;
                            } catch (Exception exception3) {
                                exception3.printStackTrace();
                                return;
                            }
                        } else {
                            fileListFragment.showRemoteFileMenu(name2, new FileCopyAction(fileListFragment, name2, jcifsFile, absPath, length2));
                            return;
                        }
                    } else if (source instanceof FileSourceLoader) {
                        // This check comes after the SMB one, so an object matching both types
                        // takes the SMB branch. Folders go to createFolderAsync, and files open a
                        // folder chooser starting at the default root under the tag
                        // "copyFileFromJcifs".
                        BaseRemoteFile remoteFile = (FileSourceLoader) source;
                        ((FileItem) itemRef.element).getAbsPath();
                        String name3 = ((FileItem) itemRef.element).getName();
                        ((FileItem) itemRef.element).getLength();
                        if (dir) {
                            try {
                                fileListFragment.createFolderAsync(remoteFile.user, remoteFile.password, ((FileItem) itemRef.element).getAbsPath());
                                return;
                            } catch (Exception exception4) {
                                exception4.printStackTrace();
                                return;
                            }
                        } else {
                            FolderChooserDialog chooserDialog = FolderChooserDialog.newInstance(fileListFragment.getString(R.string.save), FileUtil2.getDefaultRootPath(), false);
                            chooserDialog.listener = new MultiTypeHolder(21, name3);
                            chooserDialog.show(fileListFragment.getChildFragmentManager(), "copyFileFromJcifs");
                            return;
                        }
                    } else if (source instanceof FtpFile) {
                        FtpFile ftpFile = (FtpFile) source;
                        String absPath2 = ((FileItem) itemRef.element).getAbsPath();
                        String name4 = ((FileItem) itemRef.element).getName();
                        Long length3 = ((FileItem) itemRef.element).getLength();
                        // An FTP folder is listed through submitFileTask with the server's user,
                        // password and host, the folder path and no inner path.
                        if (dir) {
                            try {
                                fileListFragment.submitFileTask(ftpFile.user, ftpFile.password, ftpFile.host, absPath2, null);
                                return;
                            } catch (Exception exception5) {
                                exception5.printStackTrace();
                                return;
                            }
                        } else {
                            fileListFragment.showRemoteFileMenu(name4, new CopyFromFtpAction(fileListFragment, name4, ftpFile, absPath2, length3));
                            return;
                        }
                    } else if (source instanceof SftpFile) {
                        SftpFile sftpFile = (SftpFile) source;
                        String absPath3 = ((FileItem) itemRef.element).getAbsPath();
                        String name5 = ((FileItem) itemRef.element).getName();
                        Long length4 = ((FileItem) itemRef.element).getLength();
                        // An SFTP folder goes to renameFileAsync with the source object and the
                        // folder path; files get the remote file menu with FileActionCallbacks.
                        if (dir) {
                            try {
                                fileListFragment.renameFileAsync(sftpFile, absPath3);
                                return;
                            } catch (Exception exception6) {
                                exception6.printStackTrace();
                                return;
                            }
                        } else {
                            fileListFragment.showRemoteFileMenu(name5, new FileActionCallbacks(fileListFragment, name5, sftpFile, absPath3, length4));
                            return;
                        }
                    }
                }
                // Items backed by a content Uri are opened by the documents view model; without a
                // view model the click does nothing.
                if (!((FileItem) itemRef.element).isUriEmpty()) {
                    DocumentsViewModel viewModel = fileListFragment.fileViewModel;
                    if (viewModel != null) {
                        Uri uri = ((FileItem) itemRef.element).getUri();
                        Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                        viewModel.openUri(uri);
                        return;
                    }
                    return;
                }
                String attachedPath = (FileItem) itemRef.element != null ? ((FileItem) itemRef.element).getAttachedFilePath() : null;
                // A file that has an attached path (an archive entry) gets the archive item menu,
                // shown only when the fragment is added and has an activity.
                if (!TextUtils.isEmpty(attachedPath) && !dir) {
                    String absPath = ((FileItem) itemRef.element).getAbsPath();
                    ZipMenuAction zipMenuAction = new ZipMenuAction(fileListFragment, absPath, attachedPath, itemRef, 15);
                    String name = ((FileItem) itemRef.element).getName();
                    FragmentActivity activity = fileListFragment.getActivity();
                    if (fileListFragment.isAdded() && activity != null) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        builder.content(name);
                        builder.items(R.array.zipItemMenu);
                        builder.itemsCallback(new ActionDispatcher(7, zipMenuAction));
                        builder.show();
                        return;
                    }
                    return;
                }
                String absPath = ((FileItem) itemRef.element).getAbsPath();
                pathRef.element = absPath;
                // Inside an archive, any other item is entered by reopening the archive with the
                // item's absolute path as the new inner path.
                if (fileListFragment.innerPath != null) {
                    fileListFragment.navigateToZip(fileListFragment.currentPath, absPath, fileListFragment.charset, fileListFragment.zipPassword);
                    return;
                }
            }
            Object obj = itemRef.element;
            // Outside an archive, a non-empty link replaces the item's path, so a linked entry
            // opens its target.
            if (obj != null && !TextUtils.isEmpty(((FileItem) obj).link) && fileListFragment.innerPath == null) {
                pathRef.element = ((FileItem) itemRef.element).link;
            }
            SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
            // The actual opening or navigation runs in SuspendTask on the IO scope, with the path,
            // the item and the fragment as its inputs.
            CoroutineHelpers.launch(CoroutineHelpers.scopeOf(IoScheduler.INSTANCE), null, null, new SuspendTask(pathRef, itemRef, fileListFragment, null, 21), 3);
            return;
        }
        // The count is read again after toggling, so the menu reflects the new selection;
        // deselecting the last item leaves the count at 0.
        baseQuickAdapter.toggleSelected(i);
        int newSelectedCount = baseQuickAdapter.getSelectedCount();
        ActionModeController actionMode = fileListFragment.actionMode;
        if (actionMode != null) {
            menu = actionMode.getMenu();
        }
        // Send, decrypt and extract start hidden and are shown again below only when the selection
        // allows them.
        if (fileListFragment.actionMode != null) {
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_send, false);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_aes_decrypt, false);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_zip_extract, false);
            // Open-as, favorite, encrypt and rename are offered for exactly one selected item.
            boolean single = newSelectedCount == 1;
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_open_as, single);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_add_favorite, single);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_aes_encrypt, single);
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_rename, single);
            if (single) {
                Integer[] indices = baseQuickAdapter.getSelectedIndices();
                if (indices != null && indices.length == 1) {
                    Object obj2 = baseQuickAdapter.getItem(indices[0].intValue());
                    // When the single item is not an existing directory, favorite is hidden and
                    // decrypt and extract are shown.
                    if (obj2 != null && (obj2 instanceof FileItem) && !FileUtil2.isExistingDirectory(((FileItem) obj2).getAbsPath())) {
                        FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_add_favorite, false);
                        FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_aes_decrypt, true);
                        FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_zip_extract, true);
                    }
                }
            }
            HasPath source = fileListFragment.target;
            // For local lists, send stays visible unless a selected item is a folder, and the
            // method returns here.
            if (!(source instanceof BaseRemoteFile)) {
                // sending is only offered when no folder is selected
                Integer[] indices2 = baseQuickAdapter.getSelectedIndices();
                if (indices2 != null && indices2.length != 0) {
                    for (Integer currentItem : indices2) {
                        Intrinsics.checkNotNull(currentItem);
                        Object obj3 = baseQuickAdapter.getItem(currentItem.intValue());
                        if (obj3 != null && (obj3 instanceof FileItem) && ((FileItem) obj3).isDir()) {
                            canSend = false;
                        }
                    }
                }
                FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_send, canSend);
                return;
            }
            // For a JSON server, swiping is enabled only for a single selection; other remote
            // types leave send hidden and change nothing else.
            if (source instanceof JsonServerFile) {
                FileBrowserFragment2.setSwipeEnabled(menu, single);
                return;
            }
        }
    }
}
