/*
 * Views of the path check dialog that id.TaskRunnable reaches: the check box it posts the result
 * back through, with the root it sits in.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckBinding implements ViewBinding {
    public final View root;
    public final CheckBox checkBox;

    public CheckBinding(View root, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
