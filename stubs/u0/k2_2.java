/*
 * Stand-in for androidx.core's WindowInsetsCompat under its short name: a is its Impl (insets by
 * type), b_2 the consumed insets (CONSUMED); a(), b(), c(), d() are the system window insets
 * at the bottom, left, right and top, f() replaces them. Hands on to the served
 * WindowInsetsCompat, which real holds.
 */
package u0;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class k2_2 {
    public static final k2_2 b_2 = new k2_2(WindowInsetsCompat.CONSUMED);

    public final g2_2 a;
    public final WindowInsetsCompat real;

    public k2_2(WindowInsetsCompat real) {
        this.real = real;
        this.a = new g2_2(real);
    }

    public static k2_2 of(WindowInsets insets, View view) {
        return new k2_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public int a() {
        return real.getSystemWindowInsetBottom();
    }

    public int b() {
        return real.getSystemWindowInsetLeft();
    }

    public int c() {
        return real.getSystemWindowInsetRight();
    }

    public int d() {
        return real.getSystemWindowInsetTop();
    }

    public k2_2 f(int left, int top, int right, int bottom) {
        return new k2_2(real.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public WindowInsets toWindowInsets() {
        return real.toWindowInsets();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k2_2 && real.equals(((k2_2) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
