/*
 * Mirrors the container's background color into the edge host: on each configuration change it
 * reads the container's drawable, and when the resulting color differs from the host's stored
 * color it records the new one and pushes it to every registered side group.
 */
package app.calvovo;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class BackgroundColorView extends View {
    public final EdgeHost host;
    public final ViewGroup container;

    public BackgroundColorView(EdgeHost host, Context context, ViewGroup container) {
        super(context);
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        final ViewGroup c = container;
        final Drawable b = c.getBackground();
        final int color;
        // Only a plain color drawable yields a color; any other or missing background counts as
        // transparent.
        if (b instanceof ColorDrawable) {
            ColorDrawable d = (ColorDrawable)b;
            color = d.getColor();
        } else {
            color = Color.TRANSPARENT;
        }
        final EdgeHost h = this.host;
        if (h.color != color) {
            h.color = color;
            int size = h.groups.size();
            for (int i = size - 1; i >= 0; --i) {
                SideGroup g = (SideGroup) h.groups.get(i);
                g.setColor(color);
            }

        }
    }

}
