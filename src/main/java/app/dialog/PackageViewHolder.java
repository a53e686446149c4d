/*
 * Caches the views of one app item of the package grid.
 */
package app.dialog;

import android.widget.ImageView;
import android.widget.TextView;

public final class PackageViewHolder {
    public ImageView icon;
    public TextView title;
}
