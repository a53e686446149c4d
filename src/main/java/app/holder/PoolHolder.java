/*
 * Holds a shared PoolItem array, empty at first, and a default PoolItem built once at class load.
 */
package app.holder;

import java.util.ArrayList;

import app.pool.PoolItem;

public abstract class PoolHolder {
    public static volatile PoolItem[] items = new PoolItem[0];
    public static final PoolItem defaultItem;

    static {
        new ArrayList<>();
        defaultItem = new PoolItem(1);
        new ThreadLocal<>();
    }
}
