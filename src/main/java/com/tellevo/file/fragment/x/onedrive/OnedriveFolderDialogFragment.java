/*
 * Shows a OneDrive folder picker as a Material alert dialog. It lists only directories from the
 * view model's folder LiveData, lets the user step into a folder or back up through a synthetic
 * ".." row, and reports the current folder's path on confirm. onCreateDialog inflates the binding,
 * wires the list, subscribes to presenter.folderLiveData and asks for the root with
 * openFolder(null). Each emitted Folder goes through onFolderLoaded to updateItems, which rebuilds
 * the rows and hides the progress indicator. Item clicks call openFolder again, so navigation
 * loops between the view model and this observer. The presenter must be set before the dialog is
 * created, or nothing loads; selectedPath is the state shared between loading and confirming.
 */
package com.tellevo.file.fragment.x.onedrive;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseDialogFragment2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.fragment.DolphinFolderAdapter;


import java.util.ArrayList;
import java.util.List;

import databinding.DialogFolderBinding;

import app.dialog.DismissListener;
import onedrive.OnedriveVM;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(api = 26)
@SourceDebugExtension({"SMAP\nOnedriveFolderDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnedriveFolderDialogFragment.kt\ncom/folderv/file/fragment/x/onedrive/OnedriveFolderDialogFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,140:1\n777#2:141\n873#2,2:142\n*S KotlinDebug\n*F\n+ 1 OnedriveFolderDialogFragment.kt\ncom/folderv/file/fragment/x/onedrive/OnedriveFolderDialogFragment\n*L\n89#1:141\n89#1:142,2\n*E\n"})
public final class OnedriveFolderDialogFragment extends BaseDialogFragment2 {
    @NotNull
    public static final Companion Companion = new Companion(0);
    @NotNull
    public static final String ARG_TITLE = "title";
    // Starts with an empty list; updateItems replaces its whole contents on every folder emission.
    @NotNull
    public final DolphinFolderAdapter adapter = new DolphinFolderAdapter(1, (List) new ArrayList(), -16711936);
    @Nullable
    public DialogFolderBinding binding;
    @Nullable
    public OnedriveVM presenter;
    @Nullable
    public OnSelectListener selectListener;
    // Overwritten on every folder emission, so it always follows the most recently loaded folder
    // rather than the last clicked row.
    @Nullable
    public String selectedPath;

    public interface OnSelectListener {
        void onSelect(@Nullable String path);
    }

    public OnedriveFolderDialogFragment() {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i1) {
            this();
        }

        /**
         * The title is stored under the same key as ARG_TITLE, and only when non-null, so a null
         * title leaves the arguments bundle empty.
         */
        @NotNull
        public final OnedriveFolderDialogFragment newInstance(@Nullable String title) {
            Bundle bundle = new Bundle();
            if (title != null) {
                bundle.putString("title", title);
            }
            OnedriveFolderDialogFragment fragment = new OnedriveFolderDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // With no activity attached, the base dialog is returned without a binding, list or folder
        // observer.
        if (activity == null) return super.onCreateDialog(savedInstanceState);

        // The binding must exist before setupList, which reads it to attach the adapter to the
        // RecyclerView.
        binding = DialogFolderBinding.inflate(LayoutInflater.from(activity), null, false);
        setupList();
        OnedriveVM vm = presenter;
        if (vm != null) {
            androidx.lifecycle.g0_2 folderLiveData = vm.folderLiveData;
            OnedriveFolderDialogFragment fragment = this;
            Function1 onFolderChanged = (Function1<Folder, Unit>) folder -> onFolderLoaded(fragment, folder);
            // The observer is registered before openFolder(null) so that the root folder's
            // emission reaches updateItems, which dismisses the progress shown on the next line.
            folderLiveData.observe(this, new FunctionObserver(onFolderChanged));
            showProgress("...", true);
            vm.openFolder(null);
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.RoundShapeTheme);
        DialogFolderBinding dialogFolderBinding = this.binding;
        Intrinsics.checkNotNull(dialogFolderBinding);
        builder.setView(dialogFolderBinding.rootView);
        builder.setNegativeButton(R.string.cancel, OnedriveFolderDialogFragment::handleCancel);
        OnedriveFolderDialogFragment fragment = this;
        // Confirm hands selectedPath to the listener, then dismisses; cancel only dismisses.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> onConfirmClick(fragment, dialog, which));
        DismissListener dismissListener = new DismissListener(0);
        builder.setOnDismissListener(dismissListener);
        return builder.create();
    }

    public static boolean callFilter(Function1 filter, Object o) {
        return testWithFilter(filter, o);
    }

    // Used as the removeIf predicate in updateItems to strip earlier ".." rows.
    public static boolean checkParentEntry(FileItem item) {
        return isParentEntry(item);
    }

    public static void handleDismiss(DialogInterface dialog) {
    }

