/*
 * Dispatches invoke to one getter of owner.source chosen by index: 0 calls e, 1 calls f, 2 calls
 * k, 3 calls j, and any other index calls h. Every invoke calls through again.
 */
package app.cache.scan;

public final class SupplierAdapter implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final ViewModelHolder owner;

    public SupplierAdapter(ViewModelHolder viewModelHolder, int index) {
        this.index = index;
        this.owner = viewModelHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.source.e();
            case 1:
                return this.owner.source.f();
            case 2:
                return this.owner.source.k();
            case 3:
                return this.owner.source.j();
            default:
                return this.owner.source.h();
        }
    }
}
