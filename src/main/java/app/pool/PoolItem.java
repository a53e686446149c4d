/*
 * An item of the shared pool of app.holder.PoolHolder; it holds the number it was made with.
 */
package app.pool;

public class PoolItem {
    public final int value;

    public PoolItem(int value) {
        this.value = value;
    }
}
