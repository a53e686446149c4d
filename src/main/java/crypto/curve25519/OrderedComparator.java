/*
 * Gathers many unrelated orderings behind one raw Comparator and picks one by the integer kind
 * fixed at construction. Each compare call casts both arguments to the type its case expects, so
 * an instance must only see elements of that type or a ClassCastException follows. Some kinds sort
 * ascending; others sort descending by swapping the operands. Kind 18 builds further instances of
 * this class (kinds 21 and 22) to pick list maxima and compare them. Any kind that matches no case
 * falls through to an ordering of AppInfo by last update time.
 */
package crypto.curve25519;

import chart.ChartItem;

import chart.ChartData2;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.activity.AppsActivity;

import items.ItemInfo;
import items.TimedItem;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import naming.NameUtil;

import ordering.ActiveChainBuilder;
import ordering.ChainBuilder;
import ordering.Order;

import org.apache.commons.codec.language.bm.Rule;

import ranking.Rank;

import sampling.Sample;

import trackselection.Group;
import trackselection.Row;
import trackselection.Segment;
import trackselection.Settings;
import trackselection.Track;

import tree.Leaf;
import tree.Node;

public final class OrderedComparator implements Comparator {

    /**
     * Chooses the case that compare runs; a value with no case gets the last-update ordering at
     * the end of compare.
     */
    public final int kind;

