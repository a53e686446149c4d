/*
 * The palette listener that com.tellevo.app.AppAdapter hands each decoded app thumbnail to (kind
 * 17): the palette's colour, with transparent as the default, becomes the background of the row's
 * lwp view, as ThumbnailColorListener does for AllAppFragment's adapter.
 */
package app.ui;

import android.view.View;

import com.tellevo.file.R;

import j4.e_2;
import j4.g_2;

public final class PaletteCallback implements e_2 {
    public final int kind;
    public final Object target; // the AppAdapter
    public final View view;

    public PaletteCallback(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void k(g_2 palette) {
        // The adapter may have no activity, so the colour is read through the row's own view.
        int defaultColor = view.getResources().getColor(R.color.transparent);
        view.setBackgroundColor(palette.a(defaultColor));
    }
}
