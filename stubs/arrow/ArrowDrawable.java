/*
 * Stands in for appcompat's DrawerArrowDrawable under the name the callers use: it is the real
 * drawable (the drawer toggle's arrow).
 */
package arrow;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ArrowDrawable extends DrawerArrowDrawable {
    public ArrowDrawable(Context context) {
        super(context);
    }
}