    public OrderedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                TimestampedList left = (TimestampedList) first;
                TimestampedList right = (TimestampedList) second;
                // Ascending by timestamp; Long.compare avoids the overflow a subtraction of longs
                // could hit.
                return Long.compare(left.timestamp, right.timestamp);
            }
            case 1: {
                Map.Entry left = (Map.Entry) first;
                Map.Entry right = (Map.Entry) second;
                // Map entries are ordered by their keys, which must be Strings; a null key throws
                // NullPointerException.
                return ((String) left.getKey()).compareTo((String) right.getKey());
            }
            case 2: {
                // The operands are swapped, so files sort by name in descending order, e.g.
                // "b.txt" before "a.txt".
                return ((File) second).getName().compareTo(((File) first).getName());
            }
            case 3: {
                String name = ((File) first).getName();
                int prefixLength = NameUtil.prefixLength;
                // Only the first NameUtil.prefixLength characters of each name count, so names
                // differing after that compare equal, and a shorter name makes substring throw
                // StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(((File) second).getName().substring(0, prefixLength));
            }
            case 4: {
                int leftLength = ((String) first).length();
                int rightLength = ((String) second).length();
                // Longer strings sort first: lengths 5 and 3 give 3 - 5 = -2, so the 5-character
                // string comes ahead.
                return rightLength - leftLength;
            }
            case 5: {
                ItemInfo left = (ItemInfo) first;
                ItemInfo right = (ItemInfo) second;
                return Integer.compare(left.info.rank, right.info.rank);
            }
            case 6: {
                TimedItem left = (TimedItem) first;
                TimedItem right = (TimedItem) second;
                return Long.compare(left.time, right.time);
            }
            case 7: {
                ChartItem left = (ChartItem) first;
                // Both items are cast to ChartData2 and compared with the operands swapped, giving
                // descending value; Double.compareTo ranks NaN above every number, so NaN values
                // come first.
                return Double.valueOf(((ChartData2) (ChartItem) second).value).compareTo(Double.valueOf(((ChartData2) left).value));
            }
            case 8: {
                File left = (File) first;
                File right = (File) second;
                return left.getName().compareToIgnoreCase(right.getName());
            }
            case 9: {
                File left = (File) first;
                File right = (File) second;
                // Same as kind 8: case-insensitive ascending by file name.
                return left.getName().compareToIgnoreCase(right.getName());
            }
            case 10: {
                Integer left = (Integer) first;
                int rightBits = Integer.bitCount((Integer) second);
                int leftBits = Integer.bitCount(left);
                // Integers with more set bits sort first, e.g. 7 (three bits) against 8 (one bit)
                // gives 1 - 3 = -2; a negative value such as -1 has 32 bits and leads.
                return rightBits - leftBits;
            }
            case 11: {
                int leftLength = ((String) first).length();
                int rightLength = ((String) second).length();
                // Same as kind 4: longer strings first.
                return rightLength - leftLength;
            }
            case 12: {
                Rule.Phoneme left = (Rule.Phoneme) first;
                Rule.Phoneme right = (Rule.Phoneme) second;
                int leftLength = left.getPhonemeText().length();
                int rightLength = right.getPhonemeText().length();
                // The phoneme texts are walked character by character, and the first differing
                // character decides by its code difference; if left outruns right it is greater,
                // and if left is a proper prefix of right the result is -1, e.g. "ab" against
                // "abc".
                for (int index = 0; index < leftLength; ++index) {
                    if (index >= rightLength) {
                        return 1;
                    }
                    int difference = left.getPhonemeText().charAt(index) - right.getPhonemeText().charAt(index);
                    if (difference != 0) {
                        return difference;
                    }
                }
                return leftLength >= rightLength ? 0 : -1;
            }
            case 13: {
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                // Shorter arrays sort first whatever their content; equal-length arrays compare
                // bytes as signed values, so a byte of -128 sorts before 1.
                if (left.length == right.length) {
                    for (int index = 0; index < left.length; ++index) {
                        byte leftByte = left[index];
                        byte rightByte = right[index];
                        if (leftByte != rightByte) {
                            return leftByte - rightByte;
                        }
                    }
                    return 0;
                }
                return left.length - right.length;
            }
            case 14: {
                // Natural ordering; both elements must implement Comparable.
                return ((Comparable) first).compareTo((Comparable) second);
            }
            case 15: {
                androidx.media3.common.b left = (androidx.media3.common.b) first;
                // The operands are swapped, giving descending order of the k field.
                return Integer.compare(((androidx.media3.common.b) second).k, left.k);
            }
            case 16: {
                Integer left = (Integer) first;
                Integer right = (Integer) second;
                // -1 ranks above every other value, so -1 entries sort last and two -1s are equal;
                // e.g. left -1 and right 5 keep the default 1, while 3 and 5 give 3 - 5 = -2.
                int result = 1;
                if (left.intValue() == -1) {
                    if (right.intValue() == -1) {
                        result = 0;
                    }
                } else if (right.intValue() == -1) {
                    result = -1;
                } else {
                    result = left.intValue() - right.intValue();
                }
                return result;
            }
            case 17: {
                List left = (List) first;
                List right = (List) second;
                // Lists are ordered by the index of their first Segment; an empty list makes
                // get(0) throw IndexOutOfBoundsException.
                Segment leftSegment = (Segment) left.get(0);
                Segment rightSegment = (Segment) right.get(0);
                return Integer.compare(leftSegment.index, rightSegment.index);
            }
            case 18: {
                List left = (List) first;
                List right = (List) second;
                // The chain starts from Track.compare of each list's maximum under kind 21, then
                // adds the list sizes, then each list's maximum under kind 22 compared by kind 22;
                // an empty list makes Collections.max throw NoSuchElementException.
                return ActiveChainBuilder.start(Track.compare((Track) Collections.max(left, new OrderedComparator(21)),
                        (Track) Collections.max(right, new OrderedComparator(21)))).thenInt(left.size(), right.size())
                        .thenWith((Track) Collections.max(left, new OrderedComparator(22)),
                        (Track) Collections.max(right, new OrderedComparator(22)), new OrderedComparator(22)).result();
            }
            case 19: {
                List left = (List) first;
                List right = (List) second;
                // Each list's largest Group is found by natural ordering, so Group must be
                // Comparable, and empty lists throw NoSuchElementException.
                return ((Group) Collections.max(left)).compareTo((Group) Collections.max(right));
            }
            case 20: {
                List left = (List) first;
                List right = (List) second;
                // Lists are ordered by their first Row; an empty list throws
                // IndexOutOfBoundsException.
                return ((Row) left.get(0)).compareTo((Row) right.get(0));
            }
            case 21: {
                return Track.compare((Track) first, (Track) second);
            }
            case 22: {
                Track left = (Track) first;
                Track right = (Track) second;
                boolean explicit = left.isExplicit;
                int rank = left.rank;
                Order order;
                // The order for later steps is natural when the left track is explicit and has a
                // tie, and reversed otherwise; only the left track's flags are read.
                if (explicit && left.hasTie) {
                    order = Settings.natural;
                } else {
                    order = Settings.natural.reversed();
                }
                boolean descending = left.item.descending;
                ActiveChainBuilder start = ChainBuilder.EMPTY;
                // When the left track's item is descending, the chain begins with ranks in
                // reversed natural order; primary values follow, then secondary values under the
                // chosen order.
                ChainBuilder chain = (descending ? start.thenWith(Integer.valueOf(rank), Integer.valueOf(right.rank), Settings.natural.reversed()) : start)
                        .thenCompare(left.primary, right.primary).thenWith(left.secondary, right.secondary, order);
                // Tertiary ints join the chain only if the left track has both the fallback and
                // tertiary flags; quaternary values and then ranks under the chosen order finish
                // it.
                return (left.hasFallback && left.hasTertiary ? chain.thenInt(left.tertiary, right.tertiary) : chain)
                        .thenCompare(left.quaternary, right.quaternary).thenWith(rank, right.rank, order).result();
            }
            case 23: {
                Sample left = (Sample) first;
                Sample right = (Sample) second;
                // Ascending by offset, computed by subtraction.
                return left.offset - right.offset;
            }
            case 24: {
                Sample left = (Sample) first;
                Sample right = (Sample) second;
                // Ascending by weight; Float.compare places NaN after every number.
                return Float.compare(left.weight, right.weight);
            }
            case 25: {
                Rank left = (Rank) first;
                // The operands are swapped, so higher levels sort first.
                return Integer.compare(((Rank) second).level, left.level);
            }
            case 26: {
                File left = (File) first;
                // Newest-modified files come first; lastModified returns 0 for a missing file, so
                // those sort last.
                return Long.compare(((File) second).lastModified(), left.lastModified());
            }
            case 27: {
                Node left = (Node) first;
                Node right = (Node) second;
                // Both nodes are cast to Leaf and compared by label, so a node that is not a Leaf
                // throws ClassCastException.
                return ((Leaf) left).label.compareTo(((Leaf) right).label);
            }
            case 28: {
                AppInfo left = (AppInfo) first;
                AppInfo right = (AppInfo) second;
                int defaultValue = AppsActivity.defaultValue;
                int result = -1;
                // The same reference, or two nulls, gives 0; a null left sorts after anything, and
                // a null right sorts before anything.
                if (left == right) {
                    result = 0;
                } else {
                    if (left != null) {
                        if (right == null) {
                            return result;
                        }
                        // Among non-null apps, one with an install time sorts before one without,
                        // and two with times sort newest first; a left app with no install time
                        // gives 1 whatever the right app holds.
                        if (left.getFirstInstallTime() != null) {
                            if (right.getFirstInstallTime() == null) {
                                return result;
                            }
                            return right.getFirstInstallTime().compareTo(left.getFirstInstallTime());
                        }
                    }
                    result = 1;
                }
                return result;
            }
        }
        // Every kind without a case ends here and applies the kind 28 rules to last update time
        // instead of first install time.
        AppInfo left = (AppInfo) first;
        AppInfo right = (AppInfo) second;
        int defaultValue = AppsActivity.defaultValue;
        int result = -1;
        if (left == right) {
            result = 0;
        } else {
            if (left != null) {
                if (right == null) {
                    return result;
                }
                if (left.getLastUpdateTime() != null) {
                    if (right.getLastUpdateTime() == null) {
                        return result;
                    }
                    return right.getLastUpdateTime().compareTo(left.getLastUpdateTime());
                }
            }
            result = 1;
        }
        return result;
    }
}
