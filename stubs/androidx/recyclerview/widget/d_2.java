/*
 * Stand-in for recyclerview's DiffUtil under the short name d_2, in its two roles: subclassed, it
 * is a DiffUtil.ItemCallback that says when two list items are the same and unchanged; a(...)
 * is DiffUtil.calculateDiff.
 */
package androidx.recyclerview.widget;

public abstract class d_2 extends DiffUtil.ItemCallback<Object> {

    /** Computes the changes between the old and new list of callback (DiffUtil.calculateDiff). */
    public static DiffUtil.DiffResult a(DiffUtil.Callback callback, boolean detectMoves) {
        return DiffUtil.calculateDiff(callback, detectMoves);
    }
}
