/*
 * Sorts a list of file entries in place according to a display setting. The setting's sort type
 * picks one of five branches. One branch leaves the list untouched; the other four build a
 * comparator by wrapping comparators inside each other and pass the result to ListSorter. The
 * ascending, folder-first, ignore-case and show-hidden flags are read from the setting once and
 * fed into the layers of that chain. Any unrecognised sort type throws.
 */
package app.util3;

import dramerex.SdkException;
import dramerex.StringUtils;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.FileItemModeComparator;
import com.tellevo.file.file.FileItemComparator;
import com.tellevo.file.file.NameTiebreakComparator;
import com.tellevo.file.file.SortChainComparator;
import lists.ListSorter;
import runtime.Intrinsics;
import sorting.SortComparator;

import java.util.Comparator;
import java.util.List;

public abstract class FileListSorter {
    /**
     * Both arguments are checked for null before any field is read. The list is reordered in place
     * and nothing is returned.
     */
    public static void sort(DisplaySetting displaySetting, List list) {
        Intrinsics.checkNotNullParameter(displaySetting, "displaySetting");
        Intrinsics.checkNotNullParameter(list, "list");
        final boolean ascend = displaySetting.isAscend;
        final boolean folderFirst = displaySetting.folderFirst;
        final boolean ignoreCase = displaySetting.ignoreCase;
        final boolean showHidden = displaySetting.showHidden;
        final int sortType = displaySetting.sortType;
        // toIndex turns the stored sortType into a branch index. Any index other than 0 to 4
        // reaches the default branch and throws SdkException before the list is touched.
        switch (StringUtils.toIndex(sortType)) {
            case 0: {
                // This sort type leaves the list in its current order.
                break;
            }
            case 1: {
                Comparator comparator;
                // The two flags give four bases. For example, folderFirst true with showHidden
                // false yields a bare SortComparator(8), while only the showHidden branches wrap
                // their base in a SortChainComparator.
                if (folderFirst) {
                    if (showHidden) {
                        comparator = new SortChainComparator(3, new SortComparator(7));
                    }
                    else {
                        comparator = new SortComparator(8);
                    }
                }
                else if (showHidden) {
                    comparator = new SortChainComparator(4, new SortComparator(9));
                }
                else {
                    comparator = new SortComparator(10);
                }
                final FileItemComparator sorted = new FileItemComparator(comparator, ascend, 6);
                Comparator comparator2;
                // The ascend flag picks the tiebreak mode argument, 0 when ascending and 1 when
                // descending, and ignoreCase is passed through in both cases.
                if (ascend) {
                    comparator2 = new NameTiebreakComparator(sorted, ignoreCase, 0);
                }
                else {
                    comparator2 = new NameTiebreakComparator(sorted, ignoreCase, 1);
                }
                ListSorter.sort(list, comparator2);
                break;
            }
            case 2: {
                // The chain is built from the inside out. Each comparator wraps the one before it,
                // and only the outermost, comparator7, is given to the sort. ascend goes to three
                // layers and ignoreCase only to the last.
                final Comparator base = new FileItemModeComparator(2, folderFirst);
                final Comparator comparator3 = new FileItemComparator(base, ascend, 10);
                final Comparator comparator4 = new FileItemComparator(comparator3, ascend, 0);
                final Comparator comparator5 = new SortChainComparator(0, comparator4);
                final Comparator comparator6 = new FileItemComparator(comparator5, ascend, 1);
                final Comparator comparator7 = new FileItemComparator(comparator6, ignoreCase, 2);
                ListSorter.sort(list, comparator7);
                break;
            }
            case 3: {
                // The same inside-out pattern starts from mode 0 and has a single
                // SortChainComparator layer. comparator11 is the one applied.
                final Comparator base = new FileItemModeComparator(0, folderFirst);
                final Comparator comparator8 = new FileItemComparator(base, ascend, 7);
                final Comparator comparator9 = new SortChainComparator(5, comparator8);
                final Comparator comparator10 = new FileItemComparator(comparator9, ascend, 8);
                final Comparator comparator11 = new FileItemComparator(comparator10, ignoreCase, 9);
                ListSorter.sort(list, comparator11);
                break;
            }
            case 4: {
                // Mode 3 starts this chain, and it has two SortChainComparator layers between the
                // wrappers. comparator16 is the one applied.
                final Comparator base = new FileItemModeComparator(3, folderFirst);
                final Comparator comparator12 = new SortChainComparator(1, base);
                final Comparator comparator13 = new FileItemComparator(comparator12, ascend, 3);
                final Comparator comparator14 = new SortChainComparator(2, comparator13);
                final Comparator comparator15 = new FileItemComparator(comparator14, ascend, 4);
                final Comparator comparator16 = new FileItemComparator(comparator15, ignoreCase, 5);
                ListSorter.sort(list, comparator16);
                break;
            }
            default: {
                throw new SdkException(false);
            }
        }
    }
}
