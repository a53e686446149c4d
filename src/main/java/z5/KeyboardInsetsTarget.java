package z5;

/**
 * Target of the keyboard insets that app.callbacks.MultiCallback2 (as the insets listener of a view) hands on:
 * E receives the keyboard (IME) insets of each insets pass.
 */
public interface KeyboardInsetsTarget {
    void E(j0.b insets);
}
