// Stands in for the mobile ads SDK's engine release block (obfuscated, not served) under its short name: the block a
// scope launches with a failed engine (a); ads are not served, so there is nothing to release.
package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class d92 implements Function2<Object, Object, Object> {
    public final d61 a;
    public final int b;

    public d92(d61 engine, Object continuation, int kind) {
        this.a = engine;
        this.b = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
