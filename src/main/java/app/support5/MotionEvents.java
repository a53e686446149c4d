/*
 * Tests that every bit of the given source mask is set on the event.
 */
package app.support5;

import android.view.MotionEvent;

public abstract class MotionEvents {
    public static boolean hasSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}
