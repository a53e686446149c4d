package app.widget;

/**
 * Told the new state of a view it watches (0: hidden).
 */
public interface StateListener {
    void onStateChanged(int state);
}
