// Stand-in for androidx.activity's back-invoker lifecycle observer under the name the callers use: once the
// activity is created (API 33 and up), its window's back invoker is handed to the back dispatcher.
package app.activity;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleTask implements LifecycleEventObserver {
    public final int kind;
    public final BackDispatcher dispatcher;
    public final Activity activity;

    public LifecycleTask(int kind, BackDispatcher dispatcher, Activity activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setInvoker(activity.getOnBackInvokedDispatcher());
        }
    }
}
