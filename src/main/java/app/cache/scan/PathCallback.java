/*
 * Single-method callback that receives a path string.
 */
package app.cache.scan;

public interface PathCallback {
    void onPathSelected(String str);
}
