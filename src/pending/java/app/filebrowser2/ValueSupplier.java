/*
 * Returns one new object from owner.model, chosen by index: 0 source, 1 target, 2 queue, 3 cache,
 * and any other value config.
 */
package app.filebrowser2;

public final class ValueSupplier implements f00.a_2 {
    public final int index;

    public final TransferClient owner;

    public ValueSupplier(TransferClient owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object value;
        // Out-of-range indexes, negative ones included, fall to createConfig rather than failing.
        switch (index) {
            case 0:
                value = owner.model.createSource();
                break;
            case 1:
                value = owner.model.createTarget();
                break;
            case 2:
                value = owner.model.createQueue();
                break;
            case 3:
                value = owner.model.createCache();
                break;
            default:
                value = owner.model.createConfig();
        }
        return value;
    }
}
