/*
 * Zero-argument function that reports whether a view holder is currently bound to a position in
 * the adapter's items. Its Boolean result fits a Function0 that a caller invokes and casts to
 * Boolean, as DragLongPressTouchListener does with onItemClick.
 */
package app.gesture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.callbacks.NoteViewHolder;

public final class HolderPositionCheck extends Lambda implements Function0 {
    public final int kind;
    public final NoteViewHolder holder;
    public final WallpaperInserter adapter;

    public HolderPositionCheck(NoteViewHolder holder, WallpaperInserter adapter, int kind) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // kind is stored, but every branch runs the same check, so any value gives the same
        // result.
        switch (this.kind) {
            case 0:
                int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
                // -1 means the holder has no binding position, which gives FALSE without touching
                // items.
                if (bindingAdapterPosition != -1) {
                    // The lookup only checks that the position is in range.
                    this.adapter.items.get(bindingAdapterPosition);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                int bindingAdapterPosition2 = this.holder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    this.adapter.items.get(bindingAdapterPosition2);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                int bindingAdapterPosition3 = this.holder.getBindingAdapterPosition();
                if (bindingAdapterPosition3 != -1) {
                    this.adapter.items.get(bindingAdapterPosition3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
