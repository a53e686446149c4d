// Stand-in for appcompat's WindowDecorActionBar under the short name u0_2 (the app's renamed copy): d is the
// container view whose parent its show/hide animation redraws. Plain stand-in: nothing in the app builds one.
package androidx.appcompat.app;

import android.view.View;

public class u0_2 {
    public View d;
}
