/* Stand-in for Material's view-width float property under the short name b, given its owner: the spring drives the view's layout width. */
package com.google.android.material.button;

import android.view.View;
import android.view.ViewGroup;

import spring.ViewProperty;

public final class b extends ViewProperty {
    public final Object a;

    public b(Object owner) {
        super("width");
        this.a = owner;
    }

    @Override
    public float getValue(View view) {
        return view.getLayoutParams().width;
    }

    @Override
    public void setValue(View view, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) value;
        view.setLayoutParams(layoutParams);
    }
}
