// Stands in for the mobile ads SDK's background notice block (obfuscated, not served) under its short name: launched once
// for each background listener with the time the app went to the background. Ads are not served and no listener is ever
// registered with the stand-in tracker (i0_2), so running it tells nobody anything.
package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class x_2 implements Function2<Object, Object, Object> {
    public final Object listener;
    public final Object time;
    public final int kind;

    public x_2(Object listener, Object time, Object completion, int kind) {
        this.listener = listener;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
