/*
 * Reacts to the binder-dead callback by logging an error under the app's tag and showing a short
 * toast through the application object.
 */
package com.tellevo.file;

import android.util.Log;
import android.widget.Toast;

public final class BinderDeathNotifier implements binder.BinderDeadListener, za0.f_2 {
    public final vFISHv app;

    public BinderDeathNotifier(vFISHv app) {
        this.app = app;
    }

    @Override
    public void onBinderDead() {
        Log.e("vFISHv_App", "Binder dead");
        Toast.makeText(app, "Binder dead", Toast.LENGTH_SHORT).show();
    }

    // The Shizuku listener callback under its short name.
    @Override
    public void a() {
        onBinderDead();
    }
}
