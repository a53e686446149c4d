// Stands in for androidx.customview's ViewDragHelper as material's list item layout holds it (ListItemLayout is not served): settling a
// swiped item hands on to the real helper.
package drag;

import androidx.customview.widget.ViewDragHelper;

public class DialogActionTask {
    public final ViewDragHelper helper;

    public DialogActionTask(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }
}
