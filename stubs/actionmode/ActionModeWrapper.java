// Stand-in for appcompat's SupportActionModeWrapper under the name the callers use: the platform ActionMode over a
// support action mode, which it keeps as wrappedMode. It is the real SupportActionModeWrapper.
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public final CompatActionMode wrappedMode;

    public ActionModeWrapper(Context context, CompatActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
