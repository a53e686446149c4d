/*
 * Fills a property dialog with counts, date and size, then hides the calculating icon and stops
 * the loading animation. The count text is built as in CountSummaryUpdater: one line per positive
 * count, singular for exactly 1. When singleItemRef.a is true, it also fills the type, link, read
 * and write rows. Every view change goes through PropertyDialogBinding, so run() belongs on the UI
 * thread.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.screen.PropertyDialogBinding;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.view.RotatingDotsDrawable;

public final class DetailsUpdater implements Runnable {
    public final long fileCount;
    public final FragmentActivity activity;
    public final long folderCount;
    public final g00.r_2 singleItemRef;
    public final PropertyDialogBinding binding;
    public final String linkTarget;
    public final boolean canRead;
    public final boolean canWrite;
    public final long lastModified;
    public final long size;
    public final RotatingDotsDrawable loadingDrawable;

    public DetailsUpdater(long fileCount, FragmentActivity activity, long folderCount, g00.r_2 singleItemRef, PropertyDialogBinding binding, String linkTarget, boolean canRead, boolean canWrite, long lastModified, long size, RotatingDotsDrawable loadingDrawable) {
        this.fileCount = fileCount;
        this.activity = activity;
        this.folderCount = folderCount;
        this.singleItemRef = singleItemRef;
        this.binding = binding;
        this.linkTarget = linkTarget;
        this.canRead = canRead;
        this.canWrite = canWrite;
        this.lastModified = lastModified;
        this.size = size;
        this.loadingDrawable = loadingDrawable;
    }

    @Override
    public final void run() {
        PropertyDialogBinding binding = this.binding;
        AppCompatImageView icon = binding.calculatingIcon;
        View linkRow = binding.linkRow;
        TextView typeInput = binding.typeInput;
        StringBuilder sb = new StringBuilder();
        long files = this.fileCount;
        FragmentActivity context = this.activity;
        if (files > 0) {
            if (files > 1) {
                sb.append(context.getString(R.string.count_files, Long.valueOf(files)));
            } else {
                sb.append(context.getString(R.string.count_file, Long.valueOf(files)));
            }
            sb.append('\n');
        }
        long folders = this.folderCount;
        if (folders > 0) {
            if (folders > 1) {
                sb.append(context.getString(R.string.count_folders, Long.valueOf(folders)));
            } else {
                sb.append(context.getString(R.string.count_folder, Long.valueOf(folders)));
            }
            sb.append('\n');
        }
        if (this.singleItemRef.a) {
            // The type text is only set for exactly one file with no folders, or exactly one
            // folder with no files. Any other mix, such as 2 files and 0 folders, leaves typeInput
            // unchanged.
            if (folders == 0 && files == 1) {
                typeInput.setText(R.string.file);
            } else if (folders == 1 && files == 0) {
                typeInput.setText(R.string.folder);
            }
            String link = this.linkTarget;
            // A null or empty linkTarget hides the link row. Any other value shows the row with
            // that text.
            if (TextUtils.isEmpty(link)) {
                linkRow.setVisibility(View.GONE);
            } else {
                linkRow.setVisibility(View.VISIBLE);
                binding.linkInput.setText(link);
            }
            // 0 is View.VISIBLE, so both permission rows are shown whenever this block runs, each
            // reading yes or no.
            binding.canReadRow.setVisibility(0);
            int textRes;
            if (this.canRead) {
                textRes = R.string.bool_yes;
            } else {
                textRes = R.string.bool_no;
            }
            binding.canReadInput.setText(textRes);
            binding.canWriteRow.setVisibility(0);
            if (this.canWrite) {
                textRes = R.string.bool_yes;
            } else {
                textRes = R.string.bool_no;
            }
            binding.canWriteInput.setText(textRes);
        }
        long lastModified = this.lastModified;
        // The date row is only shown for a lastModified of 0 or more.
        if (lastModified >= 0) {
            binding.lastModifiedRow.setVisibility(0);
            String date = FileUtil2.formatDate(context, Long.valueOf(lastModified));
            binding.lastModifiedInput.setText(date);
        }
        binding.propertyInfoInput.setText(sb.toString());
        String formattedSize = FileUtil.formatSizeWithUnit(context, this.size);
        binding.sizeInput.setText(formattedSize);
        // 8 is View.GONE. The icon is hidden and its drawable detached, and stopping
        // loadingDrawable is the last step.
        icon.setVisibility(8);
        icon.setImageDrawable(null);
        this.loadingDrawable.stop();
    }
}
