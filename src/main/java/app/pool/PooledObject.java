/*
 * An object handed out by an ObjectPool; it knows the pool it came from.
 */
package app.pool;

public class PooledObject {
    public final ObjectPool pool;

    public PooledObject(ObjectPool pool) {
        this.pool = pool;
    }
}
