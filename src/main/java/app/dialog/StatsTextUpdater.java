/*
 * Writes one summary string into FragmentMemoryBinding.infoText. The size comes first, then the
 * counts on a second line, then the date on a third line if one is present.
 */
package app.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.core2.FragmentMemoryBinding;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;

public final class StatsTextUpdater implements Runnable {
    public final FragmentActivity activity;
    public final long size;
    public final long fileCount;
    public final long folderCount;
    public final long hiddenCount;
    public final long lastModified;
    public final FragmentMemoryBinding binding;

    public StatsTextUpdater(FragmentActivity activity, long size, long fileCount, long folderCount, long hiddenCount, long lastModified, FragmentMemoryBinding binding) {
        this.activity = activity;
        this.size = size;
        this.fileCount = fileCount;
        this.folderCount = folderCount;
        this.hiddenCount = hiddenCount;
        this.lastModified = lastModified;
        this.binding = binding;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        FragmentActivity context = this.activity;
        sb.append(FileUtil.formatSizeWithUnit(context, this.size));
        sb.append('\n');
        long files = this.fileCount;
        // The file line appears even for 0, and both 0 and 1 use the singular count_file string.
        // Folder and hidden counts appear only when positive and are joined on the same line with
        // ", ".
        if (files >= 0) {
            if (files > 1) {
                sb.append(context.getString(R.string.count_files, Long.valueOf(files)));
            } else {
                sb.append(context.getString(R.string.count_file, Long.valueOf(files)));
            }
        }
        long folders = this.folderCount;
        if (folders > 0) {
            if (folders > 1) {
                sb.append(", ").append(context.getString(R.string.count_folders, Long.valueOf(folders)));
            } else {
                sb.append(", ").append(context.getString(R.string.count_folder, Long.valueOf(folders)));
            }
        }
        long hidden = this.hiddenCount;
        if (hidden > 0) {
            String string = hidden > 1 ? context.getString(R.string.count_hidden_files, Long.valueOf(hidden)) : context.getString(R.string.count_hidden_file, Long.valueOf(hidden));
            sb.append(", ").append(string);
        }
        long lastModified = this.lastModified;
        // For example, size S, 0 files, 2 folders, 1 hidden file and lastModified -1 give: S, a
        // newline, the count_file line for 0, ", ", the count_folders line for 2, ", ", then the
        // count_hidden_file line for 1, with no date line.
        if (lastModified >= 0) {
            sb.append('\n').append(FileUtil2.formatDate(context, Long.valueOf(lastModified)));
        }
        TextView textView = (TextView) this.binding.infoText;
        textView.setText(sb.toString());
    }
}
