/*
 * Plain holder of three TextView references, with no behaviour of its own.
 */
package app.ui2;

import android.widget.TextView;

public final class AddressViews {
    public TextView hintView;
    public TextView portView;
    public TextView ipView;
}
