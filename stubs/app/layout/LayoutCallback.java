/*
 * Stands in for androidx.window's consumer adapter callback ((T) -> Unit): takes each window layout
 * info the proxied consumer receives.
 */
package app.layout;

public interface LayoutCallback {
    void accept(Object value);
}
