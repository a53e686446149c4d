/*
 * One touch listener whose kind, fixed at construction, picks the behaviour and how target is
 * cast: 0 image viewer, 1 SearchView, 2 a k_2 instance, 3 DragHelper, 4 GestureDetector, and any
 * other value PopupMenu. A kind paired with the wrong target type throws ClassCastException on the
 * first touch. Only kinds 0, 4 and the PopupMenu case can consume an event, and kind 3 can consume
 * one by starting a drag.
 */
package com.tellevo.file;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import drag.DragHelper;
import app.ui2.FileItemListener;
import popup.PopupMenu;
import app.support5.MotionEvents;

public final class DispatchingTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;
    public DispatchingTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) this.target;
                // Any touch hides the viewer's loading view (8 is GONE) and the event is consumed.
                imageViewerActivity.loadingView.setVisibility(8);
                return true;
            case 1:
                SearchView searchView = (SearchView) this.target;
                // Focus is cleared only in the adjust-nothing soft input mode, and the event is
                // never consumed, so the search view still handles it.
                if (isAdjustNothingSoftInputMode(searchView)) {
                    searchView.getEditText().clearFocus();
                    return false;
                }
                return false;
            case 2:
                com.google.android.material.textfield.k_2 delegate = (com.google.android.material.textfield.k_2) this.target;
                // Only ACTION_UP is handled. m is cleared before t() when the previous up was over
                // 300 ms ago or the clock difference is negative; ups 120 ms apart keep m true.
                // Afterwards m is set and o restamped for the next up.
                if (motionEvent.getAction() == 1) {
                    long jUptimeMillis = SystemClock.uptimeMillis() - delegate.o;
                    if (jUptimeMillis < 0 || jUptimeMillis > 300) {
                        delegate.m = false;
                    }
                    delegate.t();
                    delegate.m = true;
                    delegate.o = SystemClock.uptimeMillis();
                    return false;
                }
                return false;
            case 3:
                DragHelper dragHelper = (DragHelper) this.target;
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                int action = motionEvent.getAction();
                // DOWN (0) records the position, UP (1) and CANCEL (3) clear dragging, MOVE (2)
                // may start a drag, and every other action is ignored.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // 8194 is the mouse input source; a primary-button drag starts once the pointer moves
                            if (MotionEvents.hasSource(motionEvent, 8194) && (motionEvent.getButtonState() & 1) != 0 && !dragHelper.dragging) {
                                int lastX = dragHelper.downX;
                                // A move reporting the recorded position does not start a drag.
                                // The recorded position then moves to the drag start point.
                                if (lastX != x || dragHelper.downY != y) {
                                    dragHelper.downX = x;
                                    dragHelper.downY = y;
                                    // startDrag's result sets dragging and decides whether this
                                    // event is consumed, so a refused drag lets later moves retry.
                                    dragHelper.dragging = ((FileItemListener) dragHelper.listener).startDrag(view, dragHelper);
                                    return dragHelper.dragging;
                                }
                            }
                            return false;
                        } else if (action != 3) {
                            return false;
                        }
                    }
                    dragHelper.dragging = false;
                    return false;
                }
                dragHelper.downX = x;
                dragHelper.downY = y;
                return false;
            case 4:
                return ((GestureDetector) this.target).onTouchEvent(motionEvent);
            default:
                PopupMenu popupMenu = (PopupMenu) this.target;
                // ACTION_OUTSIDE (4) dismisses the menu and is consumed only while its showing
                // flag is false.
                if (motionEvent.getAction() == 4 && !popupMenu.showing) {
                    popupMenu.dismiss();
                    return true;
                }
                return false;
        }
    }

    /** The served SearchView's package-private isAdjustNothingSoftInputMode(). */
    private static boolean isAdjustNothingSoftInputMode(SearchView searchView) {
        // The method is looked up on each call. Any reflection failure is rethrown unchecked and
        // escapes onTouch.
        try {
            java.lang.reflect.Method method = SearchView.class.getDeclaredMethod("isAdjustNothingSoftInputMode");
            method.setAccessible(true);
            return (Boolean) method.invoke(searchView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
