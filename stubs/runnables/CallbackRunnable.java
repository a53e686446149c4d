/*
 * Stand-in for androidx.core's font request callback task under the name the callers use: kind 5
 * hands the retrieved typeface to the FontRequestCallback.
 */
package runnables;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object value;

    public CallbackRunnable(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved((Typeface) value);
        }
    }
}
