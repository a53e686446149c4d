/*
 * Runs one of five coroutine bodies, chosen by kind; each constructor fixes kind and stores its
 * arguments in the generic fields first through fifth. invoke builds a fresh instance through
 * create and runs invokeSuspend on it, so each start works on its own copy of the fields. Kind 0
 * decides how to open a local path: it opens files by type, navigates to folders, and under scoped
 * storage routes Android/data and Android/obb paths through a loophole path, Shizuku, a persisted
 * document tree, an access request or a chooser dialog. Kinds 1 and 2 call evaluateJavascript and
 * loadDataWithBaseURL on the object held in first. Kind 3 launches eight child jobs on the scope
 * it receives. Kind 4 walks a WebDAV folder, tallies its folders, files and bytes, and posts the
 * totals to the UI thread.
 */
package app.ui2;

import dramerex.d3_2;
import dramerex.d61;
import dramerex.f42;
import dramerex.g_2;
import dramerex.i42;
import dramerex.is2;
import dramerex.kr;
import dramerex.o7_2;
import dramerex.pj_2;
import dramerex.t42;

import app.core.FileUtil2;
import misc.ShizukuChecker;
import app.files.RestrictedDirAccess;
import app.dialog.FolderStatsRunnable;
import app.filebrowser2.DocumentsViewModel;
import app.support5.RootAccess;
import app.support5.DocumentUtils;
import app.support5.ShizukuHelper;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.R;
import com.tellevo.file.activity.GoFilesActivity;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.file.RecursiveFileIterator;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.view.RotatingDotsDrawable;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Every constructor passes 2 and the continuation to xz.i and sets kind. create must rebuild an
 * instance with the same kind and the same field values, because invokeSuspend reads everything
 * back from the fields.
 */
