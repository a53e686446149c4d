/*
 * Comparator that casts both arguments to String and returns StringUtil.compareLengthDiff; the int
 * constructor ignores its argument.
 */
package cn.talbetor.common;

import functions.ObjectComparator;

public final class StringBiFunctionA implements ObjectComparator {

    public StringBiFunctionA() {}

    @Override
    public final Object invoke(Object t1, Object t2) {
        return StringUtil.compareLengthDiff((String) t1, (String) t2);
    }

    public StringBiFunctionA(int i) {}
}
