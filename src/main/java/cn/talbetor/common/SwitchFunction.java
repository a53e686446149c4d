/*
 * Kotlin one-argument functions of the drawable helpers; kind 3 turns a drawable into its text
 * for a joined log line.
 */
package cn.talbetor.common;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1<Object, Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(value);
    }
}
