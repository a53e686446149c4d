/*
 * Gesture listener that starts a drag of its holder through the adapter's touch helper when a long
 * press is detected.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.NoteViewHolder;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final NoteViewHolder holder;
    public final WallpaperInserter adapter;

    public LongPressListener(NoteViewHolder holder, WallpaperInserter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Claims the down event only while the holder is in neither drag mode nor selection mode.
        return !this.holder.dragEnabled && !this.holder.selectionMode;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The drag starts without rechecking those two flags.
        this.adapter.touchHelper.startDrag(this.holder);
    }
}
