/*
 * Stand-in for Material's ExtendedFloatingActionButton.Size under its short name f_2: the size the
 * button animates to (MultiAdapter answers it over a button): width, height, the start and end
 * padding, and n its layout params.
 */
package qk;

import android.view.ViewGroup;

public interface f_2 {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams n();
}
