/*
 * View binder of IntentChooser's app list: the "key_icon" drawable of a row is shown at the left
 * of the row's label, scaled to iconSize by iconSize pixels; every other value is bound the
 * default way (text).
 */
package callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

public final class IconViewBinder implements SimpleAdapter.ViewBinder {
    public final int iconSize;

    public IconViewBinder(int iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        if (data instanceof Drawable && view instanceof TextView) {
            Drawable icon = (Drawable) data;
            icon.setBounds(0, 0, iconSize, iconSize);
            ((TextView) view).setCompoundDrawables(icon, null, null, null);
            return true;
        }
        return false;
    }
}
