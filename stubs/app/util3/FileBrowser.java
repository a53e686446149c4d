// Stand-in for Material's end-icon tooltip step (TooltipCompat.setTooltipText on the end icon) under the name the
// callers use: hands on to appcompat's TooltipCompat.
package app.util3;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

public final class FileBrowser {
    private FileBrowser() {
    }

    public static void setTooltip(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }
}
