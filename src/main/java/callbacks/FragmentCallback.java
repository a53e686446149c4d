/*
 * Names the file browser fragment that a password prompt of an archive belongs to; when the
 * prompt is cancelled, FileActionCallback2.openFileOrFinish goes back to that fragment.
 */
package callbacks;

public final class FragmentCallback {
    public final Object fragment;

    public FragmentCallback(Object fragment) {
        this.fragment = fragment;
    }
}
