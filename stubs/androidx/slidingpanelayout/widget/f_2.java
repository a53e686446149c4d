// Stand-in for slidingpanelayout's FoldingFeatureObserver under its short name: a the window info tracker whose layout
// changes it follows, d the listener told of a folding feature (b_2 the SlidingPaneLayout it lays out).
package androidx.slidingpanelayout.widget;

import androidx.window.layout.WindowInfoTracker;

public class f_2 {
    public WindowInfoTracker a;
    public Listener d;

    public f_2(WindowInfoTracker tracker) {
        this.a = tracker;
    }

    /** The folding feature listener: the layout it belongs to. */
    public static class Listener {
        public Object b_2;

        public Listener(Object layout) {
            this.b_2 = layout;
        }
    }
}
