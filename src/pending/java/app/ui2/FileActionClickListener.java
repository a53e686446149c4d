/*
 * Shows properties for what the file browser is pointing at. On click it first reads the selection
 * of an active action mode; when there is one, it caches a FilesList of the selected paths in
 * ParcelCache under a fresh UUID. It then branches on currentFile: remote locations build a
 * properties bundle, open an inspector dialog or start a WebDAV lookup. Any other HasPath only
 * shows its path in a toast. With no current file it either shows local item properties or sends a
 * path or list request to the fragment.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.screen.PropertyDialogBinding;
import app.dialog.DismissClickListener;
import app.dialog.FileDialogs;
import app.dialog.OnDismissHandler;
import app.fileops.ParcelCache;
import app.util3.FileRequests;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import com.tellevo.file.view.RotatingDotsDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows the properties of the current selection or of the current location.
 */
public final class FileActionClickListener implements View.OnClickListener {

    public final FileBrowserFragment2 fragment;

    public FileActionClickListener(FileBrowserFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FileBrowserFragment2 f = fragment;
        HasPath file;

        // ── Selection of the active action mode ───────────────────────────────
        DolphinFolderAdapter adapter = f.getActiveAdapter();
        Integer[] selectedIndices = null;
        // Selection is read only when action mode exists and is active and an adapter is present;
        // otherwise selectedIndices stays null and every later branch runs as if nothing were
        // selected.
        if (f.actionMode != null && f.actionMode.active && adapter != null) {
            selectedIndices = adapter.getSelectedIndices();
        }

        // A new key is made on each click but stored only when something is selected; the
        // multi-selection request at the end refers to the cached list by this key alone.
        ParcelUuid requestUuid = new ParcelUuid(java.util.UUID.randomUUID());

        // Collect ALL selected data if anything is selected
        ArrayList<FileItem> selectedFileItems = null;
        ArrayList<String>   selectedAbsPaths  = null;

        if (selectedIndices != null && selectedIndices.length != 0) {
            FilesList fileList = new FilesList();

            selectedFileItems = new ArrayList<>(selectedIndices.length);
            selectedAbsPaths  = new ArrayList<>(selectedIndices.length);

            for (int idx : selectedIndices) {
                FileItem item = (adapter != null) ? (FileItem) adapter.getItem(idx) : null;
                // Null items are skipped, so the lists can be shorter than selectedIndices.
                if (item == null) continue;
                String absPath = item.getAbsPath();
                selectedFileItems.add(item);
                selectedAbsPaths.add(absPath);
            }

            fileList.fileNames = selectedAbsPaths;

            // selected is true only when a root folder is set and currentPath is not an existing
            // directory.
            boolean selected = (f.rootFolder != null) && !FileUtil2.isExistingDirectory(f.currentPath);
            fileList.title    = f.currentPath;
            fileList.selected = selected;

            ParcelCache.getInstance().put(requestUuid.getUuid(), fileList);
        }

        file = f.currentFile;

        // ── Remote file ───────────────────────────────────────────────────────
        if (file instanceof BaseRemoteFile) {
            BaseRemoteFile remoteFile = (BaseRemoteFile) file;
            // With a selection, a bundle for the property dialog is built; JsonServerFile targets
            // then fall through to the inspector below.
            if (selectedIndices != null && !(selectedIndices.length == 0)) {
                List<FileItem> fileItems = new ArrayList<>(selectedIndices.length);
                for (int i : selectedIndices) {
                    FileItem item = (adapter != null) ? (FileItem) adapter.getItem(i) : null;
                    if (item != null) fileItems.add(item);
                }

                // Location: host[:port] + path + note
                StringBuffer sb1 = new StringBuffer(remoteFile.host);
                if (remoteFile instanceof SftpFile) {
                    sb1.append(':');
                    sb1.append(remoteFile.port);
                }
                String str2 = remoteFile.path;
                if (str2 == null) str2 = "";
                sb1.append(str2);
                String note = remoteFile.note;
                if (note == null) note = "";
                sb1.append(note);
                String path = sb1.toString();

                long totalLength = 0L;
                long fileCount = 0L, folderCount = 0L, lastModifiedTime = 0L;

                // One item: its own date (0 when null), length and type are used, and the location
                // becomes its absolute path, or for WebDavFile a value built from the host and its
                // inner path.
                if (fileItems.size() == 1) {
                    // ── Single item: use item properties directly ─────────────
                    FileItem fi = fileItems.get(0);
                    lastModifiedTime = (fi.getLastModified() != null) ? fi.getLastModified() : 0L;
                    if (fi.isDir()) {
                        folderCount = 1L;
                    } else {
                        fileCount = 1L;
                    }
                    totalLength = fi.getLength();
                    path      = fi.getAbsPath();
                    if (remoteFile instanceof WebDavFile) {
                        path = dramerex.g_2.x(((WebDavFile) remoteFile).host, fi.getInnerPath());
                    }
                } else {
                    // ── Multiple items: aggregate for bulk properties ─────────
                    for (FileItem fi : fileItems) {
                        if (fi.isDir()) {
                            folderCount++;
                        } else {
                            fileCount++;
                        }
                        if (fi.getLastModified() != null)
                            lastModifiedTime = Math.max(fi.getLastModified(), lastModifiedTime);
                        Long len = fi.getLength();
                        if (len != null && len > 0) totalLength += len;
                    }
                }

                if (totalLength > 0L) {
                    FileUtil.fileSizeStringWithWestNumBytes(f, totalLength);
                }
                // isSftp is true only for JsonServerFile; those skip the bundle dialog and reach
                // the inspector branch.
                boolean isSftp = remoteFile instanceof JsonServerFile;

                Bundle bundle = new Bundle();
                bundle.putString("key_file_location_path", path);
                bundle.putLong("key_file_length", totalLength);
                bundle.putBoolean("key_file_isSingle", fileItems.size() == 1);
                // lastModifiedTime is stored only for a single item; for several, the dialog
                // receives counts and total size without it.
                if (fileItems.size() == 1) bundle.putLong("key_lastModifiedTime", lastModifiedTime);
                bundle.putLong("key_file_count", fileCount);
                bundle.putLong("key_folder_count", folderCount);
                bundle.putBoolean("key_file_iteratorTask", false);

                if (!isSftp) {
                    fragment.showPropertyDialog(bundle);
                    return;
                }
            }

            // Reached with no selection, or by a JsonServerFile with one; SftpFile gets a
            // host:port prefix and goes to the location-only dialog below.
            String remoteHost = remoteFile.host;
            StringBuffer sb2 = new StringBuffer(remoteHost);
            if (remoteFile instanceof SftpFile) {
                sb2.append(':');
                sb2.append(remoteFile.port);
            } else {
                if (remoteFile instanceof JsonServerFile) {
                    // Use the selected paths; fall back to the file's own path if nothing is selected
                    ArrayList<String> toProperty = (selectedAbsPaths != null && !selectedAbsPaths.isEmpty())
                            ? selectedAbsPaths
                            : sz.l_2.a(new String[]{((JsonServerFile) remoteFile).path});
                    // toProperty holds the selected paths, or a one-element list of the file's own
                    // path when none; the click ends here even with no activity.
                    FragmentActivity act = fragment.getActivity();
                    if (act != null) FileDialogs.showInspectorDialog(act, (JsonServerFile) remoteFile, toProperty);
                    return;
                }
                if (remoteFile instanceof WebDavFile) {
                    // WebDAV properties use the note as the path. ref starts empty and receives
                    // the dialog binding only if an activity exists; the path, fragment, ref and
                    // spinner drawable are handed to OpenFileCoroutine, which is launched either
                    // way.
                    String propPath = ((WebDavFile) remoteFile).note;
                    g00.v_2 ref = new g00.v_2(0);
                    RotatingDotsDrawable drawable = new RotatingDotsDrawable();
                    drawable.setPaintColor(view.getResources().getColor(R.color.textDayNight));
                    FragmentActivity act = fragment.getActivity();
                    if (act != null) {
                        PropertyDialogBinding d = PropertyDialogBinding.inflate(act.getLayoutInflater());
                        kk.b builder = new kk.b(act, R.style.RoundShapeTheme);
                        androidx.appcompat.app.j_2 ac = (androidx.appcompat.app.j_2) builder.c;
                        ac.c = R.drawable.ic_info;
                        builder.N(R.string.inspector_title);
                        ac.u = d.scrollView;
                        builder.L(android.R.string.ok, new DismissClickListener(1));
                        ac.p = new OnDismissHandler(1, d);
                        Dialog dlg = builder.k();
                        AppUtils2.setDialogBlur(dlg, 5, true);
                        dlg.show();
                        // ref takes the binding after the dialog is shown, so the later null
                        // checks on ref.a pass within this block.
                        ref.a = d;
                        d.fileLocationPathInput.setText(propPath);
                        if (ref.a != null) {
                            PropertyDialogBinding dd = ((PropertyDialogBinding) ref.a);
                            dd.calculatingIcon.setImageDrawable(drawable);
                        }
                        drawable.start();
                        // 8 is View.GONE: the read, write and hidden rows are hidden for WebDAV.
                        if (ref.a != null) ((PropertyDialogBinding) ref.a).canReadRow.setVisibility(8);
                        if (ref.a != null) ((PropertyDialogBinding) ref.a).canWriteRow.setVisibility(8);
                        if (ref.a != null) ((PropertyDialogBinding) ref.a).isHiddenRow.setVisibility(8);
                    }
                    s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null,
                            new OpenFileCoroutine(remoteFile, propPath, fragment, ref, drawable, null), 3);
                    return;
                }
            }
            // Other remote types, and SftpFile with its port, get a location-only dialog; the
            // location is host plus path plus note, with nulls as empty text.
            String pathPart = remoteFile.path;
            sb2.append(pathPart == null ? "" : pathPart);
            String notePart = remoteFile.note;
            sb2.append(notePart != null ? notePart : "");
            String sbPath3 = sb2.toString();
            Bundle b2 = new Bundle();
            b2.putString("key_file_location_path", sbPath3);
            b2.putBoolean("key_file_iteratorTask", false);
            fragment.showPropertyDialog(b2);
            return;
        }

