/*
 * Holds many orderings in one comparator, choosing among them by the kind fixed at construction.
 * It covers chart slices, ranked items, server registries, map entries, URIs, files, archive and
 * list entries, API scopes, apps, folders, cache records and file items. Each case casts both
 * arguments to the type it expects, so a comparator must only see items of its kind's type, or the
 * cast throws ClassCastException. Descending orders come from swapping the two arguments or
 * negating the values, and any kind not listed falls back to the file-item path order.
 */
package app.ui2;

import android.net.Uri;

import app.archive.ArchiveEntry;
import app.cache.info.CacheRecord;
import app.entry.BaseEntry;
import app.entry.EntryItem;
import app.filebrowser2.AppItem;
import app.init.SortKey;
import app.init.SortKey2;
import app.order.OrderItem;
import app.ranking.RankedItem;
import app.server.ServerConfig;
import app.sort.SortIndexItem;
import app.support2.CloseableRegistry;
import app.support5.ComparisonUtil;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements SortIndexComparator {
    /**
     * Shared instance of kind 17, which orders Scope objects by scope URI in ascending order.
     */
    public static final SortComparator INSTANCE = new SortComparator(17);
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Swapping the arguments puts larger pie values first: with obj 5 and obj2 3,
                // Float(3).compareTo(5) is negative, so 5 sorts ahead.
                return Float.valueOf(((PieEntry) obj2).getValue()).compareTo(Float.valueOf(((PieEntry) obj).getValue()));
            case 1:
                return Float.valueOf(((PieEntry) obj2).getValue()).compareTo(Float.valueOf(((PieEntry) obj).getValue()));
            case 2:
                // Descending by rank: with obj rank 2 and obj2 rank 7, 7 - 2 = 5 is positive, so 7
                // sorts first.
                return ((RankedItem) obj2).rank() - ((RankedItem) obj).rank();
            case 3:
                CloseableRegistry closeableRegistry = (CloseableRegistry) obj;
                CloseableRegistry closeableRegistry2 = (CloseableRegistry) obj2;
                // Higher port first, read from each registry owner's config cast to ServerConfig;
                // equal ports then order by id, also descending.
                int compareTo = Integer.valueOf(((ServerConfig) closeableRegistry2.owner.config).port).compareTo(Integer.valueOf(((ServerConfig) closeableRegistry.owner.config).port));
                if (compareTo == 0) {
                    compareTo = closeableRegistry2.id.compareTo(closeableRegistry.id);
                }
                return compareTo;
            case 4:
                // Ascending by each map entry's Integer key.
                return ComparisonUtil.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 5:
                return ComparisonUtil.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 6:
                return ComparisonUtil.compareValues(((SortKey) obj).key, ((SortKey) obj2).key);
            case 7:
                return ComparisonUtil.compareValues(((SortKey2) obj).key, ((SortKey2) obj2).key);
            case 8:
                return Integer.valueOf(((Uri) obj2).toString().length()).compareTo(Integer.valueOf(((Uri) obj).toString().length()));
            case 9:
                return Integer.valueOf(((Uri) obj2).toString().length()).compareTo(Integer.valueOf(((Uri) obj).toString().length()));
            case 10:
                File file = (File) obj;
                File file2 = (File) obj2;
                // Compares names case-insensitively and nothing else, so "A.txt" and "a.txt" are
                // equal and keep their input order under a stable sort.
                return file.getName().compareToIgnoreCase(file2.getName());
            case 11:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                return file3.getName().compareToIgnoreCase(file4.getName());
            case 12:
                File file5 = (File) obj;
                File file6 = (File) obj2;
                return file5.getName().compareToIgnoreCase(file6.getName());
            case 13:
                ArchiveEntry archiveEntry = (ArchiveEntry) obj;
                ArchiveEntry archiveEntry2 = (ArchiveEntry) obj2;
                String path = archiveEntry.path;
                String otherPath = archiveEntry2.path;
                // If either path is null the pair counts as equal. Otherwise shorter paths come
                // first: "a/b" (3) sorts before "a/b/c" (5).
                if (path == null || otherPath == null) {
                    return 0;
                }
                return path.length() - otherPath.length();
            case 14:
                BaseEntry entryItem = (EntryItem) obj;
                BaseEntry entryItem2 = (EntryItem) obj2;
                String title = entryItem.title;
                String otherTitle = entryItem2.title;
                // Same rule as the archive paths above, applied to title length.
                if (title == null || otherTitle == null) {
                    return 0;
                }
                return title.length() - otherTitle.length();
            case 15:
                ((SortIndexItem) obj).getClass();
                Integer num = 1;
                ((SortIndexItem) obj2).getClass();
                return num.compareTo(num);
            case 16:
                File file7 = (File) obj;
                File file8 = (File) obj2;
                // Ties under case-insensitive order are broken case-sensitively: "B" and "b" tie,
                // then "B".compareTo("b") is negative, so "B" comes first.
                int compare = String.CASE_INSENSITIVE_ORDER.compare(file7.getName(), file8.getName());
                return compare == 0 ? file7.getName().compareTo(file8.getName()) : compare;
            case 17:
                return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
            case 18:
                return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
            case 19:
                OrderItem orderItem = (OrderItem) obj;
                OrderItem orderItem2 = (OrderItem) obj2;
                // Ascending by the order field.
                return orderItem.order - orderItem2.order;
            case 20:
                AppItem appItem = (AppItem) obj;
                AppItem appItem2 = (AppItem) obj2;
                // By app label, the same order as kind 21.
                return ComparisonUtil.compareValues(appItem.label, appItem2.label);
            case 21:
                AppItem appItem3 = (AppItem) obj;
                AppItem appItem4 = (AppItem) obj2;
                return ComparisonUtil.compareValues(appItem3.label, appItem4.label);
            case 22:
                return Float.valueOf(((PieEntry) obj2).getValue()).compareTo(Float.valueOf(((PieEntry) obj).getValue()));
            case 23:
                // Swapping the arguments puts the larger folder length first.
                return ComparisonUtil.compareValues(((Folder) obj2).getLength(), ((Folder) obj).getLength());
            case 24:
                return ComparisonUtil.compareValues(((FileItem) obj).getAbsPath(), ((FileItem) obj2).getAbsPath());
            case 25:
                return Float.valueOf(((PieEntry) obj2).getValue()).compareTo(Float.valueOf(((PieEntry) obj).getValue()));
            case 26:
                // Negation puts larger values first: positions 10 and 4 become -10 and -4, so 10
                // sorts ahead. Kind 27 does the same for length.
                return Long.valueOf(-((CacheRecord) obj).position).compareTo(Long.valueOf(-((CacheRecord) obj2).position));
            case 27:
                return Long.valueOf(-((CacheRecord) obj).length).compareTo(Long.valueOf(-((CacheRecord) obj2).length));
            case 28:
                return ComparisonUtil.compareValues(((Folder) obj2).getLength(), ((Folder) obj).getLength());
            // Any unknown kind uses the absolute-path order of kind 24.
            default:
                return ComparisonUtil.compareValues(((FileItem) obj).getAbsPath(), ((FileItem) obj2).getAbsPath());
        }
    }
}
