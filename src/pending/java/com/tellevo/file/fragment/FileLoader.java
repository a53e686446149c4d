package com.tellevo.file.fragment;

import cn.talbetor.greendao.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oO0oOOo.OooOoo0_2;

/**
 * Runs when the listing completes; it shares tmpList with that subscription and finishes the load.
 */
class FileLoader implements oO0oOoO.OooO00o_2 {
    private final boolean isExternalStorageMounted;
    private final FileChooserDialogFragment fragment;
    private final List tmpList;
    private final File parentFile;
    private final boolean showHidden;
    private final File file;


    FileLoader(FileChooserDialogFragment context, List tmp, File file, boolean isMounted, boolean showHiddenDir, File rawFile) {
        fragment = context;
        tmpList = tmp;
        parentFile = file;
        isExternalStorageMounted = isMounted;
        showHidden = showHiddenDir;
        this.file = rawFile;
    }

    @Override
    public void run() throws Exception {
        // Sorts all collected entries by name before items are built, so batch order does not
        // matter.
        OooOoo0_2.oo0o0O0(tmpList).o0O0OOO0((o1, o2) -> compareByName((File) o1, (File) o2)).o0000OO(io.reactivex.schedulers.Schedulers.io()).o00000O0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> onFilesLoaded(parentFile, isExternalStorageMounted, showHidden, file, (List) it), e -> ((Throwable) e).printStackTrace());
    }

    /**
     * Case is ignored, so "apple" sorts before "Banana".
     */
    private static int compareByName(File o1, File o2) {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    /**
     * Wraps the files as items; when the parent folder was put first it is shown as "..".
     */
    private static List<FileItem> toFileItems(boolean isMounted, boolean isNotEmpty, List<File> list) {
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        int i = 0;
        while (i < size) {
            FileItem createFileItem = DolphinFolderFragment.fromFile(list.get(i), null, isMounted, true, true);
            // Only index 0 is renamed, and only when the parent was put in front.
            if (i == 0 && isNotEmpty) {
                createFileItem.name = "..";
            }
            arrayList.add(createFileItem);
            i++;
        }
        return arrayList;
    }

    private void updateAdapter(boolean showHiddenDir, List it) throws Exception {
        fragment.recyclerView.setAdapter(fragment.createAdapter(it, showHiddenDir));
    }

    private void onFilesLoaded(final File parentFile, final boolean isMounted, final boolean showHiddenDir, final File rawFile, List fileList) throws Exception {
        // A detached fragment has no views to update, so the result is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        final boolean hasParent = parentFile != null && parentFile.exists();
        if (hasParent) {
            // Added after sorting so the parent row stays first; this changes tmpList itself.
            fileList.add(0, parentFile);
        }
        OooOoo0_2.o00OO00O(fileList).
                o00OOO0O(it1 -> toFileItems(isMounted, hasParent, (List) it1))
                .o00oOooo(io.reactivex.schedulers.Schedulers.io()).o00OoO0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it1 -> updateAdapter(showHiddenDir, (List) it1), e -> ((Throwable) e).printStackTrace(), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        // currentPath changes only here, once listing finishes; a hidden toggle before that
        // reloads the previous folder.
        fragment.currentPath = rawFile.getAbsolutePath();
        if (fragment.callback != null) {
            fragment.callback.onInFolder(fragment.currentPath);
        }
        fragment.pathTextView.setText(fragment.currentPath);
    }
}
