package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pdf.palette.ui.PaletteAdapter;

/**
 * A bound function reference by kind; kind 3 is PaletteAdapter::handleItemClick, called with the
 * clicked item's position.
 */
public final class pu_2 extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public pu_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        ((PaletteAdapter) this.receiver).handleItemClick(((Integer) position).intValue());
        return Unit.INSTANCE;
    }
}
