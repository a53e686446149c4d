// Stand-in for core's ViewPropertyAnimatorListener under the name the callers use (with their member names):
// told when a view's animation starts, ends (with the animated view) and is cancelled.
package viewcompat;

import android.view.View;

public interface ViewAnimationCallback {
    void onStart();

    void onEnd(View view);

    void onCancel();
}
