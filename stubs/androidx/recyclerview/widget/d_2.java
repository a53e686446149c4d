/*
 * Stand-in for recyclerview's DiffUtil under the short name d_2, in its two roles: subclassed, it
 * is a DiffUtil.ItemCallback that says when two list items are the same and unchanged; a(...)
 * is DiffUtil.calculateDiff, handing its result back as a t_2.
 */
package androidx.recyclerview.widget;

public abstract class d_2 extends DiffUtil.ItemCallback<Object> {

    /** Computes the changes between the old and new list of callback (DiffUtil.calculateDiff). */
    public static t_2 a(DiffUtil.Callback callback, boolean detectMoves) {
        return new t_2(DiffUtil.calculateDiff(callback, detectMoves));
    }
}
