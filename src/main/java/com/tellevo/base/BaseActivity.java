/*
 * The app's activity base: BaseAppCompatActivity's edge-to-edge setup, bar colors and progress dialog,
 * under the names the screens call them (edgeToEdge, tintSystemBars, showLoading, isClosing, ...).
 */
package com.tellevo.base;

import android.util.Log;

public abstract class BaseActivity extends BaseAppCompatActivity {

    /** True when the window is laid out edge to edge (the bars are drawn over the content). */
    public final boolean edgeToEdge = immersiveEnabled;
    public final boolean edgeToEdgeEnabled = immersiveEnabled;

    public final boolean isClosing() {
        return isFinishingOrDestroyed();
    }

    /** isClosing under the name the hex viewer's loader calls. */
    public final boolean isClosed() {
        return isFinishingOrDestroyed();
    }

    /** Colors the status and navigation bars, unless the activity is in multi-window mode. */
    public final void tintSystemBars(int color) {
        applyBarColors(color);
    }

    public final void setThemeColor(int color) {
        applyBarColors(color);
    }

    /** Same as setThemeColor, under the name the screens that color their own bar call. */
    public void applyThemeColor(int color) {
        applyBarColors(color);
    }

    /** Shows the cancelable progress dialog; an empty message shows the default waiting text. */
    public final void showLoading(String message) {
        showProgress(message);
    }

    public final void hideLoading() {
        dismissProgress();
    }

    public final void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /** log under the name the text viewer calls. */
    public final void v(String message) {
        log(message);
    }
}
