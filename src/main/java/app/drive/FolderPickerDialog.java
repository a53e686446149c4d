/*
 * Dialog for browsing Drive folders held in a DriveFolderData snapshot, which is a flat file list
 * plus a root id. buildFolder turns a folder id into a Folder: a display path rebuilt by walking
 * first parents back to the root, plus one FileItem per file that lists that id among its parents,
 * with a ".." entry in front except at the root. showFolder writes the path into the header text
 * and lists the items through a DolphinFolderAdapter whose item clicks go to a MultiCallback that
 * holds this dialog. folderData must be set before onCreateDialog, which shows the root folder
 * first.
 */
package app.drive;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.j_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import alert.AlertDialogBuilder;

import app.dialog.DismissClickListener;
import app.dialog.DismissListener;
import app.filebrowser2.MultiCallback;
import app.holder.FileHelper;
import app.holder.MultiHandler;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ClickActionListener;
import com.tellevo.file.R;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import com.google.api.services.drive.model.File;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public final class FolderPickerDialog extends RequestDialogFragment {
    /**
     * In this view holder, primary is the dialog's root layout, extra is the current-path text
     * view and aux is the folder RecyclerView.
     */
    public MultiHandler binding;
    public DriveFolderData folderData;
    public FileHelper listBinding;
    /**
     * Set to the root id in onCreateDialog; it stays null when folderData is absent.
     */
    public String currentFolderId;

    @Override
    public final void onRequestSuccess(Request requestInfo, Bundle resultData) {

    }

    @Override
    public final void onRequestError(Request requestInfo, Bundle resultData, int errorCode) {

    }

    /**
     * Does a linear search of the snapshot and returns the first file with a matching id. It
     * returns null when there is no snapshot, no file list or no match, and it scans the whole
     * list on every call.
     */
    public final File findFileById(String id) {
        DriveFolderData it = this.folderData;
        if (it == null) {
            return null;
        }
        List<File> list = it.files;
        if (list == null) {
            list = null;
        } else {
            ArrayList destination = new ArrayList();
            for (Object element : list) {
                if (Intrinsics.areEqual(((File) element).getId(), id)) {
                    destination.add(element);
                }
            }
            list = destination;
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Returns null only when folderData is missing. Otherwise the Folder's fileItem always gets
     * the path text as its name and the folder id as absPath, while items stay unset if the
     * snapshot has no file list.
     */
    public final Folder buildFolder(String folderId) {
        DriveFolderData fileList = this.folderData;
        if (fileList == null) {
            return null;
        }
        String rootId = fileList.rootId;
        Folder folder = new Folder();
        FileItem fileNode = new FileItem();
        String str = "";
        DriveFolderData driveFolderData = this.folderData;
        if (driveFolderData != null) {
            String rootId2 = driveFolderData.rootId;
            if (!folderId.equals(rootId2)) {
                // Collect the ids up to the root, then build the path from the top down
                String targetId = folderId;
                Stack path = new Stack();
                // The walk stops when getParentId returns null: at the root, at an id not in the
                // snapshot, or at a file without parents. The bottom of the stack therefore holds
                // the deepest id and the top holds the highest one reached.
                while (targetId != null) {
                    path.push(targetId);
                    targetId = getParentId(targetId);
                }
                StringBuilder fName = new StringBuilder();
                while (!path.isEmpty()) {
                    String id = (String) path.pop();
                    // Example: for root -> A ("Docs") -> B ("Work"), the stack pops root, A, B and
                    // the path becomes "/Docs/Work/". A name equal to "/" gets no extra slash, and
                    // an id missing from the snapshot adds nothing.
                    if (Intrinsics.areEqual(id, rootId2)) {
                        fName.append("/");
                    } else {
                        Intrinsics.checkNotNull(id);
                        File pathFile = findFileById(id);
                        if (pathFile != null) {
                            String pathName = pathFile.getName();
                            fName.append(pathName);
                            if (!Intrinsics.areEqual(pathName, "/")) {
                                fName.append("/");
                            }
                        }
                    }
                }
                str = fName.toString();
            } else {
                str = "/";
            }
        }
        fileNode.setName(str);
        fileNode.setAbsPath(folderId);
        folder.fileItem = fileNode;
        DriveFolderData driveFolderData2 = this.folderData;

        List folderFiles = driveFolderData2 != null ? driveFolderData2.files : null;
        if (folderFiles != null) {
            List<File> foldersInFolder = new ArrayList();
            for (Object element : folderFiles) {
                File it2 = (File) element;
                // Any file naming folderId among its parents is listed, including files with
                // several parents, and every listed entry is marked as a directory whatever its
                // MIME type.
                if (it2.getParents() != null && it2.getParents().contains(folderId)) {
                    foldersInFolder.add(it2);
                }
            }
            List targetList = new ArrayList(CollectionsKt.collectionSizeOrDefault(foldersInFolder, 10));
            for (File directlyInside : foldersInFolder) {
                FileItem item = new FileItem();
                item.setIsDirectory(true);
                item.setName(directlyInside.getName());
                item.setAbsPath(directlyInside.getId());
                item.setCount(1);

                // A color string that fails to parse leaves the item's color unset, while a
                // missing color sets it to 0.
                if (directlyInside.getFolderColorRgb() != null) {
                    try {
                        String hexColor = directlyInside.getFolderColorRgb();
                        item.setColor(Color.parseColor(hexColor));
                    } catch (Exception ignored) {
                    }
                } else {
                    item.setColor(0);
                }

                String itemId = directlyInside.getId();
                int id2 = R.drawable.folder;
                String mimeType = directlyInside.getMimeType();
                // Throws if a listed file has no MIME type.
                Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                item.imageable = new DriveImage(itemId, id2, mimeType, directlyInside.getThumbnailLink(), null, false);
                targetList.add(item);
            }
            ArrayList targetList2 = sz.k_2.P(targetList);
            // Entry for going up one level, except at the root
            if (!folderId.equals(rootId)) {
                // The ".." entry points at the first parent, which is null when the folder is not
                // in the snapshot. It is inserted at index 0 so it comes first.
                String parentId = getParentId(folderId);
                FileItem item = new FileItem();
                item.setIsDirectory(true);
                item.setName("..");
                item.setAbsPath(parentId);
                item.setCount(1);
                item.imageable = new DriveImage(parentId, R.drawable.folder, "", null, null, false);
                targetList2.add(0, item);
            }
            folder.items = targetList2;
        }
        return folder;
    }

    /**
     * Returns the first listed parent of fileId, or null for the root, when folderData is missing,
     * when the id is not in the snapshot, or when the file has no parents. buildFolder relies on
     * the null at the root to end its walk.
     */
    public final String getParentId(String fileId) {
        DriveFolderData driveFolderData = this.folderData;
        if (driveFolderData != null && !fileId.equals(driveFolderData.rootId)) {
            File internalParent = findFileById(fileId);
            if (internalParent != null && internalParent.getParents() != null) {
                if (internalParent.getParents().size() > 0) {
                    return internalParent.getParents().get(0);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public final void showFolder(Folder result) {
        MultiHandler binding2= this.binding;
        if (binding2!=null) {
            AppCompatTextView textCurrentPath = (AppCompatTextView) binding2.extra;
            FileItem selected = result.fileItem;
            // A Folder without a fileItem shows the text "null", because String.valueOf renders a
            // null reference that way.
            textCurrentPath.setText(String.valueOf(selected != null ? selected.getName() : null));
        }
        // A fresh adapter is built on each call and replaces whatever the RecyclerView held.
        DolphinFolderAdapter recionAdapter = new DolphinFolderAdapter(1, result.items);
        recionAdapter.setOnItemClickListener(new MultiCallback(recionAdapter, this));

        MultiHandler binding3 = this.binding;
        if (binding3 != null) {
            ((RecyclerView) binding3.aux).setAdapter(recionAdapter);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity context = getActivity();
        if (context != null) {
            // The binding is inflated before buildFolder and showFolder run, so the path text and
            // the list exist when the root is shown.
            this.binding = MultiHandler.inflateFolderSelector(LayoutInflater.from(context));

            String rootId = null;
            // Browsing starts at the root; without folderData, currentFolderId stays null and no
            // folder is shown.
            this.currentFolderId = (this.folderData != null ? folderData.rootId : rootId);
            Folder result = this.currentFolderId!=null ? this.buildFolder(currentFolderId):null;
            if (result!=null) {
                showFolder(result);
            }
            final AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.RoundShapeTheme);
            j_2 params = builder.params;
            // The inflated root layout is handed to the builder params as the dialog's content
            // before create() is called.
            params.u = (LinearLayout) this.binding.primary;
            builder.setNegativeButton(R.string.cancel, new DismissClickListener(0x1D));
            builder.setPositiveButton(R.string.confirm, new ClickActionListener(15, this));
            params.p = new DismissListener(0);
            return builder.create();
        }
        // Without an attached activity, the superclass's default dialog is returned.
        return super.onCreateDialog(savedInstanceState);
    }
}
