/*
 * Sorts a file list in place according to a DisplaySetting. The sort type selects one of four
 * comparator recipes. The ascending, folder-first, ignore-case and show-hidden flags are passed
 * into the comparators that each recipe builds. Every recipe nests comparators inside one another
 * before handing the outermost one to ListSorting.sort.
 */
package app.common;

import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.FileItemComparator;
import com.tellevo.file.file.FileSortComparator;
import com.tellevo.file.file.FileTypeComparator;
import com.tellevo.file.file.NameSortComparator;

import collections.ListSorting;
import runtime.NullChecks;

import java.util.Comparator;
import java.util.List;

public abstract class FileListSorter {
    /**
     * Both arguments must be non-null; NullChecks rejects a null before any setting is read.
     */
    public static void sortList(DisplaySetting displaySetting, List list) {
        NullChecks.checkArgumentNotNull(displaySetting, "displaySetting");
        NullChecks.checkArgumentNotNull(list, "list");

        boolean ascending = displaySetting.isAscend;
        boolean folderFirst = displaySetting.folderFirst;
        boolean ignoreCase = displaySetting.ignoreCase;
        boolean showHidden = displaySetting.showHidden;

        // The switch handles indexes 0 to 4 taken from this value; any other index throws in
        // default.
        int sortIndex = dramerex.g_2.z(displaySetting.sortType);

        Comparator fileTypeComparator = null;

        switch (sortIndex) {
            // Index 0 leaves the list in its current order.
            case 0:
                break;
            case 1:
                // Four base comparators cover the combinations of folderFirst and showHidden, and
                // the base is wrapped in a FileSortComparator only when hidden items are shown.
                if (folderFirst) {
                    if (showHidden) {
                        androidx.viewpager.widget.f_2 baseComparator = new androidx.viewpager.widget.f_2(7);
                        fileTypeComparator = new FileSortComparator(3, baseComparator);
                    } else {
                        fileTypeComparator = new androidx.viewpager.widget.f_2(8);
                    }
                } else if (showHidden) {
                    androidx.viewpager.widget.f_2 baseComparator = new androidx.viewpager.widget.f_2(9);
                    fileTypeComparator = new FileSortComparator(4, baseComparator);
                } else {
                    fileTypeComparator = new androidx.viewpager.widget.f_2(10);
                }
                // The last FileItemComparator argument selects a variant. This case uses 6, and
                // the other cases use the remaining values 0 to 10, each once.
                FileItemComparator fileItemComparator = new FileItemComparator(fileTypeComparator, ascending, 6);
                // ascending feeds the FileItemComparator and also picks the NameSortComparator
                // mode, 0 for ascending and 1 for descending.
                ListSorting.sort(list, ascending ? new NameSortComparator(fileItemComparator, ignoreCase, 0) : new NameSortComparator(fileItemComparator, ignoreCase, 1));
                break;
            // Cases 2 to 4 share a shape: a FileTypeComparator seeded with folderFirst, then
            // alternating FileItemComparator and FileSortComparator layers, with the ignoreCase
            // layer always outermost; showHidden plays no part in them.
            case 2:
                FileTypeComparator fileTypeComparator2 = new FileTypeComparator(2, folderFirst);
                FileItemComparator fileItemComparator2 = new FileItemComparator(fileTypeComparator2, ascending, 10);
                FileItemComparator fileItemComparator3 = new FileItemComparator(fileItemComparator2, ascending, 0);
                FileSortComparator fileSortComparator2 = new FileSortComparator(0, fileItemComparator3);
                FileItemComparator fileItemComparator4 = new FileItemComparator(fileSortComparator2, ascending, 1);
                FileItemComparator fileItemComparator5 = new FileItemComparator(fileItemComparator4, ignoreCase, 2);
                ListSorting.sort(list, fileItemComparator5);
                break;
            case 3:
                FileTypeComparator fileTypeComparator3 = new FileTypeComparator(0, folderFirst);
                FileItemComparator fileItemComparator7 = new FileItemComparator(fileTypeComparator3, ascending, 7);
                FileSortComparator fileSortComparator4 = new FileSortComparator(5, fileItemComparator7);
                FileItemComparator fileItemComparator9 = new FileItemComparator(fileSortComparator4, ascending, 8);
                FileItemComparator fileItemComparator11 = new FileItemComparator(fileItemComparator9, ignoreCase, 9);
                ListSorting.sort(list, fileItemComparator11);
                break;
            case 4:
                FileTypeComparator fileTypeComparator4 = new FileTypeComparator(3, folderFirst);
                FileSortComparator fileSortComparator8 = new FileSortComparator(1, fileTypeComparator4);
                FileItemComparator fileItemComparator13 = new FileItemComparator(fileSortComparator8, ascending, 3);
                FileSortComparator fileSortComparator12 = new FileSortComparator(2, fileItemComparator13);
                FileItemComparator fileItemComparator15 = new FileItemComparator(fileSortComparator12, ascending, 4);
                FileItemComparator fileItemComparator17 = new FileItemComparator(fileItemComparator15, ignoreCase, 5);
                ListSorting.sort(list, fileItemComparator17);
                break;
            // Reached only for an index outside 0 to 4, which throws instead of leaving the list
            // unsorted.
            default:
                throw new dramerex.c0_2(false);
        }
    }
}
