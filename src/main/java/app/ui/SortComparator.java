/*
 * A single Comparator class serves many element types. kind picks the branch, and each branch
 * casts both arguments to its own type, so a list must hold the type its kind expects or compare
 * throws ClassCastException. Branches that compare obj2 against obj give descending order. The
 * shared INSTANCE uses kind 15.
 */
package app.ui;

import android.net.Uri;

import app.cache.scan.ScanEntry;
import app.crypto.misc.RuleUtil;
import app.entries.NamedEntry;
import app.fileinfo.FileInfo;
import app.list.ListEntry;
import app.order.Positioned;
import app.ranking.RankedItem;
import app.records.BaseRecord;
import app.records.Record;
import app.results.RankedResult;
import app.results.info.ResultInfo;
import app.sorting.KeyedEntry;
import app.sorting.KeyedValue;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public static final SortComparator INSTANCE = new SortComparator(15);
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compareTo;
        switch (this.kind) {
            case 0:
                // PieEntry values sort largest first; cases 21 and 24 do the same.
                return Float.valueOf(((PieEntry) obj2).getValue()).compareTo(Float.valueOf(((PieEntry) obj).getValue()));
            case 1:
                // Higher rank sorts first: ranks 5 and 2 give 2 - 5 = -3, which puts 5 ahead.
                return ((RankedItem) obj2).getRank() - ((RankedItem) obj).getRank();
            case 2: {
                RankedResult first = (RankedResult) obj;
                RankedResult second = (RankedResult) obj2;
                // Higher weight sorts first; equal weights fall back to names in reverse natural
                // order.
                compareTo = Integer.valueOf(((ResultInfo) second.holder.value).weight)
                        .compareTo(Integer.valueOf(((ResultInfo) first.holder.value).weight));
                return compareTo == 0 ? second.name.compareTo(first.name) : compareTo;
            }
            case 3:
                // Map entries sort by Integer key in ascending order through
                // RuleUtil.compareNullable; case 4 is the same.
                return RuleUtil.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 4:
                return RuleUtil.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 5:
                return RuleUtil.compareNullable(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key);
            case 6:
                return RuleUtil.compareNullable(((KeyedValue) obj).key, ((KeyedValue) obj2).key);
            case 7:
                // Longer URI strings sort first; case 8 is the same.
                return Integer.valueOf(((Uri) obj2).toString().length()).compareTo(Integer.valueOf(((Uri) obj).toString().length()));
            case 8:
                return Integer.valueOf(((Uri) obj2).toString().length()).compareTo(Integer.valueOf(((Uri) obj).toString().length()));
            case 9: {
                File file = (File) obj;
                File file2 = (File) obj2;
                // Names compare without regard to case; cases 10 and 11 are the same.
                return file.getName().compareToIgnoreCase(file2.getName());
            }
            case 10: {
                File file = (File) obj;
                File file2 = (File) obj2;
                return file.getName().compareToIgnoreCase(file2.getName());
            }
            case 11: {
                File file = (File) obj;
                File file2 = (File) obj2;
                return file.getName().compareToIgnoreCase(file2.getName());
            }
            case 12: {
                NamedEntry entry = (NamedEntry) obj;
                NamedEntry entry2 = (NamedEntry) obj2;
                String name = entry.name;
                String name2 = entry2.name;
                // Shorter names sort first. If either name is null the pair counts as equal; case
                // 13 does the same with titles.
                return (name == null || name2 == null) ? 0 : name.length() - name2.length();
            }
            case 13: {
                BaseRecord record = (Record) obj;
                BaseRecord record2 = (Record) obj2;
                String title = record.title;
                String title2 = record2.title;
                return (title == null || title2 == null) ? 0 : title.length() - title2.length();
            }
            case 14: {
                File file3 = (File) obj;
                File file4 = (File) obj2;
                String name3 = file3.getName();
                String name4 = file4.getName();
                // Case is the tie-breaker: "a.txt" and "A.txt" are equal ignoring case, and
                // compareTo then puts "A.txt" first because 'A' precedes 'a'.
                compareTo = String.CASE_INSENSITIVE_ORDER.compare(name3, name4);
                if (compareTo == 0) {
                    return file3.getName().compareTo(file4.getName());
                }
                return compareTo;
            }
            case 15: {
                // Scope URIs sort in ascending string order; case 16 is the same.
                Scope scope = (Scope) obj2;
                return ((Scope) obj).getScopeUri().compareTo(scope.getScopeUri());
            }
            case 16:
                return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
            case 17: {
                ((ListEntry) obj).getClass();
                Integer num = 1;
                ((ListEntry) obj2).getClass();
                return ((Comparable) num).compareTo(num);
            }
            case 18: {
                Positioned first = (Positioned) obj;
                Positioned second = (Positioned) obj2;
                // Smaller position sorts first.
                return first.position - second.position;
            }
            case 19:
                return RuleUtil.compareNullable(((ScanEntry) obj).key, ((ScanEntry) obj2).key);
            case 20:
                return RuleUtil.compareNullable(((ScanEntry) obj).key, ((ScanEntry) obj2).key);
            case 21:
                return Float.valueOf(((PieEntry) obj2).getValue()).compareTo(Float.valueOf(((PieEntry) obj).getValue()));
            case 22:
                // Folders of greater length sort first; case 27 is the same.
                return RuleUtil.compareNullable(((Folder) obj2).getLength(), ((Folder) obj).getLength());
            case 23:
                return RuleUtil.compareNullable(((FileItem) obj).getAbsPath(), ((FileItem) obj2).getAbsPath());
            case 24:
                return Float.valueOf(((PieEntry) obj2).getValue()).compareTo(Float.valueOf(((PieEntry) obj).getValue()));
            case 25:
                // Negating the size puts larger files first: sizes 10 and 3 become -10 and -3, so
                // 10 sorts ahead. Case 26 orders dates the same way, newest first.
                return Long.valueOf(-((FileInfo) obj).size).compareTo(Long.valueOf(-((FileInfo) obj2).size));
            case 26:
                return Long.valueOf(-((FileInfo) obj).date).compareTo(Long.valueOf(-((FileInfo) obj2).date));
            case 27:
                return RuleUtil.compareNullable(((Folder) obj2).getLength(), ((Folder) obj).getLength());
            case 28:
                return RuleUtil.compareNullable(((FileItem) obj).getAbsPath(), ((FileItem) obj2).getAbsPath());
            default:
                // Any other kind sorts Files by length, largest first.
                return Long.valueOf(-((File) obj).length()).compareTo(Long.valueOf(-((File) obj2).length()));
        }
    }
}
