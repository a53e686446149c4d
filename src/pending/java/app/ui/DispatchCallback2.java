/*
 * Adapts three callback interfaces (a value-returning function, a list-dialog item listener and a
 * value consumer) to a single target object, with the integer kind choosing both the target's
 * expected type and the branch taken. apply and accept mostly forward the incoming value to the
 * target, while b turns a chosen dialog index into an action: a rename dialog, a paste confirm or
 * cancel, or an archive entry action. The caller must pair each kind with a target of the matching
 * type, because a mismatch only shows up as a ClassCastException when the callback fires. The
 * archive branches start an asynchronous extraction chain whose subscription is tied to the
 * fragment's lifecycle.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

import archive.EntryActions;

import callbacks.SelectionCallback;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.NameUtil;
import cn.talbetor.common.UfAppUtils;
import cn.talbetor.greendao.FileItem;

import com.tellevo.base.LifecycleBinder;
import com.tellevo.file.R;
import com.tellevo.file.SwitchCallback;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.WebDavFile;

import compat.ByteWiper;

import dispatch.UriCallback;

import java.util.List;

import tasks.TaskCallback;
import tasks.TaskListMapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared callback that forwards Rx, dialog and list events to {@link #target};
 * {@link #kind} selects the target's type and the action taken.
 */
