/*
 * Implements a palette callback that, once a palette is generated, paints the held view's
 * background with the palette's dark muted color.
 */
package com.tellevo.app;

import android.view.View;

import com.tellevo.file.R;

import palette.Palette;
import palette.PaletteListener;

public final class SwatchBackgroundSetter implements PaletteListener {
    public final View view;
    public final AllAppFragment.AppAdapter adapter;

    public SwatchBackgroundSetter(AllAppFragment.AppAdapter adapter,View v) {
        this.adapter = adapter;
        view = v;
    }

    @Override
    public void onGenerated(Palette palette) {
        // Despite its name, this holds a color int, the transparent resource color resolved
        // through the adapter's fragment, which is passed to getDarkMutedColor.
        final int context = adapter.getFragment().getResources().getColor(R.color.transparent);
        final int darkMutedColor = palette.getDarkMutedColor(context);
        view.setBackgroundColor(darkMutedColor);
    }
}
