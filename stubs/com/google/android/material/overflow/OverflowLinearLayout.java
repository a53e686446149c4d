/* Stand-in for Material Components' OverflowLinearLayout (in no served version): a LinearLayout; callers only read its constant d. */
package com.google.android.material.overflow;

import android.content.Context;
import android.widget.LinearLayout;

public class OverflowLinearLayout extends LinearLayout {
    public static int d;

    public OverflowLinearLayout(Context context) {
        super(context);
    }
}
