/*
 * Holds four orderings in one Comparator, chosen by kind at construction. Kind 0 orders app infos
 * by digest, kind 1 files by name without case, kind 2 drawer items by group then order, and any
 * other kind named items by name.
 */
package app.callbacks;

import app.drawer.DrawerItem;
import app.model.NamedItem;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.MarkdownViewerActivity;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppInfo appInfo = (AppInfo) obj;
                AppInfo appInfo2 = (AppInfo) obj2;
                int i = AppsActivity.defaultValue;
                // Null app infos sort first, then entries with a null digest, then digests in
                // natural order. Two null digests compare equal.
                if (appInfo == appInfo2) {
                    return 0;
                }
                if (appInfo != null && appInfo2 == null) {
                    return 1;
                }
                if (appInfo != null && appInfo.getDigest() == null && appInfo2.getDigest() == null) {
                    return 0;
                }
                if (appInfo == null || appInfo2 == null || appInfo.getDigest() == null) {
                    return -1;
                }
                if (appInfo2.getDigest() != null) {
                    return appInfo.getDigest().compareTo(appInfo2.getDigest());
                }
                return 1;
            case 1:
                File file = (File) obj;
                File file2 = (File) obj2;
                int i2 = MarkdownViewerActivity.DEFAULT_ID;
                // For example, b.md sorts after A.md, since case is ignored.
                return file.getName().compareToIgnoreCase(file2.getName());
            case 2:
                DrawerItem drawerItem = (DrawerItem) obj;
                DrawerItem drawerItem2 = (DrawerItem) obj2;
                int compare = Integer.compare(drawerItem.group, drawerItem2.group);
                // Group decides first and order only breaks ties, so group 1 order 9 precedes
                // group 2 order 0.
                return compare == 0 ? Integer.compare(drawerItem.order, drawerItem2.order) : compare;
            default:
                NamedItem namedItem = (NamedItem) obj;
                NamedItem namedItem2 = (NamedItem) obj2;
                // The comparison is case-sensitive, so Zeta precedes alpha.
                return namedItem.getName().compareTo(namedItem2.getName());
        }
    }
}
