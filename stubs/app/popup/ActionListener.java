// Stand-in for a popup menu library's item click listener (not served) under the name the callers use: told
// the clicked position and the menu item there. The same listener as actions.ActionListener, whose onEvent hands on here.
package app.popup;

public interface ActionListener<T> extends actions.ActionListener {
    void dispatch(int code, T payload);

    @Override
    @SuppressWarnings("unchecked")
    default void onEvent(int position, Object item) {
        dispatch(position, (T) item);
    }
}
