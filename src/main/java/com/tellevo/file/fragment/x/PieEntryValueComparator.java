/*
 * Orders chart PieEntry objects by getValue, largest first, by handing b's value to compareValues
 * before a's; for example, values 5 and 12 put 12 ahead.
 */
package com.tellevo.file.fragment.x;

import com.github.mikephil.charting.data.PieEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PieEntryValueComparator<T> implements Comparator<T> {
    public PieEntryValueComparator() {}

    public PieEntryValueComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((PieEntry) b).getValue(), ((PieEntry) a).getValue());
    }
}
