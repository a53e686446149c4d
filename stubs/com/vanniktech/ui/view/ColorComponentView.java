/* Plain stand-in for vanniktech's ColorComponentView (not served): one colour component row; a its views (b the value field, c the slider, set by whoever builds the row), getDelegate$ui_release() the listener it reports to (none here). */
package com.vanniktech.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ColorComponentView extends LinearLayout {
    public final Views a = new Views();
    public Object delegate;

    public ColorComponentView(Context context) {
        super(context);
    }

    public ColorComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getDelegate$ui_release() {
        return delegate;
    }

    /* The row's views: b the value field, c the slider. */
    public static final class Views {
        public Object b;
        public Object c;
    }
}
