/*
 * Stand-in for androidx.core's ViewPropertyAnimatorListener under its short name: told when a
 * view's property animation starts (j), ends (i, with the view) and is cancelled (c).
 */
package u0;

import android.view.View;

public interface i1 {
    void j();

    void i(View view);

    void c();
}
