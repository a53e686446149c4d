/*
 * Small callbacks of the editors, chosen by kind: as an error consumer (kind 10, the area
 * selector's rename events) it logs the failure; as the button callback of the editor's property
 * dialog (kind 1) there is nothing to do beyond the dialog closing itself.
 */
package app.editor;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class RetryFunction implements Consumer<Object> {
    public final int kind;

    public RetryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            Log.e("Editor", "event failed (" + kind + ")", (Throwable) value);
        }
    }
}