public final class OpenFileCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies runs.
    public final int kind;
    /**
     * This field is not final because create for kind 3 stores the coroutine scope here after
     * construction. It holds fileRef for kind 0 and resultRef for kind 4. For kinds 1 and 2 it
     * holds the object whose evaluateJavascript or loadDataWithBaseURL is called.
     */
    public Object first;
    /**
     * What second through fifth hold depends on kind. Each constructor shows which argument goes
     * into which field, and create and invokeSuspend cast them back in that same mapping.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 4 stores resultRef in first, not in the fifth slot. Both create and the default body
     * therefore read it from first, and the drawable in fifth is later handed to
     * FolderStatsRunnable.
     */
    public OpenFileCoroutine(BaseRemoteFile baseRemoteFile, String path, FileBrowserFragment2 fileListFragment, g00.v_2 resultRef, RotatingDotsDrawable rotatingDotsDrawable, vz.c_2 continuation) {
        super(2, continuation);
        this.kind = 4;
        this.second = baseRemoteFile;
        this.third = path;
        this.fourth = fileListFragment;
        this.first = resultRef;
        this.fifth = rotatingDotsDrawable;
    }

    @Override
    public final vz.c_2 create(Object value, vz.c_2 continuation) {
        // Each case casts the fields back and calls the matching constructor. The casts must
        // mirror that constructor's assignments, or a ClassCastException is thrown when the
        // coroutine is restarted. Only kind 3 uses value.
        switch (this.kind) {
            case 0:
                return new OpenFileCoroutine((g00.v_2) this.first, (g00.v_2) this.second, (FileBrowserFragment2) this.fourth, (g00.v_2) this.third, (g00.r_2) this.fifth, continuation);
            case 1:
                return new OpenFileCoroutine((d61) this.first, (String) this.second, (UUID) this.third, (String) this.fourth, (String) this.fifth, continuation);
            case 2:
                return new OpenFileCoroutine((d61) this.first, continuation, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth);
            // Kind 3 keeps value, the scope, in first, because its body launches all its children
            // on that scope.
            case 3: {
                OpenFileCoroutine openFileCoroutine = new OpenFileCoroutine((is2) this.fifth, (f42) this.third, (t42) this.second, (ep.t_2) this.fourth, continuation);
                openFileCoroutine.first = value;
                return openFileCoroutine;
            }
            default:
                return new OpenFileCoroutine((BaseRemoteFile) this.second, (String) this.third, (FileBrowserFragment2) this.fourth, (g00.v_2) this.first, (RotatingDotsDrawable) this.fifth, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Kinds 0, 1, 2 and 4 ignore what invokeSuspend returns and always yield the unit value.
        // Kind 3 returns its body's result, which is the value of its last launch call.
        switch (this.kind) {
            case 0: {
                OpenFileCoroutine openFileCoroutine = (OpenFileCoroutine) create((s00.b0_2) scope, (vz.c_2) continuation);
                rz.u_2 unit = rz.u_2.a;
                openFileCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                OpenFileCoroutine openFileCoroutine = (OpenFileCoroutine) create((s00.b0_2) scope, (vz.c_2) continuation);
                rz.u_2 unit = rz.u_2.a;
                openFileCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                OpenFileCoroutine openFileCoroutine = (OpenFileCoroutine) create((s00.b0_2) scope, (vz.c_2) continuation);
                rz.u_2 unit = rz.u_2.a;
                openFileCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((OpenFileCoroutine) create((s00.b0_2) scope, (vz.c_2) continuation)).invokeSuspend(rz.u_2.a);
            default: {
                OpenFileCoroutine openFileCoroutine = (OpenFileCoroutine) create((s00.b0_2) scope, (vz.c_2) continuation);
                rz.u_2 unit = rz.u_2.a;
                openFileCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The fields are copied into locals once. handled starts true; in kind 0 it decides
        // whether the restricted-directory block ends the body or falls through to a plain
        // navigateTo(path).
        int kind = this.kind;
        rz.u_2 unit = rz.u_2.a;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        boolean handled = true;
        switch (kind) {
            case 0: {
                // The a fields of the four holders carry the File, the FileItem, the path String
                // and a navigate flag. Only the flag is written by this body.
                g00.r_2 navigateRef = (g00.r_2) fifth;
                g00.v_2 itemRef = (g00.v_2) second;
                FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) fourth;
                g00.v_2 pathRef = (g00.v_2) third;
                wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                g00.v_2 fileRef = (g00.v_2) this.first;
                // An entry with source type 10 that is not a directory is opened by type at once,
                // before any existence check, provided a File is present. A null File skips this
                // shortcut.
                if (fileRef.a != null) {
                    FileItem fileItem = (FileItem) itemRef.a;
                    if (fileItem != null) {
                        Integer sourceType = fileItem.getSourceType();
                        if (sourceType != null && 10 == sourceType.intValue() && !((FileItem) itemRef.a).isDir()) {
                            boolean copyPending = FileBrowserFragment2.copyPending;
                            fileListFragment.openFileByType((File) fileRef.a, (FileItem) itemRef.a);
                            return unit;
                        }
                    }
                }
                Object file = fileRef.a;
                // The labeled blocks act as jumps. break missing goes to the missing-file handling
                // further down. break opened skips that handling and goes straight to the final
                // navigate check.
                opened:
                {
                    missing:
                    {
                        // A File that does not exist still counts as present when its entry has
                        // source type 12. Otherwise, as with a null File, control goes to the
                        // missing branch. For example, a nonexistent File with type 12 continues
                        // to the isFile check.
                        if (file != null) {
                            if (!((File) file).exists()) {
                                FileItem fileItem = (FileItem) itemRef.a;
                                if (fileItem == null) {
                                    break missing;
                                }
                                Integer sourceType = fileItem.getSourceType();
                                if (sourceType == null || 12 != sourceType.intValue()) {
                                    break missing;
                                }
                            }
                            // A regular file is opened by type and leaves the opened block.
                            if (((File) fileRef.a).isFile()) {
                                ((File) fileRef.a).canRead();
                                boolean copyPending = FileBrowserFragment2.copyPending;
                                fileListFragment.openFileByType((File) fileRef.a, (FileItem) itemRef.a);
                                break opened;
                            }
                            // Something that is neither a file nor a directory is treated as a
                            // folder only when its entry is a type-12 directory. Otherwise, root
                            // access plus a system path navigates to it. Anything else is logged
                            // and shown in a long toast together with its canRead result.
                            if (!((File) fileRef.a).isDirectory()) {
                                FileItem fileItem = (FileItem) itemRef.a;
                                Integer sourceType;
                                FileItem dirItem;
                                if (fileItem == null || (sourceType = fileItem.getSourceType()) == null
                                        || 12 != sourceType.intValue() || (dirItem = (FileItem) itemRef.a) == null
                                        || !dirItem.isDir()) {
                                    if (RootAccess.isAvailable() && FileUtil2.isSystemPath((String) pathRef.a)) {
                                        fileListFragment.navigateTo((String) pathRef.a);
                                        break opened;
                                    }
                                    Log.d("FVFrag", pathRef.a + " ???");
                                    Object pathText = pathRef.a;
                                    boolean canRead = ((File) fileRef.a).canRead();
                                    fileListFragment.showLongToast(pathText + " canRead:" + canRead);
                                    break opened;
                                }
                            }
                            // From here on the path is handled as a folder. Every later exit
                            // returns directly, so this body never reaches its own final flag
                            // check; the flag is still visible to whoever holds navigateRef.
                            navigateRef.a = true;
                            Object pathValue = pathRef.a;
                            g00.k_2.c(pathValue);
                            String path = (String) pathValue;
                            boolean copyPending = FileBrowserFragment2.copyPending;
                            // A null runningService counts as no pending restart. With a restart
                            // pending and a JsonServerFile target, the app's data folder, its obb
                            // folder or their common parent is opened with navigate(path, false)
                            // instead of the restricted handling.
                            BridgeService bridgeService = BridgeService.runningService;
                            if ((bridgeService == null ? false : bridgeService.pendingRestart) && fileListFragment.target instanceof JsonServerFile) {
                                String dataPath = FileUtil.normalizePath(FileUtil.getAppDataPath(vFISHv.getInstance()));
                                String obbPath = FileUtil.normalizePath(FileUtil.getAppObbPath(vFISHv.getInstance()));
                                String parentPath = FileUtil.normalizePath(FileUtil.getParentPath(dataPath));
                                String targetPath = FileUtil.normalizePath(path);
                                if (g00.k_2.a(dataPath, targetPath) || g00.k_2.a(obbPath, targetPath) || g00.k_2.a(parentPath, targetPath)) {
                                    fileListFragment.navigate(path, false);
                                    return unit;
                                }
                            }
                            // Without scoped storage this whole block is skipped and the path goes
                            // straight to navigateTo. Inside it, a null activity clears handled.
                            if (DeviceUtils.hasScopedStorage()) {
                                FragmentActivity activity = fileListFragment.getActivity();
                                restricted:
                                {
                                    if (DeviceUtils.hasScopedStorage() && activity != null) {
                                        boolean isDataPath = FileUtil2.isAndroidDataPath(activity, path);
                                        boolean isObbPath = FileUtil2.isAndroidObbPath(activity, path);
                                        CharSequence defaultLabel = "Files";
                                        if (isDataPath || isObbPath) {
                                            // When the app instance reports the matching loophole
                                            // flag, the loophole form of the path is navigated to.
                                            // handled is then cleared, so navigateTo(path) below
                                            // runs as well.
                                            if (isDataPath && vFISHv.getInstance().hasLoopH0leAndroidData
                                                    || isObbPath && vFISHv.getInstance().hasLoopH0leAndroidObb) {
                                                fileListFragment.navigateTo(FileUtil2.toLoopholePath(path));
                                                handled = false;
                                                break restricted;
                                            }
                                            Uri targetUri = GoFilesActivity.targetUri;
                                            // When SAF is not blocked, a dialog offers Shizuku,
                                            // the file manager's label and SAF, and
                                            // OpenRestrictedDirListener handles the choice.
                                            // handled stays true, so the body returns after the
                                            // dialog is shown.
                                            boolean safLimited = DeviceUtils.isSafDataBlocked();
                                            SparseArray<String> menu = new SparseArray<>();
                                            if (!safLimited) {
                                                // The label lookup tries the Google documentsui
                                                // package first, then the AOSP one, and falls back
                                                // to "Files" when both are empty.
                                                CharSequence filesLabel = AppUtils2.getAppLabel(activity, "com.google.android.documentsui");
                                                if (TextUtils.isEmpty(filesLabel)) {
                                                    filesLabel = AppUtils2.getAppLabel(activity, "com.android.documentsui");
                                                }
                                                CharSequence filesItem = !TextUtils.isEmpty(filesLabel) ? filesLabel : defaultLabel;
                                                m8.e_2 dialog = new m8.e_2(activity);
                                                dialog.m(R.string.menu_open_with);
                                                dialog.h("Shizuku", filesItem, "Storage Access Framework (SAF)");
                                                dialog.i(new OpenRestrictedDirListener(activity, isDataPath, path, fileListFragment, isObbPath));
                                                dialog.l();
                                                break restricted;
                                            }
                                            // SAF is blocked on this path. A Shizuku that is both
                                            // installed and ready opens the path directly, and
                                            // handled stays true.
                                            boolean shizukuInstalled = ShizukuChecker.isAvailable(activity);
                                            boolean shizukuReady;
                                            if (shizukuInstalled && ShizukuHelper.isReady(activity)) {
                                                shizukuReady = true;
                                            } else {
                                                shizukuReady = false;
                                            }
                                            if (shizukuReady) {
                                                ShizukuHelper.openPath(activity, path);
                                                break restricted;
                                            }
                                            if (shizukuReady) {
                                                menu.put(0, "Open with Shizuku");
                                            } else if (!shizukuInstalled) {
                                                menu.put(1, "How to open with Shizuku");
                                            } else {
                                                menu.put(4, "Shizuku NOT running or permission NOT granted?");
                                            }
                                            if (safLimited) {
                                                menu.put(6, "SAF ?");
                                            } else {
                                                CharSequence filesLabel = AppUtils2.getAppLabel(activity, "com.google.android.documentsui");
                                                if (TextUtils.isEmpty(filesLabel)) {
                                                    filesLabel = AppUtils2.getAppLabel(activity, "com.android.documentsui");
                                                }
                                                menu.put(7, "Open in \"" + String.valueOf(TextUtils.isEmpty(filesLabel) ? "Files" : filesLabel) + "\"");
                                            }
                                            // Each collected entry is logged with its key. Control
                                            // then continues to the per-folder handling below.
                                            int size = menu.size();
                                            for (int index = 0; index < size; index++) {
                                                int key = menu.keyAt(index);
                                                Log.i("FVFrag", "menu: " + key + " " + menu.get(key));
                                            }
                                        }
                                        // Data paths use the data document id; every other path
                                        // uses the obb id. The id is passed only to
                                        // SafChoiceListener.
                                        String documentId;
                                        if (isDataPath) {
                                            documentId = "primary:Android/data";
                                        } else {
                                            documentId = "primary:Android/obb";
                                        }
                                        // A data path that RestrictedDirAccess can open clears
                                        // handled, so navigateTo opens it. Otherwise one of three
                                        // things happens, and each sets handled so the body
                                        // returns: a persisted grant opens the tree URI with mode
                                        // 4, a blocked SAF requests access with the data flag set
                                        // to true, or the chooser dialog is shown with listener
                                        // code 0.
                                        if (isDataPath) {
                                            if (RestrictedDirAccess.canOpenDataDir(activity, path)) {
                                                handled = false;
                                            } else {
                                                String[] entries = DocumentsViewModel.DOCUMENT_PROJECTION;
                                                if (!DocumentUtils.hasPersistedAccess(activity, "primary:Android/data")) {
                                                    if (DeviceUtils.isSafDataBlocked()) {
                                                        fileListFragment.requestRestrictedDirAccess(path, true);
                                                    } else {
                                                        CharSequence filesLabel = AppUtils2.getAppLabel(activity, "com.google.android.documentsui");
                                                        if (TextUtils.isEmpty(filesLabel)) {
                                                            filesLabel = AppUtils2.getAppLabel(activity, "com.android.documentsui");
                                                        }
                                                        CharSequence filesItem = !TextUtils.isEmpty(filesLabel) ? filesLabel : defaultLabel;
                                                        m8.e_2 dialog = new m8.e_2(activity);
                                                        dialog.m(R.string.menu_open_with);
                                                        dialog.h("Storage Access Framework", filesItem);
                                                        dialog.i(new SafChoiceListener(fileListFragment, documentId, activity, 0));
                                                        dialog.l();
                                                    }
                                                } else {
                                                    FileBrowserFragment2.openTreeUri(fileListFragment, DocumentUtils.buildDocumentUri2("primary:Android/data", true), path, 4);
                                                }
                                                handled = true;
                                            }
                                        } else if (!isObbPath) {
                                            handled = false;
                                        } else if (RestrictedDirAccess.canOpenObbDir(activity, path)) {
                                            handled = false;
                                        } else {
                                            String[] entries = DocumentsViewModel.DOCUMENT_PROJECTION;
                                            if (!DocumentUtils.hasPersistedAccess(activity, "primary:Android/obb")) {
                                                if (DeviceUtils.isSafDataBlocked()) {
                                                    fileListFragment.requestRestrictedDirAccess(path, false);
                                                } else {
                                                    CharSequence filesLabel = AppUtils2.getAppLabel(activity, "com.google.android.documentsui");
                                                    if (TextUtils.isEmpty(filesLabel)) {
                                                        filesLabel = AppUtils2.getAppLabel(activity, "com.android.documentsui");
                                                    }
                                                    CharSequence filesItem = !TextUtils.isEmpty(filesLabel) ? filesLabel : defaultLabel;
                                                    m8.e_2 dialog = new m8.e_2(activity);
                                                    dialog.m(R.string.menu_open_with);
                                                    dialog.h("Storage Access Framework", filesItem);
                                                    dialog.i(new SafChoiceListener(fileListFragment, documentId, activity, 1));
                                                    dialog.l();
                                                }
                                            } else {
                                                FileBrowserFragment2.openTreeUri(fileListFragment, DocumentUtils.buildDocumentUri2("primary:Android/obb", true), path, 4);
                                            }
                                            handled = true;
                                        }
                                    } else {
                                        handled = false;
                                    }
                                }
                                // true means a branch above already acted. false falls through to
                                // plain navigation.
                                if (handled) {
                                    return unit;
                                }
                            }
                            fileListFragment.navigateTo(path);
                            return unit;
                        }
                    }
                    // The file is missing or null
                    if (RootAccess.isAvailable() && !FileUtil2.isSystemPath((String) pathRef.a)) {
                        fileListFragment.showToastRes(R.string.file_may_not_exist);
                        DeviceUtils.log("FVFrag", pathRef.a + " null or not exists");
                        if (fileListFragment.needsRefresh) {
                            fileListFragment.refreshList();
                        }
                    } else if (RootAccess.isAvailable() && FileUtil2.isSystemPath((String) pathRef.a)) {
                        navigateRef.a = true;
                    }
                }
                // Every exit from the opened block and from the missing branch reaches this check.
                // It navigates whenever the flag is true, whether it was set above or was already
                // true on entry.
                if (navigateRef.a) {
                    Object pathValue = pathRef.a;
                    g00.k_2.c(pathValue);
                    fileListFragment.navigateTo((String) pathValue);
                }
                return unit;
            }
            case 1: {
                wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                d61 webView = (d61) this.first;
                String callback = (String) second;
                UUID id = (UUID) third;
                String args = (String) fourth;
                String useJavascriptInterface = (String) fifth;
                // The StringBuilder holding callback, id and args, together with the remaining
                // literal pieces and the interface flag, is passed to g_2.p. Its result goes to
                // evaluateJavascript with a null result callback.
                webView.evaluateJavascript(g_2.p(new StringBuilder().append(callback).append("({\"id\": \"")
                        .append(id).append("\", \"args\": ").append(args), ", \"use_javascript_interface\": \"", useJavascriptInterface,
                        "\"});"), null);
                return unit;
            }
            case 2: {
                wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                d61 webView = (d61) this.first;
                // Loading is skipped only when q's value is true and l is set. If either check
                // fails, the four strings are passed as base URL, data, MIME type and encoding,
                // with null as the last argument.
                if (!((Boolean) webView.q.getValue()).booleanValue() || !webView.l.get()) {
                    ((d61) this.first).loadDataWithBaseURL((String) second, (String) third, (String) fourth, (String) fifth, null);
                }
                return unit;
            }
            case 3: {
                wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                // The scope comes from first, where create put it. All eight launches share that
                // scope and the loader's context b.
                s00.b0_2 scope = (s00.b0_2) this.first;
                t42 loader = (t42) second;
                vz.h_2 context = loader.b;
                f42 request = (f42) third;
                ep.t_2 listener = (ep.t_2) fourth;
                // The four i42 jobs differ only in their last argument, 0 to 3, and all get the
                // same request, loader and listener.
                s00.d0_2.x(scope, context, null, new i42(request, loader, listener, null, 0), 2);
                s00.d0_2.x(scope, context, null, new i42(request, loader, listener, null, 1), 2);
                s00.d0_2.x(scope, context, null, new i42(request, loader, listener, null, 2), 2);
                s00.d0_2.x(scope, context, null, new i42(request, loader, listener, null, 3), 2);
                ep.t_2 eventListener = (ep.t_2) fourth;
                is2 events = (is2) fifth;
                // Only the kr job also receives the events object from fifth.
                s00.d0_2.x(scope, context, null, new kr(events, request, loader, eventListener, null), 2);
                s00.d0_2.x(scope, context, null, new d3_2(request, loader, listener, null), 2);
                s00.d0_2.x(scope, context, null, new pj_2(request, loader, listener, null, 8, false), 2);
                // The value of this last launch call becomes the body's return value, and invoke
                // passes it on for kind 3.
                return s00.d0_2.x(scope, context, null, new o7_2(listener, request, null, 17), 2);
            }
            default: {
                wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                zi.u_2.b(result);
                // The start time and the running counters are shared with ConnectionSaveAction,
                // which tallies every item seen during the listing and the walk.
                g00.u_2 startTime = new g00.u_2(0);
                startTime.a = SystemClock.elapsedRealtime();
                g00.u_2 progressBytes = new g00.u_2(0);
                g00.t_2 progressCount = new g00.t_2();
                g00.t_2 progressDirs = new g00.t_2();
                WebDavFile webDavFile = (WebDavFile) (BaseRemoteFile) second;
                String path = (String) third;
                g00.v_2 resultRef = (g00.v_2) this.first;
                FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) fourth;
                ConnectionSaveAction connectionSaveAction = new ConnectionSaveAction(progressCount, progressDirs, progressBytes, resultRef, startTime, fileListFragment);
                webDavFile.getClass();
                ArrayList<FileItem> items = new ArrayList<>();
                ArrayList<FileItem> dirs = new ArrayList<>();
                // fastList on the given path supplies the first level. A null or empty listing
                // leaves both lists empty, so no walk happens and zero totals are posted.
                List listing = webDavFile.fastList(path);
                if (listing != null) {
                    ArrayList listed = (ArrayList) listing;
                    if (!listed.isEmpty()) {
                        items.addAll(listing);
                        // Each listed entry is tallied, and folders are collected as starting
                        // points for the recursive walk.
                        for (FileItem item : (ArrayList<FileItem>) listed) {
                            connectionSaveAction.tallyItem(item);
                            if (item.isDir()) {
                                dirs.add(item);
                            }
                        }
                    }
                }
                if (!dirs.isEmpty()) {
                    // The iterator is primed by hand: fileSystem, pendingDirs copied from dirs, an
                    // empty nextDirs and a cursor over pendingDirs must all be set before hasNext
                    // is called. The walk stops as soon as tallyItem returns false, and that item
                    // is not added to items.
                    RecursiveFileIterator walker = new RecursiveFileIterator();
                    walker.fileSystem = webDavFile;
                    ArrayList pending = walker.pendingDirs = new ArrayList<>(dirs);
                    walker.nextDirs = new ArrayList<>();
                    walker.cursor = pending.iterator();
                    while (walker.hasNext()) {
                        FileItem item = (FileItem) walker.next();
                        if (!connectionSaveAction.tallyItem(item)) {
                            break;
                        }
                        items.add(item);
                    }
                }
                // The totals are recomputed from items rather than taken from the tally: folders
                // are counted, files are counted and their lengths summed. Example: two folders
                // plus files of 10, 20 and 30 bytes give 2, 3 and 60.
                g00.t_2 dirTotal = new g00.t_2();
                g00.t_2 fileTotal = new g00.t_2();
                g00.u_2 sizeTotal = new g00.u_2(0);
                for (FileItem item : items) {
                    if (item.isDir()) {
                        dirTotal.a++;
                        continue;
                    }
                    long size = sizeTotal.a;
                    sizeTotal.a = item.length() + size;
                    fileTotal.a++;
                }
                FragmentActivity activity = fileListFragment.getActivity();
                // getActivity returns null when the fragment is not attached, and then nothing is
                // posted. Otherwise the totals, resultRef and the drawable reach
                // FolderStatsRunnable on the UI thread.
                if (activity != null) {
                    RotatingDotsDrawable rotatingDotsDrawable = (RotatingDotsDrawable) fifth;
                    activity.runOnUiThread(new FolderStatsRunnable(fileTotal, activity, dirTotal, resultRef, sizeTotal, rotatingDotsDrawable));
                }
                return unit;
            }
        }
    }

    /**
     * pathRef goes into third and navigateRef into fifth. This is the order in which create and
     * the kind 0 body read them back.
     */
    public OpenFileCoroutine(g00.v_2 fileRef, g00.v_2 itemRef, FileBrowserFragment2 fileListFragment, g00.v_2 pathRef, g00.r_2 navigateRef, vz.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = fileRef;
        this.second = itemRef;
        this.fourth = fileListFragment;
        this.third = pathRef;
        this.fifth = navigateRef;
    }

    /**
     * Kind 1 stores its five arguments in order in first through fifth.
     */
    public OpenFileCoroutine(d61 webView, String callback, UUID id, String args, String useJavascriptInterface, vz.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = webView;
        this.second = callback;
        this.third = id;
        this.fourth = args;
        this.fifth = useJavascriptInterface;
    }

    /**
     * Kind 2 takes the continuation as its second parameter. The four strings fill second through
     * fifth in the order they are passed to loadDataWithBaseURL.
     */
    public OpenFileCoroutine(d61 webView, vz.c_2 continuation, String baseUrl, String data, String mimeType, String encoding) {
        super(2, continuation);
        this.kind = 2;
        this.first = webView;
        this.second = baseUrl;
        this.third = data;
        this.fourth = mimeType;
        this.fifth = encoding;
    }

    /**
     * Kind 3 leaves first unset here; create fills it with the scope before invokeSuspend runs.
     */
    public OpenFileCoroutine(is2 events, f42 request, t42 loader, ep.t_2 listener, vz.c_2 continuation) {
        super(2, continuation);
        this.kind = 3;
        this.second = loader;
        this.third = request;
        this.fourth = listener;
        this.fifth = events;
    }
}
