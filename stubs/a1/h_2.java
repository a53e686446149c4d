// Stand-in for androidx.customview's ViewDragHelper under its short name: hands on to the real helper.
package a1;

import androidx.customview.widget.ViewDragHelper;

public class h_2 {
    public final ViewDragHelper helper;

    public h_2(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** ViewDragHelper.continueSettling: true while the captured view is still settling. */
    public boolean h(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }
}
