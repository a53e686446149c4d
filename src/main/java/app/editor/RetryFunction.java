/*
 * Small callbacks of the editors, chosen by kind: as an error consumer (kind 10, the area
 * selector's rename events) it logs the failure; as the button callback of the editor's property
 * dialog (kind 1) there is nothing to do beyond the dialog closing itself; as the window insets
 * listener of the editor's content below the app bar (kind 0, immersive mode) it keeps that content
 * clear of the navigation bar, the display cutout and the keyboard.
 */
package app.editor;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.functions.Consumer;

public final class RetryFunction implements Consumer<Object>, OnApplyWindowInsetsListener {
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

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()
                | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime());
        view.setPadding(bars.left, 0, bars.right, bars.bottom);
        return insets;
    }
}
