/*
 * The factory function of an ObjectPool, chosen by kind; it gets the pool. Kind 16 (MultiAdapter's
 * pool) makes a PooledObject of that pool.
 */
package app.pool;

public final class ObjectFactory implements f00.l_2 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pool) {
        return new PooledObject((ObjectPool) pool);
    }
}
