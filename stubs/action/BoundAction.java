/*
 * Plain stand-in for a bound call of the ads SDK (not served) under the name the callers use: made
 * from a kind, the JavaScript session service, a view and its obstruction purpose (kind 2 adds the
 * view as a friendly obstruction); invoke runs it. The measurement session is not served, so there
 * is nothing to add the view to and invoke only gives Unit.
 */
package action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundAction implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object purpose;

    public BoundAction(int kind, Object target, Object view, Object purpose) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.purpose = purpose;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
