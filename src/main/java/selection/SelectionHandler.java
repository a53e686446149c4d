/*
 * Starts and ends a selection's action mode over the code editor (TaggedWrapper's role):
 * activateWarning starts it when none is shown, applyCustomFilter finishes a shown one and tells
 * whether there was one. selectAt selects at a touched point; isEnabled, onValue and onReset are
 * the handler's on-off state, its value changes and its reset.
 */
package selection;

import android.view.MotionEvent;

public interface SelectionHandler {
    void activateWarning();

    boolean applyCustomFilter();

    boolean isEnabled();

    void onValue(int value);

    void onReset();

    void selectAt(MotionEvent motionEvent);
}
