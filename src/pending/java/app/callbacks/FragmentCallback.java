package app.callbacks;

/**
 * The result side of the receive screen's share link request: the fragment it reports to, whether
 * the sharing preference was on when it was made, and the caller's kind (3 for the hotspot share).
 */
public final class FragmentCallback {
    public final Object fragment;
    public final boolean enabled;
    public final int kind;

    public FragmentCallback(Object fragment, boolean enabled, int kind) {
        this.fragment = fragment;
        this.enabled = enabled;
        this.kind = kind;
    }
}
