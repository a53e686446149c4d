/*
 * Touch listener whose behaviour depends on kind. Kind 0 starts dragging a note holder through the
 * adapter's touch helper when a press begins and the holder's canDrag function allows it. Any
 * other kind passes each event to a view first and then to a long-press gesture detector.
 */
package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import h00.k_2;

import app.callbacks.NoteViewHolder;
import app.ui3.NoteAdapter;

/**
 * holder and owner are typed as Object and each branch casts them, so the kind must match the
 * objects supplied.
 */
public final class TouchDispatcher implements android.view.View.OnTouchListener{public final int kind;

    public final Object holder;

    public final Object owner;

    public TouchDispatcher(int kind, Object holder, Object owner) {

        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {switch (this.kind){case 0:{
        NoteViewHolder noteHolder = (NoteViewHolder) this.holder;
        NoteAdapter adapter = (NoteAdapter) this.owner;
        k_2.f(noteHolder, "$holder");
        k_2.f(adapter, "this$0");
        // If no canDrag function is set, the touch is never consumed here.
        kotlin.jvm.functions.Function0<Object> canDrag = noteHolder.canDrag;
        if (canDrag != null) {
            boolean allowed = (Boolean) canDrag.invoke();
            // A press that starts while dragging is allowed begins the drag at once.
            if (allowed && motionEvent != null && motionEvent.getActionMasked() == 0) {
                adapter.touchHelper.startDrag(noteHolder);
                return true;
            }
        }
        return false;
    }default:{
        View viewToDrag = (View) this.holder;
        GestureDetector longPressGestureDetector = (GestureDetector) this.owner;
        k_2.f(viewToDrag, "$viewToDrag");
        k_2.f(longPressGestureDetector, "$longPressGestureDetector");
        // The view's own return value is ignored; only the detector's result decides whether the
        // touch counts as handled.
        viewToDrag.onTouchEvent(motionEvent);
        return longPressGestureDetector.onTouchEvent(motionEvent);
    }}
    }}
