/* Stand-in for Material's CollapsingTextHelper under the short name c_2, handing on to a served one (helper): t / z set the collapsed / expanded typeface (true when it changed, by the library's private setCollapsedTypefaceInternal / setExpandedTypefaceInternal), l(force) is recalculate(force). */
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

public class c_2 {
    public final CollapsingTextHelper helper;

    public c_2(View view) {
        this.helper = new CollapsingTextHelper(view);
    }

    public boolean t(Typeface typeface) {
        return callTypefaceSetter("setCollapsedTypefaceInternal", typeface);
    }

    public boolean z(Typeface typeface) {
        return callTypefaceSetter("setExpandedTypefaceInternal", typeface);
    }

    public void l(boolean force) {
        helper.recalculate(force);
    }

    private boolean callTypefaceSetter(String name, Typeface typeface) {
        try {
            java.lang.reflect.Method method = CollapsingTextHelper.class.getDeclaredMethod(name, Typeface.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(helper, typeface);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
