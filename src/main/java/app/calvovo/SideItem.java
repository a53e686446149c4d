/*
 * Keeps the state of one colored bar fixed to a single screen edge, mirroring each change onto a
 * view when one is present in its state. The constructor checks the side and sets up the
 * background color; setAlpha2 and setSlideProgress change alpha and translation only when the new
 * value differs. Slide progress runs from 0 (moved off by its full width or height) to 1 (in
 * place), with the direction taken from the side.
 */
package app.calvovo;

import dramerex.c3_2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.syvaria.SyvaRiaHelper;

public final class SideItem {
    static {
        new PathInterpolator(0f, 0f, 0f, 1f);
        new PathInterpolator(0.6f, 0.0f, 1f, 1f);
        new PathInterpolator(0f, 0f, 0.2f, 1f);
        new PathInterpolator(0.4f, 0.0f, 1f, 1f);
    }

    public final ItemState state;

    // 1 = left, 2 = top, 4 = right, 8 = bottom
    public final int side;

    /**
     * True when the bar was built with Color.TRANSPARENT; such a bar never has a background
     * drawable set.
     */
    public final boolean transparent;
    public final ColorDrawable background;
    /**
     * Stays Color.TRANSPARENT unless the constructor got a non-transparent color.
     */
    public int color;

    public j0.b startInsets = j0.b.e;
    public j0.b endInsets = j0.b.e;

    public SideGroup group = null;

    public SideItem(int side, int color) {
        // State starts with sizes of -1, no view background, no translation and full opacity.
        ItemState state = new ItemState();
        state.width = -1;
        state.height = -1;
        state.insets = j0.b.e;
        state.visible = false;
        state.background = null;
        state.translationX = 0f;
        state.translationY = 0f;
        state.alpha = 1f;
        this.state = state;
        // Any side other than the four single-edge values is rejected, so combined values such as
        // 3 throw.
        switch (side) {
            case 1:
            case 2:
            case 4:
            case 8:
                break;
            default:
                throw new IllegalArgumentException(c3_2.j(side, "Unexpected side: "));
        }
        this.side = side;
        this.background = new ColorDrawable();
        this.color = Color.TRANSPARENT;
        this.transparent = color == Color.TRANSPARENT;
        // Only a real color gets a drawable; it is stored in the state and applied to the view if
        // one exists.
        if (color != Color.TRANSPARENT) {
            this.color = color;
            background.setColor(color);
            state.background = background;
            SyvaRiaHelper view = state.view;
            if (view != null) {
                ((View) view.secondary).setBackground(background);
            }
        }
    }

    /**
     * Writes alpha to the state and view only when it changes, so repeated equal values make no
     * view calls.
     */
    public void setAlpha2(float a) {
        a *= 1f;
        if (state.alpha != a) {
            state.alpha = a;
            SyvaRiaHelper view = state.view;
            if (view != null) {
                ((View) view.secondary).setAlpha(a);
            }
        }
    }

    /**
     * Offsets the bar away from its edge by the remaining fraction of its size; for side 1 with
     * width 200 and progress 0.25, x = 200 × -(0.75) = -150, moving it left.
     */
    public void setSlideProgress(float progress) {
        progress *= 1f;
        switch (side) {
            case 1: {
                float x = state.width;
                x *= -(1f - progress);
                if (state.translationX != x) {
                    state.translationX = x;
                    SyvaRiaHelper view = state.view;
                    if (view != null) {
                        ((View) view.secondary).setTranslationX(x);
                    }
                }
                break;
            }
            case 2: {
                float y = state.height;
                y *= -(1f - progress);
                if (state.translationY != y) {
                    state.translationY = y;
                    SyvaRiaHelper view = state.view;
                    if (view != null) {
                        ((View) view.secondary).setTranslationY(y);
                    }
                }
                break;
            }
            // Right and bottom bars use a positive offset; width 200 at progress 0.25 gives x =
            // 150, moving the bar right, and progress 1 gives 0.
            case 4: {
                float x = state.width;
                x *= 1f - progress;
                if (state.translationX != x) {
                    state.translationX = x;
                    SyvaRiaHelper view = state.view;
                    if (view != null) {
                        ((View) view.secondary).setTranslationX(x);
                    }
                }
                break;
            }
            case 8: {
                float y = state.height;
                y *= 1f - progress;
                if (state.translationY != y) {
                    state.translationY = y;
                    SyvaRiaHelper view = state.view;
                    if (view != null) {
                        ((View) view.secondary).setTranslationY(y);
                    }
                }
                break;
            }
        }
    }
}
