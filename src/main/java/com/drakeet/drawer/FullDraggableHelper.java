/*
 * Turns a horizontal drag that starts anywhere over a drawer's main container into drawer
 * movement, then settles the drawer open or closed on release. A host view group forwards its
 * events here. onInterceptTouchEvent records the down point and claims the gesture once horizontal
 * travel passes touch slop, beats vertical travel, points toward an enabled drawer and no child
 * under the finger can scroll that way. onTouchEvent then tracks velocity, fixes the drawer
 * gravity on the first real move and reports offsets through Callback. Gesture state lives in the
 * public fields and is cleared on up or cancel.
 */
package com.drakeet.drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unified handling full-screen sliding logic.
 */
public class FullDraggableHelper {

    @NonNull public final Context context;

    @NonNull public final Callback callback;

    /**
     * All thresholds are in pixels: edgeSlop is 8dp, openThreshold 80dp, and minFlingVelocity
     * 150dp compared against velocity in pixels per second.
     */
    public final int touchSlop;
    public final int edgeSlop;
    public final int openThreshold;
    public final int minFlingVelocity;

    /**
     * downX and downY come from ACTION_DOWN; lastX advances on each intercepted move so the
     * child-scroll check sees only the latest step.
     */
    public float downX;
    public float downY;
    public float lastX;

    public int openGravity = 0; // 0 indicates no drag direction has been chosen yet
    public boolean isDragging = false;
    public boolean shouldOpen = false;

    /**
     * Obtained on the first drag move and recycled on up or cancel.
     */
    @Nullable public VelocityTracker velocityTracker = null;

    public interface Callback {
        @NonNull View getDrawerMainContainer();

        boolean isDrawerOpen(int openGravity);

        boolean hasEnabledDrawer(int openGravity);

        void onDrawerDragging();

        /**
         * Move the drawer of the given gravity.
         *
         * @param gravity      the gravity of the drawer
         * @param offsetInPixels dragged distance in pixels
         */
        void offsetDrawer(int gravity, float offsetInPixels);

        void smoothOpenDrawer(int drawerViewGravity);

        void smoothCloseDrawer(int drawerViewGravity);
    }

    public FullDraggableHelper(@NonNull Context context, @NonNull Callback callback) {
        this.context = context;
        this.callback = callback;

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSlop = dpToPx(8);
        openThreshold = dpToPx(80);
        minFlingVelocity = dpToPx(150);
    }

    // Whether v (if checkV) or a visible child under (x, y) can scroll horizontally against dx.
    public final boolean canScrollRecursively(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int n = group.getChildCount();
            for (int i = n - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) continue;

                // Moves (x, y) into the child's coordinates by adding the parent's scroll and
                // subtracting the child's left and top, so x 50, scrollX 0 and child left 30 give
                // 20.
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight() &&
                        y + scrollY >= child.getTop() && y + scrollY < child.getBottom() &&
                        canScrollRecursively(
                                child,
                                true,
                                dx,
                                x + scrollX - child.getLeft(),
                                y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }

        // A finger moving right (dx > 0) pulls content toward its start, so the view must be able
        // to scroll by -dx.
        return checkV && v.canScrollHorizontally(-dx);
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 rounds to nearest: 150dp at density 1.33 is 199.5, becoming 200.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressLint("RtlHardcoded")
    public final boolean canDragDirection(float dx) {
        // Rightward travel opens the left drawer, leftward the right one; zero travel matches
        // neither.
        return (dx > 0 && callback.hasEnabledDrawer(Gravity.LEFT))
                || (dx < 0 && callback.hasEnabledDrawer(Gravity.RIGHT));
    }

    @SuppressLint("RtlHardcoded")
    public final boolean isAnyDrawerOpen() {
        return callback.isDrawerOpen(Gravity.LEFT) || callback.isDrawerOpen(Gravity.RIGHT);
    }

    @SuppressLint("RtlHardcoded")
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        final float xv = velocityTracker.getXVelocity();
                        final boolean openLeft = openGravity == Gravity.LEFT;
                        // A fling faster than minFlingVelocity overrides the distance rule: with
                        // gravity RIGHT, velocity -400 and a minimum of 200, shouldOpen becomes
                        // true and the right drawer opens.
                        if (xv > minFlingVelocity) {
                            shouldOpen = openLeft;
                        } else if (xv < -minFlingVelocity) {
                            shouldOpen = !openLeft;
                        }
                    }
                    if (shouldOpen) {
                        callback.smoothOpenDrawer(openGravity);
                    } else {
                        callback.smoothCloseDrawer(openGravity);
                    }
                }
                // Reset after every up or cancel, dragging or not, so the next gesture starts
                // clean.
                shouldOpen = false;
                isDragging = false;
                openGravity = 0;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final float movedX = x - downX;
                if (isAnyDrawerOpen() || !canDragDirection(movedX)) return false;
                final float distance = Math.abs(movedX);
                // Before dragging starts, travel within edgeSlop is ignored and false is returned.
                if (distance <= edgeSlop && !isDragging) return isDragging;

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(event);

                final boolean wasDragging = isDragging;
                isDragging = true;
                // Recomputed on every move from total distance, so pulling back below the
                // threshold cancels the open.
                shouldOpen = distance > openThreshold;
                if (openGravity == 0) {
                    openGravity = movedX > 0 ? Gravity.LEFT : Gravity.RIGHT;
                } else if ((openGravity == Gravity.LEFT && movedX < 0)
                        || (openGravity == Gravity.RIGHT && movedX > 0)) {
                    downX = x;
                    return false;
                }
                // Subtracting edgeSlop makes the drawer start from zero: distance 30 with edgeSlop
                // 22 moves it 8 pixels.
                callback.offsetDrawer(openGravity, distance - edgeSlop);
                if (!wasDragging) {
                    callback.onDrawerDragging();
                }
                return isDragging;
            default:
                break;
        }
        return true;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final float x = ev.getX();
        final float y = ev.getY();
        switch (action) {
            // The down event is never intercepted, so children still receive it.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                downY = y;
                return false;
            case MotionEvent.ACTION_MOVE: {
                // While a child can scroll, the gesture is left to it and lastX is not advanced.
                if (canScrollRecursively(callback.getDrawerMainContainer(), false, (int) (x - lastX), (int) x, (int) y)) {
                    return false;
                }
                lastX = x;
                float dxTotal = x - downX;
                // With touchSlop 16, horizontal travel 20 and vertical 5 qualifies, so
                // interception depends on whether a drawer exists on that side.
                if (Math.abs(dxTotal) > touchSlop && Math.abs(dxTotal) > Math.abs(y - downY)) {
                    return canDragDirection(dxTotal);
                }
            }
            break;
            default:
                return false;
        }
        return false;
    }
}