        // ── Any other location ─────────────────────────────────────────────
        if (file instanceof HasPath) {
            // Non-remote locations only toast their path; any selection is ignored.
            fragment.showLongToast(file.getPath());
            return;
        }

        // ══ No current file ══════════════════════════════════════════════════
        if (selectedFileItems != null && selectedFileItems.size() > 0) {
            if (selectedFileItems.size() == 1) {
                FileItem item = selectedFileItems.get(0);
                String pathStr = selectedFileItems.get(0).getAbsPath();
                Boolean isChecked = item.getListByRoot();
                // A path that does not exist as given is parsed from item.abs instead; when that
                // fails a "may not exist" toast is shown.
                if (!FileUtil2.pathExists(pathStr)) {
                    IFileItem info = FileUtil2.parseFileItem(item.abs);
                    if (info != null) {
                        long lastModified = info.changeTime;
                        // Copies the item's listByRoot into the parsed info; a null value throws
                        // here.
                        info.listByRoot = Objects.requireNonNull(isChecked);
                        Log.e("FVFrag", "file len:" + FileUtil.fileSizeStringWithWestNumBytes(fragment, lastModified));
                        Log.e("FVFrag", "file len:" + FileUtil2.formatDate(fragment.getContext(), info.accessTime));
                        fragment.showFileProperties(info);
                    } else {
                        Log.e("FVFrag", "item==null");
                        fragment.showLongToast(pathStr + " " + fragment.getString(R.string.file_may_not_exist));
                    }
                } else {
                    // An existing path is sent to the fragment as a single-path request.
                    fragment.sendRequest(FileRequests.filePathRequest(pathStr, null));
                }
                return;
            }
            // Several items selected
            fragment.sendRequest(FileRequests.fileListRequest(requestUuid));
        } else {
            fragment.sendRequest(FileRequests.filePathRequest(fragment.currentPath, fragment.innerPath));
        }
    }
}
