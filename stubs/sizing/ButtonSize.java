// Stand-in for material's ExtendedFloatingActionButton.Size (package-private in the library) under the name the callers use
// (the app carries its own copy of the extended button): the width, height, start/end padding and layout params the
// button takes in a state, as its size animations read them.
package sizing;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams createLayoutParams();
}
