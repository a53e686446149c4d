// Stands in for a lambda class of the mobile ads SDK (obfuscated, not served) under its short name: kind 2 is the lazy
// debug message that the JavaScript sandbox logs with the raw result of an evaluation (handed to dramerex.j21.b).
package dramerex;

import kotlin.jvm.functions.Function0;

public class e2_2 implements Function0 {
    public final Object a;
    public final int b;

    public e2_2(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }

    @Override
    public Object invoke() {
        return "JavaScriptSandbox raw result: " + a;
    }
}
