// Stand-in for Material's ExtendedFloatingActionButton.Size (package-private in the library) under
// the name the app's copy of the button uses: the width, height, paddings and layout params of one
// state (collapsed or extended) of the button.
package cn.talbetor.common;

import android.view.ViewGroup;

public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
