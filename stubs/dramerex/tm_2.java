// Stands in for a log message supplier of the mobile ads SDK (obfuscated, not served) under its short name: kind 8
// gives the thread priority a task is run with.
package dramerex;

import kotlin.jvm.functions.Function0;

public class tm_2 implements Function0<Object> {
    private final int kind;
    private final Object value;

    public tm_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return "Thread priority " + value;
    }
}
