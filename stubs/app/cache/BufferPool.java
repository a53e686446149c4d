/*
 * Stands in for Glide's array pool (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) under
 * the name its callers use: get borrows an array of at least the given size, put hands it back.
 */
package app.cache;

public interface BufferPool {
    Object get(Class arrayClass, int size);

    void put(Object array);
}
