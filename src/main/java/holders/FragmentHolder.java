/*
 * Holds the folder list fragment that a finished listing (FileActionCallback2 kind 8) is shown in.
 */
package holders;

public final class FragmentHolder {
    public final Object fragment;

    public FragmentHolder(Object fragment) {
        this.fragment = fragment;
    }
}
