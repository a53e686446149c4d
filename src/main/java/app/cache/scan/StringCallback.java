/*
 * Single-method callback that receives one path string through onResult.
 */
package app.cache.scan;

public interface StringCallback {
    void onResult(String path);
}
