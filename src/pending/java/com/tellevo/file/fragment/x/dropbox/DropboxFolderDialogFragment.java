/*
 * Shows a dialog for picking a Dropbox folder, backed by a DropboxVM that is supplied through
 * setViewModel. onCreateDialog inflates the layout, wires the list adapter, observes the view
 * model's folder and path data, and requests a first listing while a loading indicator shows. Each
 * emitted folder goes to showFolder, which keeps only directories and hides the indicator. Tapping
 * an entry records navigation in the view model and requests that entry's listing. The latest
 * emitted path is kept in selectedPath and handed to OnSelectListener when confirm is pressed.
 */
package com.tellevo.file.fragment.x.dropbox;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.f0_2;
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

import dropbox.CancelClickListener;
import app.dialog.DismissListener;
import dropbox.DropboxVM;

import o0OoOO00.OooO0O0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.tellevo.file.fragment.x.onedrive.FunctionObserver;

@SourceDebugExtension({"SMAP\nDropboxFolderDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DropboxFolderDialogFragment.kt\ncom/folderv/file/fragment/x/dropbox/DropboxFolderDialogFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,142:1\n777#2:143\n873#2,2:144\n*S KotlinDebug\n*F\n+ 1 DropboxFolderDialogFragment.kt\ncom/folderv/file/fragment/x/dropbox/DropboxFolderDialogFragment\n*L\n91#1:143\n91#1:144,2\n*E\n"})
public final class DropboxFolderDialogFragment extends BaseDialogFragment2 {
    @NotNull
    public static final String TAG = "DropboxFolderDialogFrag";
    @NotNull
    public static final String KEY_PATH = "path";
    @NotNull
    public static final String KEY_TITLE = "title";
    @NotNull
    public static final Companion Companion = new Companion(0);
    // When this is still null at dialog creation, no observers are attached and no listing is
    // requested.
    @Nullable
    public DropboxVM viewModel;
    @Nullable
    public DialogFolderBinding binding;
    // This receives the chosen path on confirm and may stay null, in which case confirming only
    // dismisses the dialog.
    @Nullable
    public OnSelectListener listener;
    // This starts empty and is replaced by each value from the view model's path data.
    // onConfirmClick passes it on, turning null into an empty string.
    @Nullable
    public String selectedPath = "";
    // This adapter is shared by setupAdapter, showFolder and onItemClick. It starts with an empty
    // list and is filled by showFolder.
    @NotNull
    public final DolphinFolderAdapter adapter = new DolphinFolderAdapter(1, new ArrayList<>(), -16711936);

    public static void onDialogCanceled(DialogInterface di) {}

    // The cancel button routes here; the button index is ignored and the dialog is dismissed.
    public static void onCancelClick(DialogInterface di, int i) {
        dismissDialog(di, i);
    }

    // This stores each path emission. It returns Unit so it fits the Function1 lambda registered
    // in onCreateDialog.
    public static Unit updatePath(DropboxFolderDialogFragment fragment, String selectedPath) {
        fragment.selectedPath = selectedPath;
        return Unit.INSTANCE;
    }

    // This runs for each folder emission. A null folder fails checkNotNull with an exception
    // instead of being rendered.
    public static final Unit onFolderLoaded(DropboxFolderDialogFragment fragment, Folder folder) {
        Intrinsics.checkNotNull(folder);
        fragment.showFolder(folder);
        return Unit.INSTANCE;
    }

    // This has the same effect as updatePath.
    public static final Unit onPathChanged(DropboxFolderDialogFragment fragment, String selectedPath) {
        fragment.selectedPath = selectedPath;
        return Unit.INSTANCE;
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }

    // The confirm button routes here. The listener, if any, gets selectedPath, or an empty string
    // when selectedPath is null. The dialog is dismissed in every case, even with no listener.
    public static final void onConfirmClick(DropboxFolderDialogFragment fragment, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        String path = fragment.selectedPath;
        if (path == null) {
            OnSelectListener listener = fragment.listener;
            if (listener != null) {
                listener.onSelect("");
            }
        } else {
            OnSelectListener listener = fragment.listener;
            if (listener != null) {
                Intrinsics.checkNotNull(path);
                listener.onSelect(path);
            }
        }
        dialogInterface.dismiss();
    }

    public static final void onDialogDismissed(DialogInterface di) {}

