/*
 * Writes live folder size text into a Dialog2's message view for one UriList key. Each call to a
 * gets a HashMap of DirInfo keyed by UriList. When the key is present, it builds one text from
 * titleHolder.a, the file and folder counts, the formatted total size and an optional label line.
 * On the final (done) update it hands countHolder.a to countsData.h, writes the text and removes
 * the entry with removeSize.
 */
package app.cache.scan;

import android.text.TextUtils;
import android.widget.TextView;

import app.dialog.Dialog2;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.UriList;

import com.tellevo.file.R;
import com.tellevo.file.file.DirInfo;

import java.util.HashMap;

public final class SizeTextObserver implements androidx.lifecycle.h0 {
    public final UriList uriList;
    public final FolderFragment fragment;
    public final androidx.fragment.app.o0 activity;
    public final String label;
    public final h00.v_2 titleHolder;
    public final h00.v_2 countHolder;
    public final Dialog2 dialog;
    public final SizeViewModel viewModel;

    public SizeTextObserver(UriList uriList, FolderFragment folderFragment, androidx.fragment.app.o0 activity, String label, h00.v_2 titleHolder, h00.v_2 countHolder, Dialog2 dialog, SizeViewModel sizeViewModel) {
        this.uriList = uriList;
        this.fragment = folderFragment;
        this.activity = activity;
        this.label = label;
        this.titleHolder = titleHolder;
        this.countHolder = countHolder;
        this.dialog = dialog;
        this.viewModel = sizeViewModel;
    }

    @Override
    public final void a(Object t) {
        HashMap hashMap = (HashMap) t;
        boolean z = FolderFragment.sFirstResume;
        // A null DirInfo under the key is skipped, just like a missing key.
        if (hashMap.containsKey(this.uriList)) {
            DirInfo dirInfo = (DirInfo) hashMap.get(this.uriList);
            if (dirInfo != null) {
                long fileCount = dirInfo.fileCount;
                int fileRes = fileCount > 1 ? R.string.count_files : R.string.count_file;
                androidx.fragment.app.o0 context = this.activity;
                String fileText = FolderFragment.formatStringWithLong(fileRes, fileCount, context);
                long dirCount = dirInfo.dirCount;
                String dirText = FolderFragment.formatStringWithLong(dirCount > 1 ? R.string.count_folders : R.string.count_folder, dirCount, context);
                FolderFragment folderFragment = this.fragment;
                String sizeText = FileUtil.formatSize(folderFragment, dirInfo.totalSize);
                // A null or empty label adds nothing. Otherwise the label is appended after a
                // fixed prefix that begins with two newlines.
                String labelText = TextUtils.isEmpty(this.label) ? "" : dramerex.g_2.l("\n\n@\ud83d\udcc1 ", this.label);
                Object title = this.titleHolder.a;
                int visibility = 0;
                // For example, title Photos, 12 files, 3 folders and no label give "Photos", a
                // newline, then "12 files 3 folders  " followed by the formatted size.
                String infoText = title + "\n" + fileText + " " + dirText + "  " + sizeText + labelText;
                UriList key = this.uriList;
                Dialog2 infoDialog = this.dialog;
                SizeViewModel sizeViewModel = this.viewModel;
                if (dirInfo.done) {
                    androidx.lifecycle.h0 countObserver = (androidx.lifecycle.h0) this.countHolder.a;
                    if (countObserver != null) {
                        androidx.lifecycle.g0_2 countsData = sizeViewModel.countsData;
                        countsData.h(countObserver);
                    }
                    infoDialog.textView.setText(infoText);
                    // infoText always contains the counts, so it is never empty and the visibility
                    // here resolves to 0 (VISIBLE).
                    infoDialog.textView.setVisibility(TextUtils.isEmpty(infoText) ? 8 : visibility);
                    // Removing the entry after writing means later maps lack the key, so this
                    // observer stops updating the dialog.
                    sizeViewModel.removeSize(key);
                    return;
                }
                infoDialog.textView.setText(infoText);
                TextView textView = infoDialog.textView;
                if (TextUtils.isEmpty(infoText)) {
                    visibility = 8;
                }
                textView.setVisibility(visibility);
            }
        }
    }
}
