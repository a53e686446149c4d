/*
 * Stands in for DataStore's migration clean-up block under the short name the datastore code uses
 * (DataStore is not served): run after the migrations (as a suspend block), it cleans up after the
 * migration it was made for.
 */
package d1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class f_2 implements Function1<Object, Object> {
    public final f1.d_2 a;
    public final int b;

    public f_2(f1.d_2 migration, Object continuation, int kind) {
        this.a = migration;
        this.b = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        a.c();
        return Unit.INSTANCE;
    }
}
