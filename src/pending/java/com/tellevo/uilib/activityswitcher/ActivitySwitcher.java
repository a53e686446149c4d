/*
 * Process-wide edge-swipe detector shared through getInstance. attach creates the
 * ActivitySwitchController and reads the scaled edge slop; release, finishActivityIfNeeded,
 * setOnActivitySwitchListener and startSwitch use that controller, so calling them before attach
 * throws NullPointerException. onTouchEvent records the down x and starts a switch on a rightward
 * move from the edge. switchInProgress blocks repeat starts until setSwitchInProgress clears it.
 */
package com.tellevo.uilib.activityswitcher;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ActivitySwitcher {

    public ActivitySwitchController delegate;

    public float downX;
    public float edgeSlop;
    public boolean switchInProgress;

    public ActivitySwitcher() {

    }

    public ActivitySwitcher(int i) {

    }

    public void release() {
        delegate.release();
    }

    /**
     * During a switch the activity stays open and the controller finishes switching; otherwise it
     * finishes only if canFinish allows.
     */
    public void finishActivityIfNeeded(Activity activity) {
        if (delegate.isSwitching()) {
            delegate.finishSwitching();
        } else if (delegate.canFinish()) {
            activity.finish();
        }
    }

    public static ActivitySwitcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void attach(Application application) {
        delegate = new ActivitySwitchController(this, application);
        edgeSlop = ViewConfiguration.get(application).getScaledEdgeSlop();
    }

    public void setOnActivitySwitchListener(OnActivitySwitchListener listener) {
        delegate.setOnActivitySwitchListener(listener);
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // With an edge slop of 24, down at x = 10 and move to x = 70 travels 60 > 50 and
                // starts; the 50 is raw pixels, not density-scaled.
                float upX = motionEvent.getX();
                // A swipe that starts at the left edge and moves right starts the switch
                if (downX <= edgeSlop && upX - downX > 50F && !switchInProgress) {
                    startSwitch();
                }
                break;
        }
    }

    public void setSwitchInProgress(boolean switchInProgress) {
        this.switchInProgress = switchInProgress;
    }

    public void startSwitch() {
        switchInProgress = true;
        delegate.startSwitch();
    }

    public static class InstanceHolder {
        public static final ActivitySwitcher INSTANCE = new ActivitySwitcher(0);
    }

    public interface OnActivitySwitchListener {
        void onSwitchStarted();

        void onSwitchFinished(Activity activity);
    }

}
