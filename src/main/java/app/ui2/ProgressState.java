/*
 * Holds an int index and a Function1 listener, both final and set once in the constructor.
 */
package app.ui2;

import f00.Function1;

public final class ProgressState {
    public final int index;
    public final Function1 listener;

    public ProgressState(int index, Function1 listener) {
        this.index = index;
        this.listener = listener;
    }
}
