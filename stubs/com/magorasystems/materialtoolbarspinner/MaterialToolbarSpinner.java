// Stand-in for MaterialToolbarSpinner (not served): a drop-down spinner for a toolbar, on the
// served AppCompatSpinner.
package com.magorasystems.materialtoolbarspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class MaterialToolbarSpinner extends AppCompatSpinner {
    public MaterialToolbarSpinner(Context context) {
        super(context);
    }

    public MaterialToolbarSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialToolbarSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
