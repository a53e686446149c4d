/*
 * Lets the user pick a Google Drive folder from an in-memory list of Drive files held in state,
 * browsing one level at a time inside a dialog. onCreateDialog starts at state.rootId. buildFolder
 * turns a folder id into a Folder whose items are the files that list that id among their parents,
 * and showFolder binds that Folder to the path label and the list. Tapping an item rebuilds the
 * view for that item's id and stores the id in currentPath, and confirming hands currentPath to
 * selectListener. buildPath, getParentId and findFile follow parent links through linear scans of
 * state.files.
 */
package com.tellevo.file.fragment.x.c;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseDialogFragment2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import databinding.DialogFolderBinding;

import model.FileIconInfo;
import model.Observable;

import o0OoOO00.OooO0O0_2;

public final class GDriveFolderDialogFragment extends BaseDialogFragment2 {
    public static final Companion Companion = new Companion();
    public static final String ARG_TITLE = "title";
    public static final String ARG_PATH = "path";
    /**
     * Source of rootId and the flat files list, read again on every lookup. Replacing it changes
     * later navigation but not the adapter already bound.
     */
    public Observable state;
    public OnSelectListener selectListener;
    public DialogFolderBinding binding;
    /**
     * Despite its name, this holds a Drive file id: rootId at start, then the id of the last item
     * tapped. That id is what onSelect receives.
     */
    public String currentPath;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity there is nothing to inflate into, so the base dialog is returned and
        // no folder view is built.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // Inflated before showFolder runs, because showFolder writes the path label and the
        // adapter into this binding.
        this.binding = DialogFolderBinding.inflate(LayoutInflater.from(activity), null, false);
        Observable observable = this.state;
        String str = observable != null ? observable.rootId : null;
        // Confirming without navigating therefore selects the root id. If state is null,
        // currentPath and folder both stay null, nothing is listed, and confirm only dismisses.
        this.currentPath = str;
        Folder folder = str != null ? buildFolder(str) : null;
        if (folder != null) {
            showFolder(folder);
        }
        OooO0O0_2 builder = new OooO0O0_2(activity, R.style.RoundShapeTheme);
        DialogFolderBinding dialogFolderBinding = this.binding;
        builder.Oooo0o(dialogFolderBinding.rootView);
        builder.OooOOo(R.string.cancel, (dialog, which) -> onCancelClick(dialog, which));
        GDriveFolderDialogFragment fragment = this;
        // Confirm reads currentPath at click time, so it reports whichever folder was shown last.
        builder.OooOoo0(R.string.confirm, (dialog, which) -> onConfirmClick(fragment, dialog, which));
        // Listener stored directly in the builder's dialog parameters
        builder.OooO00o.OooOo00 = dialog -> handleDialogEvent(dialog);
        return builder.OooO00o();
    }

    public static void onCancelClick(DialogInterface dialogInterface, int which) {
        dismissDialog(dialogInterface, which);
    }

    public static final void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * A null currentPath or a null listener skips the callback, but the dialog is dismissed either
     * way.
     */
    public static final void onConfirmClick(GDriveFolderDialogFragment fragment, DialogInterface dialogInterface, int which) {
        String str = fragment.currentPath;
        if (str != null) {
            OnSelectListener onSelectListener = fragment.selectListener;
            if (onSelectListener != null) {
                onSelectListener.onSelect(str);
            }
        }
        dialogInterface.dismiss();
    }

    // Intentionally does nothing
    public static void handleDialogEvent(DialogInterface dialogInterface) {
    }

    // Intentionally does nothing
    public static final void onDialogEvent(DialogInterface dialogInterface) {
    }

    @Override
    public void onSuccess(Request request, Bundle resultData) {
    }

    @Override
    public void onError(Request request, Bundle resultData, int errorCode) {
    }

    public final Observable getState() {
        return this.state;
    }

    public final void setState(Observable value) {
        this.state = value;
    }

    public final OnSelectListener getSelectListener() {
        return this.selectListener;
    }

    public final void setSelectListener(OnSelectListener value) {
        this.selectListener = value;
    }

    /**
     * Installs a new adapter on each call rather than updating the old one. The label shows the
     * path string that buildFolder stored as the folder item's name, and a missing folder item
     * shows the text null.
     */
    public final void showFolder(Folder folder) {
        TextView textView;
        RecyclerView recyclerView;
        DialogFolderBinding dialogFolderBinding = this.binding;
        if (dialogFolderBinding != null && (textView = dialogFolderBinding.pathText) != null) {
            FileItem fileItem = folder.fileItem;
            textView.setText(String.valueOf(fileItem != null ? fileItem.getName() : null));
        }
        // Highlight color: opaque green
        DolphinFolderAdapter adapter = new DolphinFolderAdapter(1, folder.items, -16711936);
        GDriveFolderDialogFragment fragment = this;
        // The handler closes over this adapter, so each position indexes into the list that was
        // just bound.
        adapter.setOnItemClickListener((adp, view, position) -> onFolderItemClick(adapter, fragment, adp, view, position));
        DialogFolderBinding dialogFolderBinding2 = this.binding;
        if (dialogFolderBinding2 != null && (recyclerView = dialogFolderBinding2.recyclerView) != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static final void onFolderItemClick(DolphinFolderAdapter folderAdapter, GDriveFolderDialogFragment fragment, BaseQuickAdapter adp, View view, int position) {
        try {
            // Every item, including the .. entry, carries a Drive file id in path. For .. this is
            // the parent id, which is null when the parent cannot be found, and then the tap is
            // ignored.
            FileItem itemData = folderAdapter.getItem(position);
            String parent = itemData == null ? null : itemData.getPath();
            if (parent != null) {
                Folder newFolder = fragment.buildFolder(parent);
                // buildFolder returns null only when state is null; currentPath then stays
                // unchanged.
                if (newFolder == null) {
                    return;
                }
                fragment.currentPath = parent;
                fragment.showFolder(newFolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a display path by following first parents from fileId up to the root, then printing
     * the names top-down. Example: root R, folder A named Docs under R, and folder B named Work
     * under A. buildPath(B) pushes B, A and R, then pops R for "/", A for "Docs/" and B for
     * "Work/", giving /Docs/Work/. Returns "" when state is null.
     */
    public final String buildPath(String fileId) {
        Observable observable = this.state;
        if (observable != null) {
            String rootId = observable.rootId;
            if (Objects.equals(fileId, rootId)) {
                return "/";
            }
            // Collect the chain of ids from this file up to the root
            Stack<String> fileIds = new Stack<>();
            String s = fileId;
            // The loop stops when getParentId returns null: at the root, at an id missing from the
            // list, or at a file with no parents.
            while (s != null) {
                fileIds.push(s);
                s = getParentId(s);
            }
            StringBuilder builder = new StringBuilder();
            while (!fileIds.isEmpty()) {
                String id = fileIds.pop();
                // The root is never looked up by name; it always adds a single slash.
                if (Objects.equals(id, rootId)) {
                    builder.append("/");
                } else {
                    File file = findFile(id);
                    // An id missing from the list adds nothing. So a chain that never reaches the
                    // root, such as B whose parent is absent, yields Work/ with no leading slash.
                    if (file != null) {
                        String fn = file.getName();
                        builder.append(fn);
                        // A name that is itself a slash is not followed by another one, which
                        // avoids a doubled separator.
                        if (!Objects.equals(fn, "/")) {
                            builder.append("/");
                        }
                    }
                }
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Builds the view model for one folder. Each file in state.files whose parents contain fileId
     * becomes an entry, in list order, and a .. entry goes first unless fileId is the root. The
     * folder's own item keeps the display path as its name and the id as its path. When
     * state.files is null, items is never assigned.
     */
    public final Folder buildFolder(String fileId) {
        Observable observable = this.state;
        if (observable != null) {
            String rootId = observable.rootId;
            Folder folder = new Folder();
            FileItem fileitem = new FileItem();
            fileitem.name = buildPath(fileId);
            fileitem.path = fileId;
            folder.fileItem = fileitem;
            List<File> list = observable.files;
            if (list != null) {
                List<File> children = new ArrayList<>();
                for (File it : list) {
                    // A file with several parents appears under each of them.
                    if (it.getParents() != null && it.getParents().contains(fileId)) {
                        children.add(it);
                    }
                }
                Collection<FileItem> destination = new ArrayList<>(children.size());
                for (File it2 : children) {
                    FileItem fileitem2 = new FileItem();
                    // Every child is marked as a directory, whatever its mime type.
                    fileitem2.isDirectory = Boolean.TRUE;
                    fileitem2.name = it2.getName();
                    fileitem2.path = it2.getId();
                    fileitem2.fileType = 1;
                    try {
                        // A missing color gives 0. An unparseable one throws, the exception is
                        // swallowed, and folderColor keeps the value FileItem starts with.
                        fileitem2.folderColor = it2.getFolderColorRgb() != null ? Color.parseColor(it2.getFolderColorRgb()) : 0;
                    } catch (Exception e) {
                    }
                    fileitem2.iconInfo = new FileIconInfo(it2.getId(), R.drawable.folder, it2.getMimeType(), it2.getThumbnailLink(), null, false, 48, null);
                    destination.add(fileitem2);
                }
                List<FileItem> items = new ArrayList<>(destination);
                if (!Objects.equals(fileId, rootId)) {
                    // The back entry points only at the first parent, and that id may be null when
                    // fileId is not in the list.
                    String parent = getParentId(fileId);
                    FileItem backbutton = new FileItem();
                    backbutton.isDirectory = Boolean.TRUE;
                    backbutton.name = "..";
                    backbutton.path = parent;
                    backbutton.fileType = 1;
                    backbutton.iconInfo = new FileIconInfo(parent, R.drawable.folder, "", null, null, false, 48, null);
                    items.add(0, backbutton);
                }
                folder.items = items;
            }
            return folder;
        }
        return null;
    }

    /**
     * Returns the first listed parent. Returns null for the root, for an id absent from
     * state.files, for a file with no parents, or when state is null.
     */
    public final String getParentId(String fileId) {
        Observable observable = this.state;
        if (observable != null) {
            if (Objects.equals(fileId, observable.rootId)) {
                return null;
            }
            File file = findFile(fileId);
            if (file == null || file.getParents() == null || file.getParents().size() <= 0) {
                return null;
            }
            return file.getParents().get(0);
        }
        return null;
    }

    /**
     * Collects every file with a matching id and returns the first, so duplicate ids resolve to
     * the earliest one in the list. Returns null when nothing matches or when state or its list is
     * null.
     */
    public final File findFile(String fileId) {
        Observable observable = this.state;
        List<File> files = null;
        if (observable != null) {
            List<File> list = observable.files;
            if (list != null) {
                List<File> destination = new ArrayList<>();
                for (File it : list) {
                    if (Objects.equals(it.getId(), fileId)) {
                        destination.add(it);
                    }
                }
                files = destination;
            }
        }
        if (files == null || files.isEmpty()) {
            return null;
        }
        return files.get(0);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores path under ARG_PATH, and title only when it is non-null. The title goes under the
         * same key as ARG_TITLE. state and selectListener are not arguments and have to be set on
         * the returned instance.
         */
        public final GDriveFolderDialogFragment newInstance(String title, String path) {
            GDriveFolderDialogFragment fragment = new GDriveFolderDialogFragment();
            Bundle args = new Bundle();
            args.putString(GDriveFolderDialogFragment.ARG_PATH, path);
            if (title != null) {
                args.putString("title", title);
            }
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Receives currentPath on confirm, which is a Drive file id rather than a slash-separated
     * path.
     */
    public interface OnSelectListener {
        void onSelect(String path);
    }
}
