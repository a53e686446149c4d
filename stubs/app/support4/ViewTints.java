/*
 * Stands in for the material dialogs library's tint helper (not served): tints the input field's
 * background (its underline) with the colour.
 */
package app.support4;

import android.content.res.ColorStateList;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

public final class ViewTints {
    private ViewTints() {
    }

    public static void setTint(EditText editText, int color) {
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(color));
    }
}
