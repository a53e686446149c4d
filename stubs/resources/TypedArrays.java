/*
 * Stand-in for androidx.core's TypedArrayUtils.obtainAttributes under the name the gradient color
 * inflater uses: the attributes from the theme when there is one, else from the resources.
 */
package resources;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

public final class TypedArrays {
    private TypedArrays() {
    }

    public static TypedArray obtain(Resources res, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(res, theme, attrs, styleable);
    }
}
