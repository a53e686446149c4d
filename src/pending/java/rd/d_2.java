/*
 * A sort key of the storage roots (e_2) for a compareBy: kind 1 puts the primary volume first,
 * kind 0 orders by description.
 */
package rd;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        e_2 root = (e_2) item;
        if (kind == 1) {
            return Boolean.valueOf(!root.f);
        }
        return root.c;
    }
}
