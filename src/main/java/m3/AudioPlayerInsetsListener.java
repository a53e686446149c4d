package m3;

import android.view.View;

import u0.k2_2;

/**
 * Window insets of the audio player's bars: kind 28 pads the app bar by the status bar and display
 * cutout at the top, kind 29 pads the root layout by the navigation bar at the bottom. Both keep
 * clear of the system bars at the sides. The insets are passed on unchanged.
 */
public final class AudioPlayerInsetsListener implements u0.y_2 {
    public final int kind;

    public AudioPlayerInsetsListener(int kind) {
        this.kind = kind;
    }

    public k2_2 C(View view, k2_2 insets) {
        // 519: system bars and display cutout; a, b, c, d are left, top, right and bottom.
        j0.b bars = insets.a.h(519);
        if (kind == 28) {
            view.setPadding(bars.a, bars.b, bars.c, view.getPaddingBottom());
        } else {
            view.setPadding(bars.a, view.getPaddingTop(), bars.c, bars.d);
        }
        return insets;
    }

    public k2_2 v(View view, k2_2 insets) {
        return C(view, insets);
    }
}
