/* Stand-in for Material's MaterialTimePicker under the short names its callers use, handing on to the served picker: the positive button listeners (q), hour (E), minute (F) and showing it (D). */
package com.google.android.material.timepicker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;
import java.util.Set;

public class k_2 {
    /** The served picker this stands in for. */
    public final MaterialTimePicker picker;

    /** Listeners told when the positive button is clicked; adding one registers it with the picker. */
    public final Set<View.OnClickListener> q = new LinkedHashSet<View.OnClickListener>() {
        @Override
        public boolean add(View.OnClickListener listener) {
            picker.addOnPositiveButtonClickListener(listener);
            return super.add(listener);
        }
    };

    k_2(MaterialTimePicker picker) {
        this.picker = picker;
    }

    public int E() {
        return picker.getHour();
    }

    public int F() {
        return picker.getMinute();
    }

    public void D(FragmentManager manager, String tag) {
        picker.show(manager, tag);
    }
}
