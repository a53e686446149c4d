// Stands in for Material's ExtendedFloatingActionButton.Size under a renamed name (package-private in the served
// library, so not reachable): the width, height, start and end paddings and layout params a size strategy gives.
package fab;

import android.view.ViewGroup;

public interface FabSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
