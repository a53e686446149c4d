/*
 * Builds the same size, count and date text as StatsTextUpdater and writes it to
 * FragmentMemoryBinding.infoText. It then hides binding.loadingIcon, detaches its drawable and
 * stops the given RotatingDotsDrawable. Because all of this changes views, run() has to execute on
 * the UI thread.
 */
package app.dialog;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.core2.FragmentMemoryBinding;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.view.RotatingDotsDrawable;

public final class StatsUpdater implements Runnable {
    public final FragmentActivity activity;
    public final long size;
    public final long fileCount;
    public final long folderCount;
    public final long hiddenCount;
    public final long lastModified;
    public final FragmentMemoryBinding binding;
    public final RotatingDotsDrawable loadingDrawable;

    public StatsUpdater(FragmentActivity activity, long size, long fileCount, long folderCount, long hiddenCount, long lastModified, FragmentMemoryBinding binding, RotatingDotsDrawable rotatingDotsDrawable) {
        this.activity = activity;
        this.size = size;
        this.fileCount = fileCount;
        this.folderCount = folderCount;
        this.hiddenCount = hiddenCount;
        this.lastModified = lastModified;
        this.binding = binding;
        this.loadingDrawable = rotatingDotsDrawable;
    }

    @Override
    public final void run() {
        FragmentMemoryBinding binding = this.binding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.loadingIcon;
        StringBuilder sb = new StringBuilder();
        FragmentActivity context = this.activity;
        sb.append(FileUtil.formatSizeWithUnit(context, this.size));
        sb.append('\n');
        long files = this.fileCount;
        // A negative file count omits the file line, and any folder or hidden text then starts
        // that line with ", ". For example, -1 files and 3 folders give the size, a newline, then
        // ", " and the count_folders line for 3.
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
            // Exactly 1 hidden file uses the singular string. 2 or more use the plural string, and
            // 0 or less adds nothing.
            String string = hidden > 1 ? context.getString(R.string.count_hidden_files, Long.valueOf(hidden)) : context.getString(R.string.count_hidden_file, Long.valueOf(hidden));
            sb.append(", ").append(string);
        }
        long lastModified = this.lastModified;
        if (lastModified >= 0) {
            sb.append('\n').append(FileUtil2.formatDate(context, Long.valueOf(lastModified)));
        }
        TextView textView = (TextView) binding.infoText;
        textView.setText(sb.toString());
        // 8 is View.GONE. The drawable is detached from the icon and then stopped, after the text
        // has been set.
        appCompatImageView.setVisibility(8);
        appCompatImageView.setImageDrawable(null);
        this.loadingDrawable.stop();
    }
}
