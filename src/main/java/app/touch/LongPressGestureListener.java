/*
 * Gesture callbacks for a note row. A long press starts a drag through the adapter's touch helper,
 * and a down event counts as handled only when the holder is neither expanded nor selected.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

import h00.k_2;

import app.ui3.NoteAdapter;
import app.ui3.NoteViewHolder;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener{public final NoteViewHolder holder;

    public final NoteAdapter owner;

    public LongPressGestureListener(NoteViewHolder holder, NoteAdapter owner) {

        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        k_2.f(motionEvent, "event");
        if (holder.expanded) {
            return false;
        }
        // An expanded holder is checked first, so it returns false whether or not it is selected.
        return !holder.selected;
    }

    @Override
    public void onLongPress(final MotionEvent motionEvent) {
        k_2.f(motionEvent, "e");
        owner.touchHelper.startDrag(holder);
    }}