    public static void handleCancel(DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    public static final boolean testWithFilter(Function1 filter, Object o) {
        return (Boolean) filter.invoke(o);
    }

    // The generic absolute path is taken first and then replaced for OneDriveFileItem, so a
    // OneDrive item with a null path yields a null selection even if its absolute path is set.
    public static final Unit onFolderLoaded(OnedriveFolderDialogFragment fragment, Folder folder) {
        FileItem fileItem = folder.fileItem;
        fragment.selectedPath = fileItem != null ? fileItem.getAbsPath() : null;
        FileItem current = folder.fileItem;
        // A OneDrive folder is selected by its own path rather than the generic one
        if (current instanceof OneDriveFileItem) {
            fragment.selectedPath = ((OneDriveFileItem) current).getPath();
        }
        fragment.updateItems(folder);
        return Unit.INSTANCE;
    }

    private static void onDialogDismissed(DialogInterface dialog) {
    }

    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }

    // If no folder has loaded yet, or the folder had no fileItem, the listener receives null.
    public static final void onConfirmClick(OnedriveFolderDialogFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        OnSelectListener listener = fragment.selectListener;
        if (listener != null) {
            listener.onSelect(fragment.selectedPath);
        }
        dialog.dismiss();
    }

    // Rebuilds the visible rows for one Folder: the header shows the folder's display name, a ".."
    // row pointing at the resolved parent is prepended, and files are filtered out.
    private void updateItems(Folder folder) {
        DialogFolderBinding dialogFolderBinding = this.binding;
        ArrayList list = null;
        if (dialogFolderBinding != null) {
            TextView textView = dialogFolderBinding.pathText;
            if (textView != null) {
                FileItem fileItem = folder.fileItem;
                textView.setText(String.valueOf(fileItem != null ? fileItem.getDisplayName() : null));
            }
        }

        // Drop any ".." entry before a fresh one is added
        List<FileItem> children = folder.items;
        if (children != null) {
            // This mutates folder.items in place; without it, a reload of the same Folder would
            // stack several ".." rows.
            children.removeIf(OnedriveFolderDialogFragment::checkParentEntry);
        }
        if (folder.fileItem != null) {
            // The ".." row is built whenever there is a current folder, but it is inserted only
            // when that folder's absolute path is non-null.
            FileItem item = new FileItem();
            item.setIsDirectory(Boolean.TRUE);
            item.setFileType(1);
            item.setName("..");
            item.setCoverImgUri("drawable://" + R.drawable.folder);
            item.setLength(-1L);
            OnedriveVM vm = presenter;
            String path;
            if (vm != null) {
                FileItem fileItem2 = folder.fileItem;
                // The parent row's target comes from the view model's resolvePath on the current
                // folder's absolute path; with no presenter it is null.
                path = vm.resolvePath(fileItem2 != null ? fileItem2.getAbsPath() : null);
            } else {
                path = null;
            }
            item.setAbsPath(path);
            FileItem fileItem2 = folder.fileItem;
            if ((fileItem2 != null ? fileItem2.getAbsPath() : null) != null) {
                List<FileItem> items = folder.items;
                if (items != null) {
                    // Index 0 keeps the back row at the top of the list.
                    items.add(0, item);
                }
            }
        }

        // Only directories are listed
        List<FileItem> items = folder.items;
        // This filters into a new list; folder.items keeps its files. The ".." row passes
        // because it is marked as a directory. Null children give the adapter null.
        if (items != null) {
            list = new ArrayList<>();
            for (FileItem child : items) {
                if (child.isDir()) {
                    list.add(child);
                }
            }
        }
        adapter.setNewData(list);
        dismissProgress();
    }

    private final void setupList() {
        OnedriveFolderDialogFragment fragment = this;
        // The listener is attached here, before any data arrives, so rows from every later
        // emission are clickable.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClicked(fragment, baseQuickAdapter, view, position));
        DialogFolderBinding dialogFolderBinding = binding;
        RecyclerView recyclerView = dialogFolderBinding != null ? dialogFolderBinding.recyclerView : null;
        if ( dialogFolderBinding!= null && recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    // Matches on name alone, so any child literally named ".." is removed along with the synthetic
    // back row.
    public static final boolean isParentEntry(FileItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "..".equals(it.getName());
    }

    public static final void onItemClicked(OnedriveFolderDialogFragment fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Errors from reading the row or opening the folder are printed and swallowed, so a bad
        // click leaves the dialog open on the current folder.
        try {
            FileItem fileItem = fragment.adapter.getItem(position);
            // Clicks are ignored once the fragment is detached from its activity, and also when no
            // presenter is set.
            if (fileItem != null && fragment.getActivity() != null) {
                OnedriveVM vm = fragment.presenter;
                if (vm != null) {
                    fragment.showProgress("...", true);
                    // Opening a folder, including the ".." row, only triggers a new emission; the
                    // list updates when onFolderLoaded runs.
                    vm.openFolder(fileItem);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onRequestSuccess(@Nullable Request request, @Nullable Bundle resultData) {
    }

    @Override
    public void onRequestFailure(@Nullable Request request, @Nullable Bundle resultData, int errorCode) {
    }

    @Nullable
    public final OnedriveVM getPresenter() {
        return this.presenter;
    }

    // Must be called before the dialog is shown, since onCreateDialog reads the presenter only
    // once.
    public final void setPresenter(@Nullable OnedriveVM onedrivePresenter) {
        this.presenter = onedrivePresenter;
    }

    @Nullable
    public final OnSelectListener getSelectListener() {
        return this.selectListener;
    }

    public final void setSelectListener(@Nullable OnSelectListener listener) {
        this.selectListener = listener;
    }
}
