// Stand-in for a popup menu library's item click listener (not served) under the name the callers use: told
// the clicked position and the menu item there.
package app.popup;

public interface ActionListener<T> {
    void dispatch(int code, T payload);
}
