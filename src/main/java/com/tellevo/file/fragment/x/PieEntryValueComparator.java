/*
 * Orders MPAndroidChart PieEntry values by their float value, passing b's value before a's to
 * OooO0oO_2.OooOO0o. Neither constructor keeps any state.
 */
package com.tellevo.file.fragment.x;

import com.github.mikephil.charting.data.PieEntry;

import java.util.Comparator;

import oO.OooO0oO_2;

public final class PieEntryValueComparator<T> implements Comparator<T> {
    public PieEntryValueComparator() {}

    public PieEntryValueComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        return OooO0oO_2.OooOO0o(((PieEntry) b).getValue(), ((PieEntry) a).getValue());
    }
}
