/*
 * Caches a wallpaper cell's icon, title and badge views so recycled cells skip repeated lookups.
 */
package app.applist;

import android.widget.ImageView;
import android.widget.TextView;

public final class WallpaperViewHolder {
	public ImageView badge;
	public ImageView icon;
	public TextView title;
}
