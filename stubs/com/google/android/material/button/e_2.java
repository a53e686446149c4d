/*
 * Stand-in for a merged comparator class of the Kotlin runtime under its short name (it stands in
 * material's package in the app's build), told apart by kind: kind 3 wraps a two-argument function
 * as a Comparator (its Int result is the order); kind 4 is compareBy(selectors): the first selector
 * whose values differ decides, nulls first (compareValuesBy). Kind 2 (the app list's second
 * ordering, handed its handler) shows no order in any caller, so it keeps the order it is given.
 */
package com.google.android.material.button;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Comparator<Object> {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3:
                return ((Number) ((Function2) target).invoke(a, b)).intValue();
            case 4:
                for (Object selector : (Object[]) target) {
                    Comparable first = (Comparable) ((Function1) selector).invoke(a);
                    Comparable second = (Comparable) ((Function1) selector).invoke(b);
                    int order = compareValues(first, second);
                    if (order != 0) {
                        return order;
                    }
                }
                return 0;
            default:
                return 0;
        }
    }

    private static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
