/*
 * Zero-argument check, callable as a Function0, that returns true while the holder still has a binding
 * adapter position and false once it reports -1, which is RecyclerView's NO_POSITION. Every mode
 * runs exactly the same check.
 */
package app.touch;

import h00.l_2;

import app.callbacks.NoteViewHolder;

/**
 * Reports whether the holder is still bound to a position in the adapter.
 */
public final class PositionCheck extends l_2 implements kotlin.jvm.functions.Function0<Object> {public final int mode;

    public final NoteViewHolder holder;

    public final NoteAdapter owner;

    public PositionCheck(NoteViewHolder holder, NoteAdapter owner, int mode) {this.mode = mode;
        this.holder = holder;
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object invoke() {switch (this.mode){case 0:{
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            owner.items.get(bindingAdapterPosition);
            return true;
        }
        return false;
    }case 1:{
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            owner.items.get(bindingAdapterPosition);
            return true;
        }
        return false;
    }default:{
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            owner.items.get(bindingAdapterPosition);
            return true;
        }
        return false;
    }}
    }}
