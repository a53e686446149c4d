/*
 * Serves as one handler object for several unrelated callbacks, telling the cases apart by a tag
 * and by what sits in four untyped slots. accept hands a loaded list to a BaseFileFragment only if
 * it still shows the requested location. syncStats merges directory counts into two DirInfo
 * records and posts them to a StorageViewModel. h builds one flagged entry per track. e routes a
 * Dropbox or Drive menu choice, and i validates a typed name and renames a Drive item, a document
 * URI, a local file or a Dropbox item. Each caller must store the slot types the called method
 * casts to, or the cast throws ClassCastException.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import access.FileAccessHelper;
import model.ItemListException;
import app.callbacks.MultiCallback2;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.base.ToastResourceTask;
import com.tellevo.base.ToastTextTask;
import com.tellevo.file.R;
import com.tellevo.file.file.DirInfo;

import copy.CopyToFolderCallback;
import app.drive.DriveFailureListener;
import app.drive.DriveOpCallback;
import app.drive.DriveRepository;
import app.drive.DriveViewModel;
import app.sync.DropboxFileViewModel;
import dropbox.DropboxFolderDialog;
import app.fileops.CopyTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util3.FileRequests;
import app.cache.info.CounterListener;
import app.cache.info.DirSizeInfo;
import app.cache.info.FileTypeInfo;
import app.support5.DriveDialogs;
import app.support5.ShellCommand;
import app.filebrowser2.CompositeHandler;
import app.filebrowser2.FileInfoViewModel;
import app.filebrowser2.StorageViewModel;
import app.filebrowser2.VFolderFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileOpHandler implements m8.j_2, io.reactivex.functions.Consumer<Object>, t2.j_2, CounterListener, m8.h_2 {
    /**
     * Read only by e and i to choose a branch; a tag with no case in a switch takes that switch's
     * default branch.
     */
    public final int tag;
    public final Object ownerRef;
    /**
     * Slot names do not fix their contents: counter is a DirInfo in syncStats, an int array in h,
     * and a FileItem, Uri or File in i.
     */
    public final Object counter;
    public final Object pathValue;
    public final Object extraRef;

    /**
     * Sets tag 1, with slots typed as accept casts them: the fragment, a counter, the requested
     * path and the requested inner path.
     */
    public FileOpHandler(BaseFileFragment baseFileFragment, AtomicInteger atomicInteger, String str, String str2) {
        this.tag = 1;
        this.ownerRef = baseFileFragment;
        this.counter = atomicInteger;
        this.pathValue = str;
        this.extraRef = str2;
    }

    @Override
    public void syncStats(DirSizeInfo childInfo, FileTypeInfo typeInfo) {
        // Here ownerRef is the child's record, pathValue the main total, counter the main total's
        // base and extraRef the view model.
        final DirInfo dirInfo = (DirInfo) this.ownerRef;
        final DirInfo mainInfo = (DirInfo) this.pathValue;
        final DirInfo childInfoLocal = (DirInfo) this.counter;
        final StorageViewModel viewModel = (StorageViewModel) this.extraRef;
        // The child's record is overwritten from childInfo, mapping dirSize to dirCount, fileSize
        // to fileCount and fileCount to bigFileCount, with hiddenCount reset to zero.
        dirInfo.dirCount = childInfo.dirSize;
        dirInfo.fileCount = childInfo.fileSize;
        dirInfo.totalSize = childInfo.totalSize;
        dirInfo.hiddenCount = 0L;
        // Taking the max keeps lastModified from moving backwards when an older result arrives.
        dirInfo.lastModified = Math.max(childInfo.lastModified, dirInfo.lastModified);
        dirInfo.bigFileCount = childInfo.fileCount;
        // The main total is the base plus the child, e.g. a base dirCount of 3 and a dirSize of 2
        // give 5; since it is rebuilt from the base on each call, repeated calls do not double
        // count.
        mainInfo.dirCount = childInfoLocal.dirCount + childInfo.dirSize;
        mainInfo.fileCount = childInfoLocal.fileCount + childInfo.fileSize;
        mainInfo.totalSize = childInfoLocal.totalSize + childInfo.totalSize;
        mainInfo.hiddenCount = childInfoLocal.hiddenCount;
        mainInfo.lastModified = Math.max(childInfo.lastModified, mainInfo.lastModified);
        mainInfo.bigFileCount = childInfoLocal.bigFileCount + childInfo.fileCount;
        // typeInfo goes to largeFiles and the merged main total to recentFiles, both through j.
        viewModel.largeFiles.j(typeInfo);
        viewModel.recentFiles.j(mainInfo);
    }

    @Override
    public void accept(Object obj) {
        BaseFileFragment baseFileFragment = (BaseFileFragment) this.ownerRef;
        AtomicInteger atomicInteger = (AtomicInteger) this.counter;
        String str = (String) this.pathValue;
        String str2 = (String) this.extraRef;
        List list = (List) obj;
        // Fails with NullPointerException if the owner slot is null.
        baseFileFragment.getClass();
        // A counter of zero or less drops the result.
        if (atomicInteger.get() > 0) {
            String str3 = baseFileFragment.path;
            // The result is dropped when the fragment's path is null or differs, or when the inner
            // paths differ; two empty inner paths count as equal, so path "/sdcard" with inner
            // paths "" and "" is delivered, while "a.zip" against "b.zip" is dropped.
            if (str3 == null || !str3.equals(str) ||
                    ((!TextUtils.isEmpty(str2) || !TextUtils.isEmpty(baseFileFragment.innerPath))
                            && !str2.equals(baseFileFragment.innerPath))) {
                return;
            }
            baseFileFragment.onFilesSelected(list);
        }
    }

    @Override
    public void e(final m8.k_2 inputDialog, final int n) {
        int tag = this.tag;
        Object extraRef = this.extraRef;
        Object counter = this.counter;
        Object pathValue = this.pathValue;
        // ownerRef must hold an activity for every tag.
        androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) this.ownerRef;
        switch (tag) {
            // Tag 5 reads the FileItem from a Ref.ObjectRef at click time, so a value stored into
            // the ref after construction is used. Rows: 0 b.h, 1 b.i, 2 the copy chooser, 3 a
            // move-to-folder picker, 4 a copy-to-folder picker, 5 b.g.
            case 5: {
                final Ref.ObjectRef itemRef = (Ref.ObjectRef) pathValue;
                final DropboxFileViewModel dropboxFileViewModel = (DropboxFileViewModel) counter;
                final VFolderFragment vFolderFragment = (VFolderFragment) extraRef;
                boolean firstResume = VFolderFragment.firstResume;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                if (n != 4) {
                                    if (n == 5) {
                                        com.google.android.play.core.appupdate.b.g(activity, (FileItem) itemRef.element, dropboxFileViewModel);
                                    }
                                } else {
                                    final FileItem item3 = (FileItem) itemRef.element;
                                    Intrinsics.checkNotNullParameter(item3, "item");
                                    Intrinsics.checkNotNullParameter(dropboxFileViewModel, "dbvm");
                                    // The folder picker starts at "/" with the title "Dropbox",
                                    // shares the view model, and gets a callback built from the
                                    // activity, item and view model; the tag string names it in
                                    // the fragment's child fragment manager.
                                    final Bundle arguments3 = new Bundle();
                                    arguments3.putString("path", "/");
                                    arguments3.putString("title", "Dropbox");
                                    final DropboxFolderDialog folderDialog3 = new DropboxFolderDialog();
                                    folderDialog3.setArguments(arguments3);
                                    folderDialog3.viewModel = dropboxFileViewModel;
                                    folderDialog3.callback = new CopyToFolderCallback(activity, item3, dropboxFileViewModel);
                                    folderDialog3.D(vFolderFragment.getChildFragmentManager(), "dropboxCopy2FolderDF");
                                }
                            } else {
                                final FileItem item4 = (FileItem) itemRef.element;
                                Intrinsics.checkNotNullParameter(item4, "item");
                                Intrinsics.checkNotNullParameter(dropboxFileViewModel, "dbvm");
                                final Bundle arguments4 = new Bundle();
                                arguments4.putString("path", "/");
                                arguments4.putString("title", "Dropbox");
                                final DropboxFolderDialog folderDialog4 = new DropboxFolderDialog();
                                folderDialog4.setArguments(arguments4);
                                folderDialog4.viewModel = dropboxFileViewModel;
                                // CompositeHandler is the callback for the move picker, and
                                // CopyToFolderCallback, in row 4, the one for the copy picker.
                                folderDialog4.callback = new CompositeHandler(item4, dropboxFileViewModel, activity);
                                folderDialog4.D(vFolderFragment.getChildFragmentManager(), "dropboxMove2FolderDF");
                            }
                        } else {
                            vFolderFragment.showCopyDropboxChooser((FileItem) itemRef.element);
                        }
                    } else {
                        com.google.android.play.core.appupdate.b.i(activity, (FileItem) itemRef.element, dropboxFileViewModel);
                    }
                } else {
                    com.google.android.play.core.appupdate.b.h(activity, (FileItem) itemRef.element, dropboxFileViewModel);
                }
                // Dismissal follows every row index, including ones with no action.
                inputDialog.dismiss();
                return;
            }
            // Tag 6 is the same menu without the b.h and copy-chooser rows, so its indices shift:
            // 0 b.i, 1 move, 2 copy, 3 b.g; pathValue holds the FileItem directly.
            case 6: {
                final FileItem item2 = (FileItem) pathValue;
                final DropboxFileViewModel dropboxFileViewModel = (DropboxFileViewModel) counter;
                final VFolderFragment vFolderFragment2 = (VFolderFragment) extraRef;
                final boolean firstResume2 = VFolderFragment.firstResume;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                com.google.android.play.core.appupdate.b.g(activity, item2, dropboxFileViewModel);
                            }
                        } else {
                            Intrinsics.checkNotNullParameter(dropboxFileViewModel, "dbvm");
                            final Bundle arguments = new Bundle();
                            arguments.putString("path", "/");
                            arguments.putString("title", "Dropbox");
                            final DropboxFolderDialog folderDialog = new DropboxFolderDialog();
                            folderDialog.setArguments(arguments);
                            folderDialog.viewModel = dropboxFileViewModel;
                            folderDialog.callback = new CopyToFolderCallback(activity, item2, dropboxFileViewModel);
                            folderDialog.D(vFolderFragment2.getChildFragmentManager(), "dropboxCopy2FolderDF");
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(dropboxFileViewModel, "dbvm");
                        final Bundle arguments2 = new Bundle();
                        arguments2.putString("path", "/");
                        arguments2.putString("title", "Dropbox");
                        final DropboxFolderDialog folderDialog2 = new DropboxFolderDialog();
                        folderDialog2.setArguments(arguments2);
                        folderDialog2.viewModel = dropboxFileViewModel;
                        folderDialog2.callback = new CompositeHandler(item2, dropboxFileViewModel, activity);
                        folderDialog2.D(vFolderFragment2.getChildFragmentManager(), "dropboxMove2FolderDF");
                    }
                } else {
                    com.google.android.play.core.appupdate.b.i(activity, item2, dropboxFileViewModel);
                }
                inputDialog.dismiss();
                return;
            }
            // The default branch serves Drive items: 0 properties, 1 rename, 2 move to folder, 3
            // trash; any other index only dismisses.
            default: {
                final FileItem item = (FileItem) pathValue;
                final DriveViewModel driveViewModel = (DriveViewModel) counter;
                final VFolderFragment vFolderFragment3 = (VFolderFragment) extraRef;
                boolean firstResume3 = VFolderFragment.firstResume;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                DriveDialogs.showMoveToTrashDialog(activity, item, driveViewModel);
                            }
                        } else {
                            DriveDialogs.showMoveToFolderDialog(vFolderFragment3, item, driveViewModel);
                        }
                    } else {
                        vFolderFragment3.showRenameDialog(item, driveViewModel);
                    }
                } else {
                    DriveDialogs.showPropertyDialog(activity, item, driveViewModel);
                }
                inputDialog.dismiss();
                return;
            }
        }
    }

    @Override
    public nm.x2_2 h(final int n, final b2.k1_2 trackGroup, final int[] array) {
        // Here ownerRef holds the parameters, pathValue a string passed to every entry, counter a
        // per-group int array indexed by n, and extraRef an optional Point whose x and y replace
        // viewportParams.i and .j as the bounds.
        final t2.h_2 viewportParams = (t2.h_2) this.ownerRef;
        final String s = (String) this.pathValue;
        final int[] array2 = (int[]) this.counter;
        final Point point = (Point) this.extraRef;
        final int n2 = array2[n];
        // i ends as the smallest pixel count among formats that fill the bound box, or
        // Integer.MAX_VALUE meaning no limit.
        int i = Integer.MAX_VALUE;
        int n3;
        if (point != null) {
            n3 = point.x;
        } else {
            n3 = viewportParams.i;
        }
        int n4;
        if (point != null) {
            n4 = point.y;
        } else {
            n4 = viewportParams.j;
        }
        final boolean viewportOrientationMayChange = viewportParams.l;
        Label_0310:
        {
            // If either bound is Integer.MAX_VALUE the scan is skipped and the limit stays unset.
            if (n3 != Integer.MAX_VALUE) {
                i = Integer.MAX_VALUE;
                if (n4 != Integer.MAX_VALUE) {
                    for (int j = 0; j < trackGroup.a; ++j) {
                        final androidx.media3.common.b format = trackGroup.d[j];
                        final int width = format.w;
                        final int height = format.x;
                        // Formats with a non-positive width or height are left out of the scan.
                        if (width > 0) {
                            if (height <= 0) {
                                continue;
                            }
                            int n5 = n3;
                            int n6 = n4;
                            // When viewportParams.l is set and the format's orientation differs
                            // from the bounds', the bounds are swapped, so a portrait format is
                            // measured against portrait bounds.
                            if (viewportOrientationMayChange) {
                                n5 = n3;
                                n6 = n4;
                                if (width > height != n3 > n4) {
                                    n6 = n3;
                                    n5 = n4;
                                }
                            }
                            Point point2;
                            // Fits the format's shape into the bounds: if it is relatively wider,
                            // the box takes the full bound n5 and derives its other side with
                            // e2.l0.e; otherwise it takes the full bound n6.
                            if (width * n6 >= height * n5) {
                                point2 = new Point(n5, e2.l0.e(height * n5, width));
                            }
                            else {
                                point2 = new Point(e2.l0.e(width * n6, height), n6);
                            }
                            final int n7 = format.w * format.x;
                            int n8 = i;
                            // A format counts if each side reaches 98% of the box, truncated; e.g.
                            // a 1920 by 1080 box needs at least 1881 by 1058, and the smallest
                            // such pixel count becomes the limit.
                            if (format.w >= (int)(point2.x * 0.98f)) {
                                n8 = i;
                                if (format.x >= (int)(point2.y * 0.98f)) {
                                    n8 = i;
                                    if (n7 < i) {
                                        n8 = n7;
                                    }
                                }
                            }
                            i = n8;
                        }
                    }
                    // Skips the reset below, keeping the scanned limit; if no format qualified it
                    // is still Integer.MAX_VALUE.
                    break Label_0310;
                }
            }
            i = Integer.MAX_VALUE;
        }
        final nm.j0_2 builder = nm.n0_2.r();
        for (int k = 0; k < trackGroup.a; ++k) {
            final androidx.media3.common.b format2 = trackGroup.d[k];
            // -1 marks an unknown size when either dimension is -1.
            int pixelCount = -1;
            if (format2.w != -1) {
                if (format2.x != -1) {
                    pixelCount = format2.w * format2.x;
                }
            }
            // With no limit every track is flagged; otherwise only a track of known size no larger
            // than the limit is, e.g. with a limit of 2073600 a 1280 by 720 track (921600) is
            // flagged and a 3840 by 2160 one is not.
            final boolean selected = i == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= i);
            // Entries are added in track order, each with its own array[k] and the group's n2.
            builder.c(new t2.l_2(n, trackGroup, k, viewportParams, array[k], s, n2, selected));
        }
        return builder.g();
    }

    @Override
    public void i(final m8.k_2 inputDialog, final m8.c_2 buttonType) {
        int tag = this.tag;
        // s16 stays null; it only seeds the text variables below.
        String s16  = null;
        Object extraRef = this.extraRef;
        Object counterRef = this.counter;
        final Object pathValue = this.pathValue;
        Object o = this.ownerRef;
        switch (tag) {
            // Tag 9 renames a Drive item: ownerRef is the fragment, pathValue the old name,
            // counter the FileItem and extraRef the view model.
            case 9: {
                final VFolderFragment vFolderFragment = (VFolderFragment) o;
                final String s = (String) pathValue;
                final FileItem fileItem = (FileItem) counterRef;
                final DriveViewModel driveViewModel = (DriveViewModel) extraRef;
                final boolean firstResume = VFolderFragment.firstResume;
                String text = null;
                if (inputDialog.g != null) {
                    text = inputDialog.g.getText().toString();
                }
                // Checks run in order: empty text, then invalid characters, then a name equal to
                // the old one; each failure shows a toast and leaves the dialog open.
                if (text != null && !TextUtils.isEmpty(text)) {
                    if (FileUtil.isValidFileName(text)) {
                        if (s == null || !s.equals(text)) {
                            if (fileItem != null) {
                                final String absPath = fileItem.getAbsPath();
                                Intrinsics.checkNotNullExpressionValue(absPath, "getAbsPath(...)");
                                driveViewModel.getClass();
                                final DriveRepository driveRepository = driveViewModel.repository;
                                if (driveRepository != null) {
                                    final kj.j_2 taskSource = new kj.j_2();
                                    // The rename runs on the repository's upload executor and
                                    // completes through taskSource; success goes through
                                    // DriveOpCallback tag 3 and failure to DriveFailureListener
                                    // tag 4, both attached to its task.
                                    driveRepository.uploadExecutor.execute(new androidx.media3.session.d2_2((Object) driveRepository,
                                            (Object) text, (Object) absPath, (Object) taskSource, 27));
                                    final DriveOpCallback withCallback = new DriveOpCallback(absPath, driveViewModel, 3);
                                    final MultiCallback2 onSuccessListener = new MultiCallback2(16, withCallback);
                                    final kj.q_2 task = taskSource.a;
                                    task.getClass();
                                    task.d(kj.k_2.a, onSuccessListener);
                                    task.l(new DriveFailureListener(driveViewModel, 4));
                                }
                                // Runs right after submitting, without waiting for the task; a
                                // null repository skips the rename but still refreshes.
                                vFolderFragment.refreshList();
                            }
                            inputDialog.dismiss();
                            break;
                        }
                        vFolderFragment.showToastRes(R.string.file_name_exist);
                        break;
                    }
                    else {
                        vFolderFragment.showLongToast(vFolderFragment.getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":");
                        break;
                    }
                }
                else {
                    vFolderFragment.showToastRes(R.string.please_input_file_name);
                    break;
                }
            }
            // Tag 8 renames a document by URI through the platform's DocumentsContract, with the
            // same input checks as tag 9.
            case 8: {
                final VFolderFragment vFolderFragment2 = (VFolderFragment) o;
                final String s2 = (String) pathValue;
                final Uri documentUri = (Uri) counterRef;
                final FileInfoViewModel fileInfoViewModel = (FileInfoViewModel) extraRef;
                final boolean firstResume2 = VFolderFragment.firstResume;

                if (inputDialog.g != null) {
                    s16 = inputDialog.g.getText().toString();
                }
                if (s16 != null && !TextUtils.isEmpty(s16)) {
                    if (!FileUtil.isValidFileName(s16)) {
                        vFolderFragment2.showLongToast(vFolderFragment2.getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":");
                        break;
                    }
                    if (s2 != null && s2.equals(s16)) {
                        vFolderFragment2.showToastRes(R.string.file_name_exist);
                        break;
                    }
                    if (documentUri != null) {
                        final Context context = inputDialog.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        fileInfoViewModel.getClass();
                        try {
                            // A failure shows its message in a warning dialog when non-empty and
                            // is logged; the list is refreshed and the dialog closed either way.
                            DocumentsContract.renameDocument(context.getContentResolver(), documentUri, s16);
                        }
                        catch (Throwable t) {
                            final String message = t.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                VFolderFragment.showWarningDialog(vFolderFragment2, message);
                            }
                            t.printStackTrace();
                        }
                        vFolderFragment2.refreshList();
                    }
                    // A null URI closes the dialog without renaming.
                    inputDialog.dismiss();
                    break;
                }
                vFolderFragment2.showToastRes(R.string.please_input_file_name);
                break;
            }
            // Tag 0 renames a local file: pathValue is the old name, counter the parent directory
            // and extraRef the source file.
            case 0: {
                final FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) o;
                final String s3 = (String) pathValue;
                final File file = (File) counterRef;
                final File file2 = (File) extraRef;
                final boolean copyPending = FileBrowserFragment2.copyPending;
                final EditText editText = inputDialog.g;
                String s4 = s16;
                if (editText != null) {
                    final Editable text2 = editText.getText();
                    s4 = s16;
                    if (text2 != null) {
                        s4 = text2.toString();
                    }
                }
                final androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) fileListFragment.getActivity();
                if (!TextUtils.isEmpty(s4)) {
                    if (!FileUtil.isValidFileName(s4)) {
                        fileListFragment.showLongToast(fileListFragment.getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":");
                        break;
                    }
                    if (s3 != null && s3.equals(s4)) {
                        fileListFragment.showToastRes(R.string.file_name_exist);
                        break;
                    }
                    final File file3 = new File(file, s4);
                    // A null old name throws here.
                    Intrinsics.checkNotNull(s3);
                    final Locale root = Locale.ROOT;
                    final String lowerCase = s3.toLowerCase(root);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    Intrinsics.checkNotNull(s4);
                    final String lowerCase2 = s4.toLowerCase(root);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // An existing target blocks the rename unless the names differ only in case,
                    // e.g. "Photo.jpg" to "photo.jpg" goes ahead even if file3.exists() is true
                    // for it.
                    if (file3.exists() && !TextUtils.equals(lowerCase, lowerCase2)) {
                        if (!s4.equals(s3)) {
                            fileListFragment.showToastRes(R.string.file_name_exist);
                            break;
                        }
                        fileListFragment.showToastRes(R.string.file_name_exist);
                        break;
                    }
                    else {
                        final String absolutePath = file3.getAbsolutePath();
                        final String absolutePath2 = file2.getAbsolutePath();
                        // Paths needing no root go through sendRequest with the old path, new
                        // path, current folder and session id, provided the new path has no
                        // backslash; otherwise a short toast reports the old name. Directories and
                        // files take the same route.
                        if (!CopyTask.requiresRootAccess(absolutePath) && !CopyTask.requiresRootAccess(absolutePath2)) {
                            if (file2.isDirectory()) {
                                if (FileUtil.hasNoBackslash(absolutePath)) {
                                    fileListFragment.sendRequest(FileRequests.renameRequest(file2.getAbsolutePath(), absolutePath, fileListFragment.path, fileListFragment.sessionId));
                                }
                                else {
                                    Toast.makeText(activity, "Rename failed " + s3, 0).show();
                                }
                            }
                            else if (FileUtil.hasNoBackslash(absolutePath)) {
                                fileListFragment.sendRequest(FileRequests.renameRequest(file2.getAbsolutePath(), absolutePath, fileListFragment.path, fileListFragment.sessionId));
                            }
                            else {
                                Toast.makeText(activity, "Rename failed " + s3, 0).show();
                            }
                            // This route closes the dialog without calling refreshList here.
                            inputDialog.dismiss();
                            break;
                        }
                        try {
                            // Attributes of the source are saved before mv and restored afterwards
                            // when a backup string came back.
                            final String backupAttributes = FileAccessHelper.backupAttributes(absolutePath2);
                            // Both paths pass through shellQuote so spaces and quotes in names
                            // reach mv as part of the name.
                            final ArrayList execute = ShellCommand.execute("mv " + shellQuote(absolutePath2) + " " + shellQuote(absolutePath));
                            if (backupAttributes != null) {
                                FileAccessHelper.restoreAttributes(backupAttributes);
                            }
                            // mv prints only on failure (its errors come with the output).
                            if (!execute.isEmpty()) {
                                Toast.makeText(activity, "Rename failed " + s3, 0).show();
                            }
                        }
                        catch (ItemListException ex) {
                            // A failed shell command is logged and reported; the list is refreshed
                            // and the dialog closed either way.
                            ex.printStackTrace();
                            Toast.makeText(activity, "Rename failed " + s3, 0).show();
                        }
                        fileListFragment.refreshList();
                        inputDialog.dismiss();
                        break;
                    }
                }
                else {
                    fileListFragment.showToastRes(R.string.please_input_file_name);
                    break;
                }
            }
            // The default branch renames a Dropbox item: ownerRef is the activity, pathValue the
            // old name, counter the FileItem and extraRef the view model; toasts are posted with
            // runOnUiThread.
            default : {
                final androidx.fragment.app.o0 activity2 = (androidx.fragment.app.o0) o;
                final String s5 = (String) pathValue;
                final FileItem fileItem2 = (FileItem) counterRef;
                final DropboxFileViewModel dropboxFileViewModel = (DropboxFileViewModel) extraRef;
                String string = s16;
                if (inputDialog.g != null) {
                    string = inputDialog.g.getText().toString();
                }
                if (string == null || TextUtils.isEmpty(string)) {
                    final int please_input_file_name = R.string.please_input_file_name;
                    activity2.runOnUiThread(new ToastResourceTask(activity2, please_input_file_name, 1));
                    break;
                }
                if (!FileUtil.isValidFileName(string)) {
                    // The message joins the string resource and the forbidden characters through
                    // dramerex.g_2.x and is shown only if non-null.
                    final String concat = dramerex.g_2.x(activity2.getResources().getString(R.string.file_name_could_not_contains), " \\/?*<>|\":");
                    if (concat != null) {
                        activity2.runOnUiThread(new ToastTextTask(3, activity2, concat));
                    }
                    break;
                }
                if (s5 != null && s5.equals(string)) {
                    final int file_name_exist = R.string.file_name_exist;
                    activity2.runOnUiThread(new ToastResourceTask(activity2, file_name_exist, 1));
                    break;
                }
                if (fileItem2 != null) {
                    // The new path is the new name joined to the item's parentPath, and the move
                    // goes from the item's link to that path.
                    final String joinPath = FileUtil.joinPath(fileItem2.parentPath, string);
                    final String link = fileItem2.link;
                    Intrinsics.checkNotNullExpressionValue(link, "link");
                    Intrinsics.checkNotNull(joinPath);
                    dropboxFileViewModel.moveFiles(activity2, link, joinPath);
                }
                // A null FileItem closes the dialog without moving anything.
                inputDialog.dismiss();
                break;
            }
        }
    }

    // Wraps a path in single quotes so the shell takes it literally.
    private static String shellQuote(String path) {
        // Each quote becomes '\'' before wrapping, e.g. it's becomes 'it'\''s', which the shell
        // reads back as it's.
        return "'" + path.replace("'", "'\\''") + "'";
    }

    /**
     * Arguments come as owner, path, counter, extra, then tag, unlike the field order; the tag
     * picks the branch of e or i that runs.
     */
    public FileOpHandler(Object ownerRef, Object pathValue, Object counter, Object extraRef, int tag) {
        this.tag = tag;
        this.ownerRef = ownerRef;
        this.pathValue = pathValue;
        this.counter = counter;
        this.extraRef = extraRef;
    }
}
