// Stand-in for androidx.activity's OnBackPressedDispatcher as a second caller names it: holds the real
// dispatcher and hands it the platform's back invoker.
package app.activity;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

public class ActivityDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public ActivityDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** From API 33 back gestures reach the dispatcher through the window's invoker. */
    public void setInvoker(OnBackInvokedDispatcher invoker) {
        if (Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(invoker);
        }
    }
}
