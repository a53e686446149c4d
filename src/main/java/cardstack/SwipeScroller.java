/*
 * Drives the card animations of a CardStackLayoutManager as a smooth scroller, with swipeType
 * choosing the behaviour. CardStackSnapHelper creates type 3 to throw the top card out and type 4
 * to return it, sets the target to topPosition and starts the scroller through R0. d, e and f pass
 * swipeType through g_2.z to pick a branch. They set the shared state's status, call T0, and feed
 * Action.update with either the card's current translation or a far off-screen offset. That offset
 * is built from the stack's width and height and a direction source.
 */
package cardstack;

import dramerex.g_2;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g2_2;

import app.multi.MultiTypeHolder;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import swipe.SwipeListener;

public final class SwipeScroller extends g2_2 {

    /**
     * d, e and f pass this value through g_2.z to choose a branch, while c compares the raw value
     * with 2.
     */
    public final int swipeType;
    public final CardStackLayoutManager manager;

    public SwipeScroller(int swipeType, CardStackLayoutManager manager) {
        super();
        this.swipeType = swipeType;
        this.manager = manager;
    }

    /**
     * Acts only for swipeType 2: it sends the view opposite to what calculateDx and calculateDy
     * give for swipeAnimationSetting, over 200 with its decelerate interpolator.
     */
    @Override
    public final void c(int dx, int dy, RecyclerView.SmoothScroller.Action action) {
        if (this.swipeType == 2) {
            CardStackSettings settings = this.manager.r;
            MultiTypeHolder swipeAnimationSetting = settings.swipeAnimationSetting;
            int x = -this.calculateDx(swipeAnimationSetting);
            int y = -this.calculateDy(swipeAnimationSetting);
            DecelerateInterpolator interpolator = (DecelerateInterpolator) swipeAnimationSetting.target;
            action.update(x, y, 200, interpolator);
        }
    }

    /**
     * Records the new status on the shared CardStackState, and branches 0 and 2 also call T0;
     * getClass on the listener throws NullPointerException when no listener is set.
     */
    @Override
    public final void d() {
        CardStackLayoutManager layoutManager = this.manager;
        SwipeListener mListener = layoutManager.q;
        CardStackState state = layoutManager.s;
        switch(g_2.z(this.swipeType)) {
            case 0:
                state.status = 4;
                layoutManager.T0();

                int topPosition = state.topPosition;
                mListener.getClass();
                return;
            case 1:
                state.status = 3;
                return;
            case 2:
                state.status = 6;
                layoutManager.T0();

                topPosition = state.topPosition;
                mListener.getClass();
                return;
            case 3:
                state.status = 3;
                return;
            default:
                return;
        }
    }

    /**
     * Only branches 1 and 3 touch the listener, and each throws NullPointerException if it is
     * null; branch 1 also calls T0.
     */
    @Override
    public final void e() {
        CardStackLayoutManager layoutManager = this.manager;
        SwipeListener mListener = layoutManager.q;
        switch(g_2.z(this.swipeType)) {
            case 0:
                return;
            case 1:
                mListener.getClass();
                layoutManager.T0();

                int topPosition = layoutManager.s.topPosition;
                return;
            case 2:
                return;
            case 3:
                mListener.getClass();
                return;
            default:
        }
    }

    /**
     * Branches 1 and 3 replay the card's translation over 200 with decelerate, branch 2 scales it
     * by -10 using rewindAnimation's duration and interpolator, and branch 0 aims off screen from
     * rewindAnimation's direction.
     */
    @Override
    public final void f(View view, RecyclerView.SmoothScroller.Action action) {
        int dx = (int)view.getTranslationX();
        int dy = (int)view.getTranslationY();
        CardStackLayoutManager layoutManager;
        CardStackSettings settings;
        MultiTypeHolder swipeAnimationSetting;
        n_2 rewindAnimation;
        switch(g_2.z(this.swipeType)) {
            case 1:
                layoutManager = this.manager;
                settings = layoutManager.r;
                swipeAnimationSetting = settings.swipeAnimationSetting;
                DecelerateInterpolator decelerateInterpolator = (DecelerateInterpolator)swipeAnimationSetting.target;
                action.update(dx, dy, 200, decelerateInterpolator);
                break;
            case 2:
                layoutManager = this.manager;
                settings = layoutManager.r;
                rewindAnimation = settings.rewindAnimation;
                AccelerateInterpolator accelerateInterpolator = (AccelerateInterpolator)rewindAnimation.c;
                int duration = rewindAnimation.b_2;
                // For example, a card pushed 40 px right and 10 px down gives an update of -400
                // and -100.
                action.update(-dx * 10, -dy * 10, duration, accelerateInterpolator);
                return;
            case 3:
                layoutManager = this.manager;
                settings = layoutManager.r;
                swipeAnimationSetting = settings.swipeAnimationSetting;
                DecelerateInterpolator interpolator = (DecelerateInterpolator)swipeAnimationSetting.target;
                action.update(dx, dy, 200, interpolator);
                break;
            case 0:
                layoutManager = this.manager;
                settings = layoutManager.r;
                rewindAnimation = settings.rewindAnimation;
                int dx2 = -this.calculateDx(rewindAnimation);
                int dy2 = -this.calculateDy(rewindAnimation);
                AccelerateInterpolator swipeInterpolator = (AccelerateInterpolator)rewindAnimation.c;
                action.update(dx2, dy2, rewindAnimation.b_2, swipeInterpolator);
                break;
            default:
                return;
        }

    }

    /**
     * Gives twice the stack width off screen: with width 1080, ordinal 0 gives -2160, ordinal 1
     * gives 2160 and any other ordinal gives 0. MultiTypeHolder and n_2 are both passed in as a
     * SwipeDirectionSource.
     */
    public final int calculateDx(SwipeDirectionSource directionSource) {
        CardStackState state = this.manager.s;
        switch(directionSource.getDirection().ordinal()) {
            case 0:
                return -state.width * 2;
            case 1:
                return state.width * 2;
            default:
                return 0;
        }
    }

    /**
     * Ordinals 0 and 1 give a quarter of the height (480 for 1920), while 2 and 3 give twice the
     * height up or down; the callers negate the result.
     */
    public final int calculateDy(SwipeDirectionSource directionSource) {
        CardStackState state = this.manager.s;
        switch(directionSource.getDirection().ordinal()) {
            case 0:
            case 1:
                return state.height / 4;
            case 2:
                return -state.height * 2;
            case 3:
                return state.height * 2;
            default:
                return 0;
        }
    }

}
