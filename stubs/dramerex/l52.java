// Stands in for a per-item task of the mobile ads SDK (obfuscated, not served) under its short name: the block a
// p52 collector launches for one item (offset) of a batch, sending its result to the producer. Ads are not served,
// so the block ends at once without sending anything.
package dramerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l52 implements Function2<Object, Object, Object> {
    public final p52 owner;
    public final int offset;
    public final int count;
    public final Object batch;
    public final Object producer;

    public l52(p52 owner, int offset, int count, Object batch, Object producer, Object continuation) {
        this.owner = owner;
        this.offset = offset;
        this.count = count;
        this.batch = batch;
        this.producer = producer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
