/*
 * Fills a property dialog with file and folder counts, an optional last-modified date and a
 * formatted size. Because run() changes views through PropertyDialogBinding, it has to run on the
 * UI thread.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.screen.PropertyDialogBinding;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;

public final class CountSummaryUpdater implements Runnable {
    public final long fileCount;
    public final FragmentActivity activity;
    public final long folderCount;
    public final long lastModified;
    public final PropertyDialogBinding binding;
    public final long size;

    public CountSummaryUpdater(long fileCount, FragmentActivity activity, long folderCount, long lastModified, PropertyDialogBinding binding, long size) {
        this.fileCount = fileCount;
        this.activity = activity;
        this.folderCount = folderCount;
        this.lastModified = lastModified;
        this.binding = binding;
        this.size = size;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        long files = this.fileCount;
        FragmentActivity activity = this.activity;
        // Each count line is added only when the count is positive, and exactly 1 picks the
        // singular string. For example, 3 files and 1 folder give the count_files line for 3, a
        // newline, then the count_folder line for 1 and a trailing newline. Zero adds nothing.
        if (files > 0) {
            if (files > 1) {
                sb.append(activity.getString(R.string.count_files, Long.valueOf(files)));
            } else {
                sb.append(activity.getString(R.string.count_file, Long.valueOf(files)));
            }
            sb.append('\n');
        }
        long folders = this.folderCount;
        if (folders > 0) {
            if (folders > 1) {
                sb.append(activity.getString(R.string.count_folders, Long.valueOf(folders)));
            } else {
                sb.append(activity.getString(R.string.count_folder, Long.valueOf(folders)));
            }
            sb.append('\n');
        }
        long lastModified = this.lastModified;
        PropertyDialogBinding propertyDialogBinding = this.binding;
        // A negative lastModified leaves the date row as it was. 0 or more makes the row visible
        // (0 is View.VISIBLE) and fills in the formatted date.
        if (lastModified >= 0) {
            propertyDialogBinding.tableRowLastModified.setVisibility(0);
            String formatDate = FileUtil2.formatDate(activity, Long.valueOf(lastModified));
            propertyDialogBinding.lastModifiedInput.setText(formatDate);
        }
        propertyDialogBinding.propertyInfoInput.setText(sb.toString());
        String formatSizeWithUnit = FileUtil.formatSizeWithUnit(activity, this.size);
        propertyDialogBinding.fileSizeInput.setText(formatSizeWithUnit);
    }
}
