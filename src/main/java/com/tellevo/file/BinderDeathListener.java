/*
 * Callback for a dead binder connection: it logs the event under the vFISHv_App tag and shows a
 * short toast on the vFISHv context.
 */
package com.tellevo.file;

import android.util.Log;
import android.widget.Toast;

import shizuku.service.VoidCallback;

public final class BinderDeathListener implements VoidCallback {
    public final vFISHv vFish;

    public BinderDeathListener(vFISHv vFish) {
        this.vFish = vFish;
    }

    @Override
    public final void invoke() {
        Log.e("vFISHv_App", "Binder dead");
        Toast.makeText(this.vFish, "Binder dead", 0).show();
    }
}
