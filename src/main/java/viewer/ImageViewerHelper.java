/*
 * Set-up of the image viewer's root layout (com.tellevo.file.activity.ImageViewerActivity): the
 * window reaches under the system bars, so the root layout takes their insets as padding and the
 * page text and the page indicator stay clear of them.
 */
package viewer;

import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tellevo.file.activity.ImageViewerActivity;

public final class ImageViewerHelper {
    private ImageViewerHelper() {
    }

    public static void setup(ImageViewerActivity activity, RelativeLayout rootLayout) {
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(rootLayout);
    }
}
