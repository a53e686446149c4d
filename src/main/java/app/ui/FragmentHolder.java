/*
 * Holds the fragment that a task works for.
 */
package app.ui;

public final class FragmentHolder {
    public final Object fragment;

    public FragmentHolder(Object fragment) {
        this.fragment = fragment;
    }
}
