/*
 * Ranks CleanRule objects by maxPathLength, highest first, since b's value is passed first to
 * compareValues; for example, 4 and 7 order the 7 rule ahead.
 */
package com.tellevo.file.fragment.x;

import com.tellevo.file.file.CleanRule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RuleOrderComparator<T> implements Comparator<T> {
    public RuleOrderComparator() {}

    public RuleOrderComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((CleanRule) b).maxPathLength(), ((CleanRule) a).maxPathLength());
    }
}
