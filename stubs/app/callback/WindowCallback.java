// Stand-in for the value type token that androidx.window's consumer adapter hands to its proxy
// handler when it registers a window-layout listener; callers only pass it on.
package app.callback;

public interface WindowCallback {
}
