/*
 * Decides what happens to the top card of a CardStackLayoutManager when the user lets go of it. e
 * stores the absolute fling speeds and reports the top position. d hands back the top card only
 * while it is displaced. b then combines the stored speeds with the card's displacement to start
 * either a return scroller or a swipe-out scroller through R0. b always reports a zero snap
 * distance, so any motion comes from the SwipeScroller it schedules.
 */
package cardstack;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.n_2;
import androidx.recyclerview.widget.p2;
import androidx.recyclerview.widget.t1_2;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import swipe.Direction;

public final class CardStackSnapHelper extends p2 {
    /**
     * Absolute fling velocities written by e and read by b; b resets both to zero only after
     * scheduling a swipe-out, and a return leaves them unchanged.
     */
    public int absVelocityX;
    public int absVelocityY;

    /**
     * Returns a two-element zero array in every path; a card is judged only when the manager has a
     * view at topPosition that is translated on at least one axis.
     */
    @Override
    public final int[] b(t1_2 layoutManager, View targetView) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager)layoutManager;
            CardStackSettings settings = manager.r;
            CardStackState state = manager.s;
            if (manager.C(state.topPosition) != null) {
                int releaseDx = (int)targetView.getTranslationX();
                int releaseDy = (int)targetView.getTranslationY();
                if (releaseDx != 0 || releaseDy != 0) {
                    // Displacement as a fraction of the card size on each axis; for example, 150
                    // px on a 600 px wide card gives 0.25, which is then compared with
                    // swipeThreshold.
                    float ratioX = (float)Math.abs(releaseDx) / (float) targetView.getWidth();
                    float ratioY = (float)Math.abs(releaseDy) / (float) targetView.getHeight();
                    int absVelocity = this.absVelocityY;
                    if (absVelocity < this.absVelocityX) {
                        absVelocity = this.absVelocityX;
                    }

                    // Buckets use the larger of the two axis speeds, and faster flings get smaller
                    // buckets: 800 gives 3, 3000 gives 2 and 6000 gives 1.
                    int itemSpeed = absVelocity < 1000 ? 3 : (absVelocity < 5000 ? 2 : 1);
                    float threshold;
                    // The card goes back unless the fling is in bucket 1 or the card is past
                    // swipeThreshold on either axis; bucket 1 skips the distance test entirely.
                    if (itemSpeed != 1 && !((threshold = settings.swipeThreshold) < ratioX) && !(threshold < ratioY)) {
                        // Not far or fast enough: move the card back
                        SwipeScroller scroller = new SwipeScroller(4, manager);
                        scroller.a = state.topPosition;
                        manager.R0(scroller);
                    } else if (settings.allowedDirections.contains(state.getSwipeDirection())) {
                        state.targetPosition = state.topPosition + 1;
                        Direction initialDirection = Direction.Left;
                        new AccelerateInterpolator();
                        n_2 currentAnimation = settings.rewindAnimation;
                        currentAnimation.getClass();
                        Direction direction = Direction.Left;
                        int swipeDuration;
                        // The duration follows the speed bucket, so bucket 2 gives 200; the new
                        // rewindAnimation keeps the interpolator of the previous one.
                        switch(itemSpeed) {
                            case 1:
                                swipeDuration = 100;
                                break;
                            case 2:
                                swipeDuration = 200;
                                break;
                            case 3:
                                swipeDuration = 500;
                                break;
                            default:
                                throw null;
                        }

                        AccelerateInterpolator interpolator = (AccelerateInterpolator) currentAnimation.c;
                        settings.rewindAnimation = new n_2(swipeDuration, interpolator);
                        this.absVelocityX = 0;
                        this.absVelocityY = 0;
                        SwipeScroller scroller = new SwipeScroller(3, manager);
                        scroller.a = state.topPosition;
                        manager.R0(scroller);
                    } else {
                        SwipeScroller scroller = new SwipeScroller(4, manager);
                        scroller.a = state.topPosition;
                        manager.R0(scroller);
                    }
                }
            }
        }

        return new int[2];
    }

    /**
     * Returns null for an untouched card or a foreign layout manager, so only a displaced top card
     * is offered for snapping.
     */
    @Override
    public final View d(t1_2 layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager)layoutManager;
            View topView = (manager.C(manager.s.topPosition));
            if (topView == null) {
                return null;
            }

            int dx = (int)(topView.getTranslationX());
            int dy = (int)(topView.getTranslationY());
            if (dx != 0 || dy != 0) {
                return topView;
            }
        }

        return null;
    }

    /**
     * Saves the absolute velocities for b and returns topPosition, or -1 when the manager is not a
     * CardStackLayoutManager.
     */
    @Override
    public final int e(t1_2 layoutManager, int velocityX, int velocityY) {
        this.absVelocityX = Math.abs(velocityX);
        this.absVelocityY = Math.abs(velocityY);
        return layoutManager instanceof CardStackLayoutManager ? ((CardStackLayoutManager)layoutManager).s.topPosition : -1;
    }

}
