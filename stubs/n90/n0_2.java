/*
 * Stand-in under the short name n0_2 for two androidx core objects that the renaming merged: the
 * soft keyboard controller of a window's decor view (handed to the window insets controller) and
 * the splash screen view provider. b_2 holds what it was made for (the view, or the splash
 * screen's view holder).
 */
package n90;

import android.view.View;

public class n0_2 {
    public final Object b_2;

    public n0_2(View view) {
        this.b_2 = view;
    }
}
