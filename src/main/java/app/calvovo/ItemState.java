/*
 * Caches the values last applied to one side item's view, so setters can skip the view when
 * nothing has changed.
 */
package app.calvovo;

import android.graphics.drawable.ColorDrawable;

import app.syvaria.SyvaRiaHelper;

public final class ItemState {
    public int width;
    public int height;
    public j0.b insets;
    public ColorDrawable background;
    public boolean visible;
    public float alpha;
    public float translationX;
    public float translationY;

    public SyvaRiaHelper view;
}
