package com.tellevo.file.fragment.x;

import com.tellevo.file.file.CleanRule;

import java.util.Comparator;

import oO.OooO0oO_2;

public final class RuleOrderComparator<T> implements Comparator<T> {
    public RuleOrderComparator() {}

    public RuleOrderComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        // Elements must be CleanRule; b's maxPathLength is passed before a's.
        return OooO0oO_2.OooOO0o(((CleanRule) b).maxPathLength(), ((CleanRule) a).maxPathLength());
    }
}
