/*
 * Dialog button callback that calls FileBrowserFragment.show with a stored Uri, the copyPending
 * flag, FileBrowserFragment2's child fragment manager and a tag, then dismisses the clicked
 * dialog. Variant 0 uses the move-paste tag and any other variant the copy-paste tag. The Uri is
 * kept in an ObjectRef, which the other two constructors build from a holder's current value.
 */
package app.ui2;

import android.net.Uri;

import kotlin.jvm.internal.Ref;

public final class UriOptionsListener implements m8.j_2 {
    public final int variant;
    public final Ref.ObjectRef uriHolder;
    public final FileBrowserFragment2 fragment;
    /**
     * Set only by the ValueHolder constructor. When present, its value is reread at click time and
     * replaces uriHolder's element.
     */
    private runtime.ValueHolder valueHolder;

    public UriOptionsListener(Ref.ObjectRef objectRef, FileBrowserFragment2 fileBrowserFragment2, int i) {
        this.variant = i;
        this.uriHolder = objectRef;
        this.fragment = fileBrowserFragment2;
    }

    /** For callers that keep the Uri in a runtime.ValueHolder; its value is set before the dialog shows. */
    public UriOptionsListener(runtime.ValueHolder holder, FileBrowserFragment2 fileBrowserFragment2, int i) {
        // The ref takes the holder's value as it is now, which may still be unset. The assignment
        // that follows lets the click handler pick up a value set later.
        this(refOf(holder.value), fileBrowserFragment2, i);
        this.valueHolder = holder;
    }

    /** For callers that keep the Uri in a runtime.LongArrayRef (its value). */
    public UriOptionsListener(runtime.LongArrayRef holder, FileBrowserFragment2 fileBrowserFragment2, int i) {
        // The value is copied once here, so later changes to this holder are not seen.
        this(refOf(holder.value), fileBrowserFragment2, i);
    }

    private static Ref.ObjectRef refOf(Object value) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = value;
        return ref;
    }

    @Override
    public final void i(m8.k_2 dialog, m8.c_2 which) {
        // Refreshes from the live holder before reading, so a Uri set after construction is used.
        if (this.valueHolder != null) {
            this.uriHolder.element = this.valueHolder.value;
        }
        switch (this.variant) {
            case 0:
                // element is cast to Uri: a non-Uri value throws ClassCastException, while null is
                // passed through.
                FileBrowserFragment.show((Uri) this.uriHolder.element, FileBrowserFragment2.copyPending, this.fragment.getChildFragmentManager(), "2UriOptionsMovePasteDF");
                dialog.dismiss();
                return;
            default:
                FileBrowserFragment.show((Uri) this.uriHolder.element, FileBrowserFragment2.copyPending, this.fragment.getChildFragmentManager(), "2UriOptionsCopyPasteDF");
                dialog.dismiss();
                return;
        }
    }
}
