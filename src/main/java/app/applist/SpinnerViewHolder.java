/*
 * Caches a spinner row's label view, kept as that row's tag.
 */
package app.applist;

import android.widget.TextView;

public final class SpinnerViewHolder
{
	public TextView label;
}