    // The tap handler does nothing if the item, activity or view model is null. Any exception is
    // printed rather than thrown, so a bad position cannot crash the dialog.
    public static final void onItemClick(DropboxFolderDialogFragment fragment, BaseQuickAdapter adapter, View view, int i) {
        try {
            FileItem item = fragment.adapter.getItem(i);
            if (item != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    DropboxVM viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        // The loading indicator shown here is hidden by showFolder once the
                        // requested listing is emitted.
                        fragment.showLoading("...", true);
                        // Entering a subfolder is recorded; ".." goes back up.
                        if (!"..".equals(item.getName())) {
                            viewModel.putName(item.getPath(), item.getName());
                            // The recorded parent is the view model's currentPath as read before
                            // listFolder is called below.
                            viewModel.putParent(item.getPath(), viewModel.currentPath);
                        }
                        // This is called for ".." too, using that entry's own path and remoteId.
                        viewModel.listFolder(activity, item.getPath(), item.remoteId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the folder's path as title and lists only its directories.
    private final void showFolder(Folder folder) {
        DialogFolderBinding currentBinding = this.binding;
        ArrayList list = null;
        if (currentBinding != null) {
            TextView titleView = currentBinding.pathText;
            if (titleView != null) {
                FileItem folderItem = folder.fileItem;
                // String.valueOf turns a missing fileItem or a null path into the text "null".
                titleView.setText(String.valueOf(folderItem != null ? folderItem.getPath() : null));
            }
        }
        List<FileItem> children = folder.items;
        // When items is null, list stays null and is passed to setNewData as is.
        if (children != null) {
            Iterable<FileItem> iterable = (Iterable) children;
            list = new ArrayList<>();
            for (Object item : iterable) {
                Object value1;
                Object value2 = value1 = item;
                // For example, children [a (dir), b (file), c (dir)] leave [a, c] in the adapter.
                if (((FileItem) value1).isDirectory()) {
                    list.add(value2);
                }
            }
        }
        adapter.setNewData(list);
        // This pairs with the showLoading calls in onCreateDialog and onItemClick.
        hideLoading();
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // Without an activity nothing is built, and the superclass dialog is returned.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.binding = DialogFolderBinding.inflate(LayoutInflater.from(activity), null, false);
            // The binding must exist before this call, because setupAdapter attaches the adapter
            // to the binding's RecyclerView.
            setupAdapter();
            DropboxVM viewModel = this.viewModel;
            if (viewModel != null) {
                f0_2 folderData = viewModel.folderLiveData;
                DropboxFolderDialogFragment fragment = this;
                Function1<Folder, Unit> folderEmitter = (Function1<Folder, Unit>) folder -> onFolderLoaded(fragment, folder);
                // Both observers are registered before the first listFolder request below.
                folderData.observe(this, new FunctionObserver(folderEmitter));
                f0_2 pathData = viewModel.pathLiveData;
                Function1<String, Unit> pathEmitter = (Function1<String, Unit>) given0 -> updatePath(this, given0);
                pathData.observe(this, new FunctionObserver(pathEmitter));
                showLoading("...", true);
                // The first listing uses an empty path and no remote id.
                viewModel.listFolder(activity, "", null);
            }
            OooO0O0_2 builder = new OooO0O0_2(activity, R.style.RoundShapeTheme);
            DialogFolderBinding currentBinding = this.binding;
            // The binding was assigned above in this same branch, so the check holds whenever an
            // activity exists.
            Intrinsics.checkNotNull(currentBinding);
            // The binding's root view is handed to the builder as the dialog content.
            builder.Oooo0o(currentBinding.rootView);
            builder.OooOOo(R.string.cancel, new CancelClickListener(0));
            DropboxFolderDialogFragment fragment = this;
            // The confirm button routes to onConfirmClick, which reports selectedPath and then
            // dismisses.
            builder.OooOoo0(R.string.confirm, (di, i) -> onConfirmClick(fragment, di, i));
            DismissListener dismissListener = new DismissListener(0);
            // The dismiss listener is stored directly in a field of the builder's OooO00o object,
            // not through a builder method.
            builder.OooO00o.OooOo00 = dismissListener;
            return builder.OooO00o();
        }
        return super.onCreateDialog(bundle);
    }

    // Request results are not handled here; folder data arrives through the observed view model
    // data instead.
    @Override
    public void onRequestSuccess(@Nullable Request request, @Nullable Bundle bundle) {}

    @Override
    public void onRequestError(@Nullable Request request, @Nullable Bundle bundle, int i) {}

    @Nullable
    public final DropboxVM getViewModel() {
        return viewModel;
    }

    @Nullable
    public final OnSelectListener getListener() {
        return listener;
    }

    // The tap handler is registered on every call. The adapter is attached only when the binding
    // and its RecyclerView exist.
    public final void setupAdapter() {
        DropboxFolderDialogFragment fragment = this;
        adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(fragment, adapter, view, i));
        DialogFolderBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public final void setListener(@Nullable OnSelectListener listener) {
        this.listener = listener;
    }

    // This must be called before the dialog is created, or no observers are set up and nothing is
    // listed.
    public final void setViewModel(@Nullable DropboxVM viewModel) {
        this.viewModel = viewModel;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The path is stored even when null, under the same key as KEY_PATH. The title is stored
         * only when it is non-null.
         */
        @NotNull
        public final DropboxFolderDialogFragment newInstance(@Nullable String title, @Nullable String path) {
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            if (title != null) {
                bundle.putString("title", title);
            }
            DropboxFolderDialogFragment fragment = new DropboxFolderDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {}

        public Companion(int i) {}
    }

    // The path passed here is never null; an unset selectedPath arrives as an empty string.
    public interface OnSelectListener {
        void onSelect(@NotNull String path);
    }
}
