/*
 * Diff rules for a quick-adapter list, with the item type chosen by mode: modes 0 and 2 compare
 * FileItem entries identically, mode 1 compares DownloadRecord entries, and any other mode
 * compares AppInfo entries. areItemsTheSame decides identity, and areContentsTheSame decides
 * whether an item with the same identity needs a rebind. List entries must match the mode, or the
 * casts throw.
 */
package app.ui2;

import android.text.TextUtils;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

import app.media.BaseMediaItem;
import app.media.DownloadRecord;
import cn.talbetor.common.AppUtils;

public final class DiffCallback extends BaseQuickDiffCallback {
    public final int mode;

    public DiffCallback(int mode, List list) {
        super(list);
        this.mode = mode;
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    FileItem item = (FileItem) o;
                    FileItem item1 = (FileItem) o1;
                    g00.k_2.f(item, "beanOld");
                    g00.k_2.f(item1, "beanNew");
                    // A file counts as unchanged only when length, last-modified time and
                    // directory flag all match; a length mismatch returns false without checking
                    // the rest.
                    return !AppUtils.isSameLong(item.getLength(), item1.getLength())
                            || !AppUtils.isSameLong(item.getLastModified(), item1.getLastModified()) ? false
                            : AppUtils.isSameBoolean(item.getIsDirectory(), item1.getIsDirectory());
                }
            case 1:
                {
                    DownloadRecord oldRecord = (DownloadRecord) o;
                    DownloadRecord newRecord = (DownloadRecord) o1;
                    // A download needs a redraw when either its state or its size changes.
                    return oldRecord.state == newRecord.state && AppUtils.isSameLong(oldRecord.size, newRecord.size);
                }
            case 2:
                {
                    FileItem item = (FileItem) o;
                    FileItem item1 = (FileItem) o1;
                    g00.k_2.f(item, "beanOld");
                    g00.k_2.f(item1, "beanNew");
                    return !AppUtils.isSameLong(item.getLength(), item1.getLength())
                            || !AppUtils.isSameLong(item.getLastModified(), item1.getLastModified()) ? false
                            : AppUtils.isSameBoolean(item.getIsDirectory(), item1.getIsDirectory());
                }
            default:
                {
                    AppInfo info = (AppInfo) o;
                    AppInfo info1 = (AppInfo) o1;
                    // The content hash is already part of identity below, so this check
                    // effectively adds only the class-name comparison.
                    return info.contentHashCode() == info1.contentHashCode()
                            && TextUtils.equals(info.getPkgName(), info1.getPkgName())
                            && TextUtils.equals(info.getClsName(), info1.getClsName());
                }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o1) {
        switch (mode) {
            case 0:
                {
                    FileItem item = (FileItem) o;
                    FileItem item1 = (FileItem) o1;
                    g00.k_2.f(item, "p0");
                    g00.k_2.f(item1, "p1");
                    // File identity is the absolute path, so a renamed file appears as one removal
                    // plus one insertion.
                    return g00.k_2.a(item.getAbsPath(), item1.getAbsPath());
                }
            case 1:
                {
                    BaseMediaItem oldItem = (DownloadRecord) o;
                    BaseMediaItem newItem = (DownloadRecord) o1;
                    // Downloads are matched by key; TextUtils.equals treats two null keys as
                    // equal.
                    return TextUtils.equals(oldItem.key, newItem.key);
                }
            case 2:
                {
                    FileItem item = (FileItem) o;
                    FileItem item1 = (FileItem) o1;
                    g00.k_2.f(item, "p0");
                    g00.k_2.f(item1, "p1");
                    return g00.k_2.a(item.getAbsPath(), item1.getAbsPath());
                }
            default:
                {
                    AppInfo info = (AppInfo) o;
                    AppInfo info1 = (AppInfo) o1;
                    // Because the content hash is part of identity, an app whose hash changes is
                    // treated as a different item rather than a changed one.
                    return info.contentHashCode() == info1.contentHashCode()
                            && TextUtils.equals(info.getPkgName(), info1.getPkgName());
                }
        }
    }
}
