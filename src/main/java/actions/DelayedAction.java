package actions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runnable posted on the next animation frame, chosen by kind. Kind 11 continues the settling of
 * a bottom sheet for the state tracker in owner: it clears the tracker's posted flag, and while
 * the sheet is still settling it asks for the state the tracker last stored.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        androidx.media3.session.m_2 tracker = (androidx.media3.session.m_2) owner;
        tracker.c = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.e;
        if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
            behavior.setState(tracker.b);
        }
    }
}
