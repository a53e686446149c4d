/*
 * Arc listener of the cleaner's storage sunburst (sunburstDefault), beside the Android/data one
 * (callbacks.TaggedHolder) and the obb one (app.callbacks.ObjectPair): the touched arc's path goes
 * into the label under that sunburst (tvSunburstDefault). A folder arc (a FileCollector) shows its
 * path with the folder icon and opens the folder when the label is clicked; a file arc (a
 * StorageItem) shows its path and size with the icon of its file type and opens the file on click;
 * touching no arc clears the label.
 */
package touch;

import android.widget.TextView;

import java.lang.ref.Reference;

import app.crypto.misc.FileEntryMapper;
import app.ui.CleanerFragment;
import app.ui.FileEntryClickListener;
import app.ui.NoOpClickListener;
import app.ui.PathClickListener;

import arc.ArcTouchListener;
import arc.SunburstArc;

import cn.talbetor.common.FileTypeHelper;

import com.tellevo.file.R;
import com.tellevo.file.file.FileCollector;
import com.tellevo.file.file.FileType;

import format.FileDisplay;

import storage.StorageItem;

public final class DefaultArcTouchListener implements ArcTouchListener {
    public final CleanerFragment fragment;

    public DefaultArcTouchListener(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onArcTouched(SunburstArc arc) {
        TextView label = fragment.binding.tvSunburstDefault;
        if (arc == null) {
            label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            label.setText("");
            label.setOnClickListener(new NoOpClickListener());
            return;
        }
        Reference collectorRef = arc.collectorRef;
        FileCollector collector = collectorRef != null ? (FileCollector) collectorRef.get() : null;
        if (collector != null) {
            String title = collector.info != null ? FileEntryMapper.toPath(collector.info) : null;
            label.setText(title);
            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
            label.setOnClickListener(new PathClickListener(fragment, title));
        }
        // Runs after the folder part, so a file arc's text, icon and click win.
        Reference itemRef = arc.fileInfoRef;
        StorageItem item = itemRef != null ? (StorageItem) itemRef.get() : null;
        if (item != null) {
            String path = FileEntryMapper.toPath(item);
            label.setText(path + "\n" + FileDisplay.formatSize(item.size));
            FileType type = FileTypeHelper.findByNameIgnoreCase(FileDisplay.extensionOf(path));
            label.setCompoundDrawablesWithIntrinsicBounds(type != null ? type.iconRes : 0, 0, 0, 0);
            label.setOnClickListener(new FileEntryClickListener(fragment, path));
        }
    }
}
