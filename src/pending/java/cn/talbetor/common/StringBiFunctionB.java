/*
 * Same shape as StringBiFunctionA but delegates to StringUtil.compareLengthDiffCopy; non-null
 * non-String arguments throw ClassCastException.
 */
package cn.talbetor.common;

import functions.ObjectComparator;

public final class StringBiFunctionB implements ObjectComparator {

    public StringBiFunctionB() {}

    @Override
    public final Object invoke(Object t1, Object t2) {
        return StringUtil.compareLengthDiffCopy((String) t1, (String) t2);
    }

    public StringBiFunctionB(int i) {}
}
