/*
 * Runnable that shows a text message as a toast on the given activity, with $id choosing the
 * variant. Id 0 uses a long toast, and every other id a short one.
 */
package com.tellevo.base;

import android.app.Activity;
import android.widget.Toast;

public final class ToastTextTask implements Runnable {
    public final int $id;
    public final String message;
    public final Activity activity;

    /**
     * Unlike ToastResourceTask, the branch id comes first here.
     */
    public ToastTextTask(int i, Activity activity, String str) {
        this.$id = i;
        this.activity = activity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$id) {
            case 0:
                // Duration 1 is Toast.LENGTH_LONG; the other branches pass 0, Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, this.message, 1).show();
                return;
            case 1:
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to Toast.
                String text = "" + this.message;
                Toast.makeText(this.activity, text, 0).show();
                return;
            case 2:
                String text2 = "" + this.message;
                Toast.makeText(this.activity, text2, 0).show();
                return;
            default:
                Toast.makeText(this.activity, this.message, 0).show();
                return;
        }
    }
}
