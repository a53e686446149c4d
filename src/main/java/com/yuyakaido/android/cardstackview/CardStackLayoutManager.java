/*
 * Plain stand-in for the card stack layout manager (the card stack library is not served; its state
 * lives in the app's cardstack package): q the swipe listener, r the settings, s the state. It shows
 * the top card (s.topPosition) filling the view; swiping, stacking and rewind animations are the
 * library's engine and are not drawn. z0() / T0() lay out again, S() the item count, C(position)
 * the card view at a position, R0(scroller) starts a scroll.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

import cardstack.CardStackSettings;
import cardstack.CardStackState;
import cardstack.SwipeScroller;
import swipe.SwipeListener;

public class CardStackLayoutManager extends t1_2 {
    public final Context p;
    public SwipeListener q;
    public CardStackSettings r = new CardStackSettings();
    public CardStackState s = new CardStackState();

    public CardStackLayoutManager(Context context, Object listener) {
        this.p = context;
        if (listener instanceof SwipeListener) {
            this.q = (SwipeListener) listener;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        s.width = getWidth();
        s.height = getHeight();
        int count = state.getItemCount();
        if (count == 0) {
            return;
        }
        if (s.topPosition >= count) {
            s.topPosition = count - 1;
        }
        View top = recycler.getViewForPosition(Math.max(s.topPosition, 0));
        addView(top);
        measureChildWithMargins(top, 0, 0);
        layoutDecoratedWithMargins(top, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    public void z0() {
        requestLayout();
    }

    public void T0() {
        requestLayout();
    }

    public int S() {
        return getItemCount();
    }

    public View C(int position) {
        return findViewByPosition(position);
    }

    public void R0(SwipeScroller scroller) {
        startSmoothScroll(scroller);
    }

    // The library's settings under their real names, as the more screen sets them: kept in r where
    // the settings have a field, and here otherwise (the stand-in draws only the top card).
    public StackFrom stackFrom;
    public float translationInterval;
    public float maxDegree;
    public boolean canScrollHorizontal;
    public boolean canScrollVertical;
    public SwipeableMethod swipeableMethod;

    public int getTopPosition() {
        return s.topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        r.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        r.scale = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        r.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(java.util.List<swipe.Direction> directions) {
        r.allowedDirections = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(android.view.animation.Interpolator interpolator) {
        if (interpolator instanceof android.view.animation.LinearInterpolator) {
            r.interpolator = (android.view.animation.LinearInterpolator) interpolator;
        }
    }
}