public final class DispatchCallback2 implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, m8.h_2 {
    /**
     * Read by all three methods. Any kind with no case of its own falls to the default branch, and
     * each default assumes a different target type: UriCallback in apply, EntryActions in b and
     * ActionCallback in accept.
     */
    public final int kind;
    /**
     * Cast to a type chosen by kind each time a callback fires; it is never checked for null, so a
     * null target fails only when invoke or a field read runs.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a wrong kind or target type fails only at callback
     * time.
     */
    public DispatchCallback2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 5 and 7 run the target for its side effect, drop its result and always return
     * Boolean.FALSE; kind 10 returns the predicate's result; kinds 14 and 17 return a List. For
     * example, a UriCallback target yields FALSE under kind 7 but its own Uri under any unlisted
     * kind such as 3.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5: {
                ItemAction itemAction = (ItemAction) this.target;
                boolean loaded = AppConstants.classLoaded;
                itemAction.invoke(obj);
                return Boolean.FALSE;
            }
            case 7: {
                UriCallback uriCallback = (UriCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                uriCallback.invoke(obj);
                return Boolean.FALSE;
            }
            case 10: {
                ItemPredicate itemPredicate = (ItemPredicate) this.target;
                boolean loaded = AppConstants.classLoaded;
                // The predicate must return a Boolean; any other result type throws
                // ClassCastException here.
                return (Boolean) itemPredicate.invoke(obj);
            }
            case 14: {
                TaskListMapper taskListMapper = (TaskListMapper) this.target;
                boolean loaded = AppConstants.classLoaded;
                return (List) taskListMapper.invoke(obj);
            }
            case 17: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                return (List) caseDispatcher.invoke(obj);
            }
            default: {
                UriCallback uriCallback = (UriCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                return (Uri) uriCallback.invoke(obj);
            }
        }
    }

    /**
     * i is the index of the selected dialog item. An index with no matching branch returns without
     * doing anything, so items past the handled ones are ignored.
     */
    @Override
    public final void b(m8.k_2 listDialog, int i) {
        switch (this.kind) {
            case 1: {
                androidx.lifecycle.f1_2 menuState = (androidx.lifecycle.f1_2) this.target;
                boolean loaded = AppConstants.classLoaded;
                // Item 0 opens the rename dialog and item 1 calls menuState.b(). Kind 2 builds the
                // same dialog from a different holder, reaches it through item 1, and passes 1
                // instead of 0 to the helper callbacks.
                if (i == 0) {
                    String name = (String) menuState.b;
                    // The content line is the parent of the stored path joined with the current
                    // name, so it shows where the renamed entry lives.
                    String content = FileUtil.joinPath(FileUtil.getParentPath((String) menuState.c), (String) menuState.b);
                    AppConstants fragment = (AppConstants) menuState.d;
                    m8.e_2 builder = new m8.e_2(fragment.getActivity());
                    builder.m(R.string.menu_rename);
                    builder.b(content);
                    builder.W = 1;
                    builder.k(R.string.confirm);
                    builder.j(R.string.cancel);
                    builder.X = true;
                    builder.w = new DispatchingCallback(1);
                    RenameAction buildPositiveAction = new RenameAction(fragment, name, (String) menuState.c, (WebDavFile) menuState.e, (String) menuState.f, 0);
                    builder.v = buildPositiveAction;
                    builder.G = false;
                    // Prefills the input with the current name; the same name also goes to the
                    // positive action and the show listener, so all three work from one starting
                    // value.
                    builder.f(fragment.getString(R.string.menu_rename), name, new RenameInputCallback(name, 0));
                    m8.k_2 renameDialog = builder.a();
                    // Set on the built dialog before show() so the listener is already in place
                    // when the dialog first appears.
                    renameDialog.b = new RenameShowListener(renameDialog, name, 0);
                    UfAppUtils.showSoftInput(renameDialog, 5, true);
                    renameDialog.show();
                    return;
                }
                if (i != 1) {
                    return;
                }
                menuState.b();
                return;
            }
            case 2: {
                FileMenuHandler menuHandler = (FileMenuHandler) this.target;
                boolean loaded = AppConstants.classLoaded;
                // In kind 2, index 0 opens the item, 1 renames it and 2 deletes it.
                if (i == 0) {
                    menuHandler.openItem();
                    return;
                }
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                    menuHandler.deleteItem();
                    return;
                }
                String name = (String) menuHandler.name;
                String content = FileUtil.joinPath(FileUtil.getParentPath((String) menuHandler.path), (String) menuHandler.name);
                AppConstants fragment = (AppConstants) menuHandler.fragment;
                m8.e_2 builder = new m8.e_2(fragment.getActivity());
                builder.m(R.string.menu_rename);
                builder.b(content);
                builder.W = 1;
                builder.k(R.string.confirm);
                builder.j(R.string.cancel);
                builder.X = true;
                builder.w = new DispatchingCallback(2);
                RenameAction buildPositiveAction = new RenameAction(fragment, name, (String) menuHandler.path, (WebDavFile) menuHandler.file, (String) menuHandler.tag, 1);
                builder.v = buildPositiveAction;
                builder.G = false;
                builder.f(fragment.getString(R.string.menu_rename), name, new RenameInputCallback(name, 1));
                m8.k_2 renameDialog = builder.a();
                renameDialog.b = new RenameShowListener(renameDialog, name, 1);
                UfAppUtils.showSoftInput(renameDialog, 5, true);
                renameDialog.show();
                return;
            }
            case 3: {
                PasteCallback pasteCallback = (PasteCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                // Index 0 confirms and index 1 cancels; no other index reaches the target.
                if (i == 0) {
                    pasteCallback.onConfirm();
                    return;
                } else {
                    if (i != 1) {
                        return;
                    }
                    pasteCallback.onCancel();
                    return;
                }
            }
            // Archive entry actions: indices 0 and 3 both extract the single entry into a
            // per-archive cache folder and differ only in the mode and the handlers they pass,
            // index 1 shows entry info and index 2 opens a folder picker for saving.
            default: {
                EntryActions entryActions = (EntryActions) this.target;
                String archivePath = (String) entryActions.archivePath;
                String entryName = (String) entryActions.entryName;
                AppConstants fragment = (AppConstants) entryActions.fragment;
                boolean loaded = AppConstants.classLoaded;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            // The picker starts at the storage root. The chosen folder goes to a
                            // SelectionCallback that also holds the entry name, the fragment and
                            // the archive path, so the save can be done without this object.
                            FolderSelectDialog folderDialog = FolderSelectDialog.newInstance(fragment.getString(R.string.save), ByteWiper.getRootPath(), false);
                            folderDialog.onFolderSelected = new SelectionCallback(15, entryName, fragment, archivePath);
                            folderDialog.showDialog(fragment.getChildFragmentManager(), "SaveZipItem");
                            return;
                        }
                        if (i != 3) {
                            return;
                        }
                        // The progress text is shown before the extraction is subscribed, so it is
                        // already visible when the background work begins.
                        fragment.showProgress("... " + entryName);
                        // The cache folder name comes from the archive path, so every entry taken
                        // from the same archive lands in the same folder.
                        String cacheName = NameUtil.toCacheName(archivePath);
                        String absolutePath = ByteWiper.getCacheDir(vFISHv.getInstance(), cacheName).getAbsolutePath();
                        // Emits the entry name, maps it through ExtractOneFileFunction into
                        // absolutePath, ties the subscription to the fragment's lifecycle, then
                        // subscribes with a success handler and an error handler.
                        new iz.n_2(1, new iz.f_2(xy.b.e(entryName), new FunctionAdapter(26, new ExtractOneFileFunction(fragment, archivePath, absolutePath, 0)), 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread()), (hz.a) LifecycleBinder.bind(fragment.getLifecycle()).a_2).h(new FunctionAdapter(27, new ExtractResultConsumer(fragment, entryName, 1)), new FunctionAdapter(28, new CaseDispatcher(20)));
                        return;
                    }
                    // The entry's FileItem is read from the holder kept in itemRef rather than
                    // taken from the dialog.
                    FileItem file = (FileItem) ((h00.v_2) entryActions.itemRef).a;
                    Bundle bundle = new Bundle();
                    // A missing length is passed as 0, so an entry of unknown size shows a length
                    // of 0.
                    long longValue = file.getLength() != null ? file.getLength().longValue() : 0L;
                    StringBuilder sb = new StringBuilder();
                    // The info text is assembled only from values that are present. With both
                    // present it reads "compressed:" plus the formatted size, then a blank line,
                    // then "in" and the attached path, each on its own line.
                    if (file.getTotalSpace() != null) {
                        sb.append("compressed:");
                        sb.append(FileUtil.formatSize(fragment, file.getTotalSpace().longValue()));
                        sb.append("\n");
                    }
                    if (file.getAttachedFilePath() != null) {
                        sb.append("\nin\n");
                        sb.append(file.getAttachedFilePath());
                        sb.append("\n");
                    }
                    bundle.putBoolean("key_file_isSingle", true);
                    bundle.putString("filePath", file.getAbsPath());
                    bundle.putBoolean("key_file_showRead", false);
                    bundle.putLong("key_file_length", longValue);
                    // Unlike the length, the last-modified value is unboxed without a null check,
                    // so it must be set on every entry shown here.
                    bundle.putLong("key_lastModifiedTime", file.getLastModified().longValue());
                    bundle.putString("key_file_type", file.contentType);
                    bundle.putString("string", sb.toString());
                    // Marks the entry as a single, non-local, non-directory file, so the info
                    // screen neither offers reading nor walks the entry as a folder.
                    bundle.putBoolean("key_file_isLocalFile", false);
                    bundle.putBoolean("key_file_iteratorTask", false);
                    bundle.putBoolean("key_file_isDirectory", false);
                    fragment.showFileInfo(bundle);
                    return;
                }
                fragment.showProgress("... " + entryName);
                String cacheName = NameUtil.toCacheName(archivePath);
                String absolutePath = ByteWiper.getCacheDir(vFISHv.getInstance(), cacheName).getAbsolutePath();
                new iz.n_2(1, new iz.f_2(xy.b.e(entryName), new FunctionAdapter(29, new ExtractOneFileFunction(fragment, archivePath, absolutePath, 1)), 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread()), (hz.a) LifecycleBinder.bind(fragment.getLifecycle()).a_2).h(new ConsumerAdapter(0, new ExtractResultConsumer(fragment, entryName, 2)), new FunctionAdapter(25, new CaseDispatcher(19)));
                return;
            }
        }
    }

    /**
     * Every kind hands obj to its target; kind 21 and all unlisted kinds treat the target as an
     * ActionCallback.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                caseDispatcher.invoke(obj);
                return;
            }
            case 21:
            default: {
                ActionCallback actionCallback = (ActionCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                actionCallback.invoke(obj);
                return;
            }
            case 4: {
                ItemCallback itemCallback = (ItemCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                itemCallback.invoke(obj);
                return;
            }
            case 6: {
                ActionCallback actionCallback = (ActionCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                actionCallback.invoke(obj);
                return;
            }
            case 8: {
                ActionCallback actionCallback = (ActionCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                actionCallback.invoke(obj);
                return;
            }
            case 11: {
                ResultCallback resultCallback = (ResultCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                resultCallback.invoke(obj);
                return;
            }
            case 12: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                caseDispatcher.invoke(obj);
                return;
            }
            case 13: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                caseDispatcher.invoke(obj);
                return;
            }
            case 15: {
                StateCallback stateCallback = (StateCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                stateCallback.invoke(obj);
                return;
            }
            case 16: {
                ActionCallback actionCallback = (ActionCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                actionCallback.invoke(obj);
                return;
            }
            case 18: {
                SwitchCallback switchCallback = (SwitchCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                switchCallback.invoke(obj);
                return;
            }
            case 20: {
                ActionCallback actionCallback = (ActionCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                actionCallback.invoke(obj);
                return;
            }
            case 22: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                caseDispatcher.invoke(obj);
                return;
            }
            case 23: {
                TaskCallback taskCallback = (TaskCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                taskCallback.invoke(obj);
                return;
            }
            case 24: {
                ActionCallback actionCallback = (ActionCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                actionCallback.invoke(obj);
                return;
            }
            case 25: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                caseDispatcher.invoke(obj);
                return;
            }
            case 26: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                caseDispatcher.invoke(obj);
                throw null;
            }
            case 27: {
                CaseDispatcher caseDispatcher = (CaseDispatcher) this.target;
                boolean loaded = AppConstants.classLoaded;
                caseDispatcher.invoke(obj);
                return;
            }
            case 28: {
                ActionCallback actionCallback = (ActionCallback) this.target;
                boolean loaded = AppConstants.classLoaded;
                actionCallback.invoke(obj);
                return;
            }
        }
    }
}
