// Stands in for a coroutine block of the mobile ads SDK (obfuscated, not served) under its short name: of kind 15 (web content
// bridge) it would open the url (arg) an ad's page asked for; of kind 22 it would run an ads task block (arg) under its owner's
// lock. No ads are served, so no ad page asks, and the block does nothing.
package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class go_2 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public go_2(Object owner, Object arg, Object continuation, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
