// Stands in for appcompat's SupportActionModeWrapper under its short name f_2: the real wrapper, which shows a
// support action mode (b) as a framework ActionMode.
package l;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class f_2 extends SupportActionModeWrapper {
    public final ActionMode b;

    public f_2(Context context, ActionMode mode) {
        super(context, mode);
        this.b = mode;
    }
}
