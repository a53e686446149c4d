/*
 * Touch listener whose kind chooses one of two behaviors. Kind 0 starts a drag of a note holder on
 * a down event when the holder's click callback allows it; every other kind forwards each event to
 * a view and then to a long-press gesture detector, whose answer decides consumption.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.NoteViewHolder;

public final class DragLongPressTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object holder;
    public final Object target;

    /**
     * holder and target are cast in onTouch by kind: NoteViewHolder and WallpaperInserter for 0,
     * View and GestureDetector otherwise; objects of other types throw ClassCastException there.
     */
    public DragLongPressTouchListener(int kind, Object holder, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                NoteViewHolder noteViewHolder = (NoteViewHolder) this.holder;
                WallpaperInserter adapter = (WallpaperInserter) this.target;
                Intrinsics.checkNotNullParameter(noteViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Without a callback no event is consumed; the callback runs on every event, not
                // only on down, and must return a Boolean or the cast throws.
                Function0 callback = noteViewHolder.onItemClick;
                if (callback != null) {
                    boolean booleanValue = ((Boolean) callback.invoke()).booleanValue();
                    // Only an ACTION_DOWN starts the drag.
                    if (!booleanValue || event == null || event.getActionMasked() != 0) {
                        return false;
                    }
                    // Returning true consumes the down event once the drag has started.
                    adapter.touchHelper.startDrag(noteViewHolder);
                    return true;
                }
                return false;
            default:
                View view = (View) this.holder;
                GestureDetector gestureDetector = (GestureDetector) this.target;
                Intrinsics.checkNotNullParameter(view, "$viewToDrag");
                Intrinsics.checkNotNullParameter(gestureDetector, "$longPressGestureDetector");
                // The view sees the event first; only the detector's result decides whether the
                // event counts as consumed.
                view.onTouchEvent(event);
                return gestureDetector.onTouchEvent(event);
        }
    }
}
