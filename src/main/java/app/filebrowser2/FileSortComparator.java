/*
 * Compares list items for sorting, with sortType choosing both the comparison and the item type it
 * expects: Files, Folders, FileItems, FileOrders or SortRecords. Items of any other type for the
 * chosen case fail with a ClassCastException.
 */
package app.filebrowser2;

import app.order.FileOrder;
import app.records.SortRecord;
import app.support5.StringCollator;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import java.io.File;
import java.util.Comparator;

public final class FileSortComparator
    implements
        Comparator {

    public final int sortType;

    public FileSortComparator(int sortType) {
        // sortType is fixed at construction; any value outside 0 to 8 falls through to the
        // SortRecord comparison.
        this.sortType = sortType;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        switch (this.sortType) {
            case 0: {
                // Negating both lengths puts larger files first: for 200 and 100 bytes, -200
                // compares below -100.
                return Long.valueOf(-((File) obj1).length()).compareTo(-((File) obj2).length());
            }
            case 1: {
                return Long.valueOf(-((File) obj1).lastModified()).compareTo(-((File) obj2).lastModified());
            }
            case 2: {
                Folder f2 = (Folder) obj1;
                Folder f1 = (Folder) obj2;
                // The arguments are swapped so that obj2's length comes first, which reverses the
                // order StringCollator.compare gives.
                return StringCollator.compare(f1.getLength(), f2.getLength());
            }
            case 3: {
                return StringCollator.compare(((FileItem) obj1).getAbsPath(), ((FileItem) obj2).getAbsPath());
            }
            case 4: {
                return StringCollator.compare(((FileItem) obj1).getName(), ((FileItem) obj2).getName());
            }
            case 5: {
                // Directories map to false, which sorts before true, so they come ahead of files.
                return Boolean.valueOf(!((FileItem) obj1).isDir()).compareTo(!((FileItem) obj2).isDir());
            }
            case 6: {
                FileOrder leftOrder = (FileOrder) obj1;
                FileOrder secondOrder = (FileOrder) obj2;
                // Ascending by position, so the smallest position comes first.
                return Integer.compare(leftOrder.position, secondOrder.position);
            }
            case 7: {
                // The same newest-first order by modification time as case 1.
                return Long.valueOf(-((File) obj1).lastModified()).compareTo(-((File) obj2).lastModified());
            }
            case 8: {
                FileItem leftItem = (FileItem) obj1;
                leftItem.getIsShow();
                // Negated sort tags put the larger tag first, as in case 0.
                Comparable leftTag = -leftItem.getSortTag();
                FileItem rightItem = (FileItem) obj2;
                rightItem.getIsShow();
                return leftTag.compareTo(-rightItem.getSortTag());
            }
            default: {
                SortRecord leftRecord = (SortRecord) obj1;
                
                SortRecord rightRecord = (SortRecord) obj2;
                // Entries with equal keys compare equal; otherwise the lower rank comes first.
                if (leftRecord.key.equals(rightRecord.key)) {
                    return 0;
                }
                return (leftRecord.rank < rightRecord.rank) ? -1 : ((leftRecord.rank > rightRecord.rank) ? 1 : 0);
            }
        }
    }
}
