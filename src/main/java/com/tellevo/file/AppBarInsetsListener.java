package com.tellevo.file;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the settings app bar clear of the status bar when the window is drawn edge to edge: the
 * top inset of the system bars (and a display cutout) becomes the bar's top padding. kind is kept
 * for the callers' other uses; all kinds behave alike.
 */
public final class AppBarInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public AppBarInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
