/*
 * Sorts FastDocVisit.DocFileInfo items by docId length in descending order by passing b's length
 * to compareValues ahead of a's. An item whose docId is null gets a null length; compareValues
 * counts null as smallest, so that item ends up at the end.
 */
package com.tellevo.file.fragment.x;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameLengthAltComparator<T> implements Comparator<T> {
    public NameLengthAltComparator() {}

    public NameLengthAltComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        String docId = ((FastDocVisit.DocFileInfo) b).docId;
        Integer bLength;
        if (docId != null) {
            bLength = docId.length();
        } else {
            bLength = null;
        }
        docId = ((FastDocVisit.DocFileInfo) a).docId;
        Integer aLength;
        if (docId != null) {
            aLength = docId.length();
        } else {
            aLength = null;
        }
        // Worked case: ids of length 5 and 8 yield compareValues(8, 5) when a holds the shorter
        // one, which is positive, so the 8-character id comes first.
        return ComparisonsKt.compareValues(bLength, aLength);
    }
}
