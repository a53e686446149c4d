/*
 * Arc listener of the cleaner's Android/data sunburst (kind 9), the counterpart of the obb one
 * (app.callbacks.ObjectPair): the touched arc's path goes into the label under that sunburst
 * (tvSunburstData). A folder arc shows its path with the icon of the app whose folder under
 * primary:Android/data it is (the folder icon when no app is found) and opens the path when the
 * label is clicked; a file arc shows its path and size with the icon of its file type and opens
 * the file on click; touching no arc clears the label.
 */
package callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.Reference;

import app.cache.scan.FileInfo;
import app.cache.scan.FileTree;
import app.ui.CleanerFragment;
import app.ui.NoOpClickListener;
import app.ui.OpenFileClickListener;
import app.ui.PathClickListener;

import arc.ArcTouchListener;
import arc.SunburstArc;

import cn.talbetor.common.FileTypeHelper;

import com.tellevo.file.R;
import com.tellevo.file.file.FileType;

import format.FileDisplay;

public final class TaggedHolder implements ArcTouchListener {
    private static final String DATA_PREFIX = "primary:Android/data";

    public final int kind;
    public final CleanerFragment fragment;
    public final Context app;

    public TaggedHolder(int kind, CleanerFragment fragment, Context app) {
        this.kind = kind;
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public void onArcTouched(SunburstArc arc) {
        TextView label = fragment.binding.tvSunburstData;
        if (arc == null) {
            label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            label.setText("");
            label.setOnClickListener(new NoOpClickListener());
            return;
        }
        Reference treeRef = arc.treeRef;
        FileTree tree = treeRef != null ? (FileTree) treeRef.get() : null;
        if (tree != null) {
            FileInfo info = tree.info;
            String text = "" + (info != null ? info.getPath() : null);
            label.setText(text);
            Drawable appIcon = null;
            String docId = info != null ? info.docId : null;
            if (docId != null && docId.startsWith(DATA_PREFIX)) {
                String packageName = trimSlashes(docId.substring(DATA_PREFIX.length()));
                int slash = packageName.indexOf('/');
                if (slash >= 0) {
                    packageName = packageName.substring(0, slash);
                }
                if (!TextUtils.isEmpty(packageName)) {
                    try {
                        appIcon = app.getPackageManager().getApplicationIcon(packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (appIcon != null) {
                label.setCompoundDrawablesWithIntrinsicBounds(appIcon, null, null, null);
            } else {
                label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_folder_24, 0, 0, 0);
            }
            label.setOnClickListener(new PathClickListener(fragment, text));
        }
        Reference fileRef = arc.infoRef;
        FileInfo file = fileRef != null ? (FileInfo) fileRef.get() : null;
        if (file != null) {
            String path = "" + file.getPath();
            label.setText(path + "\n" + FileDisplay.formatSize(file.size));
            FileType type = FileTypeHelper.findByNameIgnoreCase(FileDisplay.extensionOf(path));
            label.setCompoundDrawablesWithIntrinsicBounds(type != null ? type.iconRes : 0, 0, 0, 0);
            label.setOnClickListener(new OpenFileClickListener(file.mime, file.uri, fragment));
        }
    }

    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') {
            start++;
        }
        while (end > start && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(start, end);
    }
}
