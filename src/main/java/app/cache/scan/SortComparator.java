/*
 * One comparator for several item types, where kind selects the rule. Each case casts both
 * arguments to the type it expects, so a mismatched kind throws ClassCastException.
 */
package app.cache.scan;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import app.records.SortRecord;
import ordering.IndexedItem;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Negating the timestamps puts the most recently modified file first; kind 6 uses
                // the same rule.
                Long valueOf = -((File) obj).lastModified();
                return valueOf.compareTo(-((File) obj2).lastModified());

            case 1:
                // Arguments are passed to compareValues in reverse order here, unlike kinds 2 and 3.
                return ComparisonsKt.compareValues(((Folder) obj2).getLength(), ((Folder) obj).getLength());

            case 2:
                return ComparisonsKt.compareValues(((FileItem) obj).getAbsPath(), ((FileItem) obj2).getAbsPath());

            case 3:
                return ComparisonsKt.compareValues(((FileItem) obj).getName(), ((FileItem) obj2).getName());

            case 4:
                // Boolean false sorts before true, so directories, negated to false, come before
                // files.
                Boolean valueOf2 = !((FileItem) obj).isDir();
                Boolean valueOf3 = !((FileItem) obj2).isDir();
                return valueOf2.compareTo(valueOf3);

            case 5:
                IndexedItem firstIndexed = (IndexedItem) obj;
                IndexedItem secondIndexed = (IndexedItem) obj2;
                return Integer.compare(firstIndexed.index, secondIndexed.index);

            case 6:
                Long valueOf4 = -((File) obj).lastModified();
                return valueOf4.compareTo(-((File) obj2).lastModified());

            case 7: {
                FileItem fileItem = (FileItem) obj;
                fileItem.getIsShow();
                // Negating the sort tag gives descending order: the higher tag comes first.
                Comparable sortTag = -fileItem.getSortTag();
                FileItem fileItem2 = (FileItem) obj2;
                fileItem2.getIsShow();
                return sortTag.compareTo(-fileItem2.getSortTag());
            }

            default:
                SortRecord firstKeyed = (SortRecord) obj;
                SortRecord secondKeyed = (SortRecord) obj2;
                // Items with equal keys compare as 0; otherwise the lower rank comes first.
                return firstKeyed.key.equals(secondKeyed.key) ? 0 : firstKeyed.rank < secondKeyed.rank ? -1 : firstKeyed.rank > secondKeyed.rank ? 1 : 0;
        }
    }

}
