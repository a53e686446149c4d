/* Stand-in for Material's end-icon delegate under the short name x_2, with the field the app's callbacks read: d the end icon button. */
package com.google.android.material.textfield;

import com.google.android.material.internal.CheckableImageButton;

public class x_2 {
    public CheckableImageButton d;

    public x_2(CheckableImageButton endIcon) {
        this.d = endIcon;
    }
}
