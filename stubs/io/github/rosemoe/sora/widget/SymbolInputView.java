// Stands in for sora-editor's SymbolInputView (not served): the horizontal bar of symbol buttons
// under the editor. a holds what the buttons insert into (the editor holder the callers set), b is
// the button text colour; the callers add the buttons themselves.
package io.github.rosemoe.sora.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SymbolInputView extends LinearLayout {
    public Object a;
    public int b = Color.BLACK;

    public SymbolInputView(Context context) {
        this(context, null);
    }

    public SymbolInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
