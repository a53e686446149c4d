/*
 * Caches an app cell's icon and title views so recycled cells skip repeated lookups.
 */
package app.applist;

import android.widget.ImageView;
import android.widget.TextView;

public final class AppViewHolder {
	public ImageView icon;
	public TextView title;
}
