/* Stand-in for a merged name s_2: androidx.palette's Palette.Builder over a bitmap (palette is not served): b() generates the palette (j4.g_2, its colour taken plainly from the bitmap), c(listener) generates it off the main thread and hands it to a palette listener (j4.e_2) on the main thread; and emoji2's processing state machine over the emoji trie, s_2(root): b the state (1 walking from the root, 2 inside a match), c the last code point, d the depth, f the current node, g the last matched node; d() resets to the root, e() whether the last code point asks for emoji style (U+FE0F). */
package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class s_2 {
    public final Bitmap a;
    public final Object h;
    public int b = 1;
    public int c;
    public int d;
    public Object f;
    public Object g;

    public s_2(Bitmap bitmap) {
        this.a = bitmap;
        this.h = null;
    }

    public s_2(Object root) {
        this.a = null;
        this.h = root;
        this.f = root;
    }

    public j4.g_2 b() {
        return j4.g_2.from(a);
    }

    public void c(final Object listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final j4.g_2 palette = b();
            main.post(() -> {
                if (listener instanceof j4.e_2) {
                    ((j4.e_2) listener).k(palette);
                }
            });
        }).start();
    }

    public int d() {
        b = 1;
        f = h;
        d = 0;
        return 1;
    }

    public boolean e() {
        return c == 0xFE0F;
    }
}
