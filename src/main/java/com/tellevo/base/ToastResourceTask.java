/*
 * Runnable that shows a string resource as a short toast on the given activity; both branches of
 * the id switch do the same thing, so any id gives the same result.
 */
package com.tellevo.base;

import android.app.Activity;
import android.widget.Toast;

public final class ToastResourceTask implements Runnable {
    public final int $id;
    public final int resourceId;
    public final Activity activity;

    /**
     * Argument order is activity, resource id, then branch id, so the last argument becomes $id
     * rather than the resource.
     */
    public ToastResourceTask(Activity activity, int i, int i2) {
        this.$id = i2;
        this.activity = activity;
        this.resourceId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$id) {
            case 0:
                Toast.makeText(this.activity, this.resourceId, 0).show();
                return;
            default:
                Toast.makeText(this.activity, this.resourceId, 0).show();
                return;
        }
    }
}
