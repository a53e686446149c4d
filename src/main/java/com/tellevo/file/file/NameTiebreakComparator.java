/*
 * Orders FileItem objects by a wrapped FileItemComparator and, only when that reports a tie, by
 * name. Each name is passed through a sort-key conversion when its first character calls for one.
 * It is lowercased in the root locale only if ascending is set. It is then compared with a null
 * name placed before any non-null one.
 */
package com.tellevo.file.file;

import android.text.TextUtils;

import charclass.CharClassifier;
import cn.talbetor.greendao.FileItem;
import sortkey.SortKeyConverter;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

/**
 * Extends a FileItemComparator with a final tiebreak on name. Kind 0 gives name order, and any
 * other kind gives the reverse.
 */
public final class NameTiebreakComparator implements Comparator {
    /**
     * Chooses the branch in compare; the constructor accepts any int, and every value other than 0
     * takes the reversed path.
     */
    public final int kind;
    public final FileItemComparator fileComparator;
    /**
     * Controls only whether tiebreak names are lowercased; the direction of neither comparison
     * depends on it.
     */
    public final boolean ascending;

    public NameTiebreakComparator(FileItemComparator fileSortComparator, boolean ascending, int kind) {
        this.kind = kind;
        this.fileComparator = fileSortComparator;
        this.ascending = ascending;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int iCompare = this.fileComparator.compare(obj, obj2);
                if (iCompare == 0) {
                    String name = ((FileItem) obj).getName();
                    if (!TextUtils.isEmpty(name) && CharClassifier.needsSortKey(name.charAt(0))) {
                        name = SortKeyConverter.toSortKey(name);
                    }
                    // Without folding, String order is by code unit, so "apple" against "Banana"
                    // gives a positive result (97 vs 66), while with ascending set both are
                    // lowercased and "apple" comes first.
                    if (this.ascending) {
                        name = name != null ? name.toLowerCase(Locale.ROOT) : null;
                    }
                    String name2 = ((FileItem) obj2).getName();
                    if (!TextUtils.isEmpty(name2) && CharClassifier.needsSortKey(name2.charAt(0))) {
                        name2 = SortKeyConverter.toSortKey(name2);
                    }
                    if (this.ascending) {
                        name2 = name2 != null ? name2.toLowerCase(Locale.ROOT) : null;
                    }
                    return ComparisonsKt.compareValues(name, name2);
                }
                return iCompare;
            default:
                // Same tiebreak as above with the items swapped, giving reversed name order
                int iCompare2 = this.fileComparator.compare(obj, obj2);
                if (iCompare2 == 0) {
                    String name3 = ((FileItem) obj2).getName();
                    if (!TextUtils.isEmpty(name3) && CharClassifier.needsSortKey(name3.charAt(0))) {
                        name3 = SortKeyConverter.toSortKey(name3);
                    }
                    if (this.ascending) {
                        name3 = name3 != null ? name3.toLowerCase(Locale.ROOT) : null;
                    }
                    String name4 = ((FileItem) obj).getName();
                    if (!TextUtils.isEmpty(name4) && CharClassifier.needsSortKey(name4.charAt(0))) {
                        name4 = SortKeyConverter.toSortKey(name4);
                    }
                    if (this.ascending) {
                        name4 = name4 != null ? name4.toLowerCase(Locale.ROOT) : null;
                    }
                    return ComparisonsKt.compareValues(name3, name4);
                }
                return iCompare2;
        }
    }
}
