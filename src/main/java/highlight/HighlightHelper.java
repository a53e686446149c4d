/*
 * Marks a folder row of the file list as highlighted by laying a translucent accent over it (the
 * row's foreground), and takes the mark off again.
 */
package highlight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tellevo.file.R;

public final class HighlightHelper {
    private HighlightHelper() {
    }

    /** Lays the highlight over view when on is true, clears it otherwise; path names the folder shown. */
    public static void highlight(Context context, View view, boolean on, String path) {
        if (!on) {
            clear(view);
            return;
        }
        int color = ContextCompat.getColor(context, R.color.selected);
        ColorDrawable drawable = new ColorDrawable(color);
        drawable.setAlpha(0x40);
        view.setForeground(drawable);
    }

    public static void clear(View view) {
        view.setForeground(null);
    }
}
