/*
 * The factory function of an ObjectPool, chosen by kind; it gets the pool. Kind 16 (MultiAdapter's
 * pool) makes a PooledObject of that pool.
 */
package app.pool;

public final class ObjectFactory implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pool) {
        return new PooledObject((ObjectPool) pool);
    }
}
