/*
 * Caches the views of one live wallpaper item. nowTag marks the wallpaper that is currently
 * active.
 */
package app.dialog;

import android.widget.ImageView;
import android.widget.TextView;

public final class WallpaperViewHolder {
    public ImageView icon;
    public TextView title;
    public ImageView nowTag;
}
